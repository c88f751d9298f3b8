/*
 * Keeps the last tick passed to update; volatile lets a polling test thread see it.
 */
package com.tp.feedconnector.connection.impl.rssl;

import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.Tick;

public class MockUpdatable implements IUpdatable{
	
	public volatile Tick receivedTick = null;

	@Override
	public void update(Tick tick) {
			receivedTick = tick;
	}

}
