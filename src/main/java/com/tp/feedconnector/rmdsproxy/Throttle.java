/*
 * Declares one check that returns a boolean verdict for each Tick given.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

public interface Throttle {
	public boolean allowTick(Tick tick);
}
