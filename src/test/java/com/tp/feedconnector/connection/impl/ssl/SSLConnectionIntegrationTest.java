package com.tp.feedconnector.connection.impl.ssl;

import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.Tick;

import org.junit.Test;

/**
 * Integration test placeholders; neither test makes any assertions.
 */
public class SSLConnectionIntegrationTest {

	@Test
	public void testGetSourceList() throws FeedConnectionException, InterruptedException {
	}
	
	@Test
	public void testUpdates() throws FeedConnectionException, InterruptedException {
	}
	
	/**
	 * Records the last tick it received so a test can check that an update arrived.
	 */
	private class UpdateTest implements IUpdatable {
		
		public boolean updateReceived = false;
		public Tick receivedTick = null;

		@Override
		public void update(Tick tick) {
			updateReceived = true;
			receivedTick = tick;
		}
	}
}
