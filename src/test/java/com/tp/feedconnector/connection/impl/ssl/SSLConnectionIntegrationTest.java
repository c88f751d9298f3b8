/*
 * Integration tests that start an SSLConnection on its own thread, wait until its service
 * information is complete, then check the reported services and the ticks delivered for one
 * registered interest. Each test disconnects in a finally block so the dispatch loop ends and
 * cache entries are released even when an assertion fails.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.ConnectionTestSupport;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.RMDSService;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs against the stand-in RMDS and its feed, src/test/resources/standin-feed.txt.
 */
public class SSLConnectionIntegrationTest {

	@Test
	public void testGetSourceList() throws FeedConnectionException, InterruptedException {
		SSLConnection target = connect(new InterestCacheImpl());
		try {
			List<RMDSService> services = target.getSourceList();
			// The list holds services in the order their first events arrived.
			Assert.assertEquals(2, services.size());
			Assert.assertEquals("SURF_PB", services.get(0).getName());
			Assert.assertTrue(services.get(0).isUp());
			Assert.assertEquals("SURF_BACKUP", services.get(1).getName());
			Assert.assertFalse(services.get(1).isUp());
		} finally {
			target.disconnect();
		}
	}
	
	@Test
	public void testUpdates() throws FeedConnectionException, InterruptedException, ParseException {
		SSLConnection target = connect(new InterestCacheImpl());
		UpdateTest updatable = new UpdateTest();
		try {
			target.registerInterest(ConnectionTestSupport.interest(), updatable);
			// Three ticks are awaited: the image followed by two updates.
			ConnectionTestSupport.await(() -> updatable.ticks.size() == 3);
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm");

			Tick image = updatable.ticks.get(0);
			Assert.assertEquals("SURF_PB::CQSPTGBPEURSPT", image.getName());
			Assert.assertEquals(UpdateType.IMAGE, image.getType());
			Assert.assertEquals(7, image.getFieldCount());
			Assert.assertEquals("BID", image.getFidByFidNo(22).getName());
			Assert.assertEquals("1.1852", image.getFidByFidNo(22).getValue());
			Assert.assertEquals(format.parse("12-Dec-2026 14:30"), image.getTime());

			// the second update carries no date (fid 17): it takes the item's last one
			Tick update = updatable.ticks.get(2);
			Assert.assertEquals(UpdateType.PARTIAL, update.getType());
			Assert.assertEquals("1.1858", update.getFidByFidNo(25).getValue());
			Assert.assertEquals(format.parse("12-Dec-2026 14:32"), update.getTime());
		} finally {
			target.disconnect();
		}
	}

	/**
	 * Runs a connection on its own thread, as a caller does, and waits until it is ready.
	 */
	static SSLConnection connect(IInterestCache cache) throws InterruptedException {
		ConnectionParams params = ConnectionTestSupport.getConnectionParams("examplecorp::SSLExampleSession");
		SSLConnection target = new SSLConnection(cache, params);
		// connect blocks in its dispatch loop until disconnect, so it must run off the test
		// thread.
		new Thread(target).start();
		// isReady turns true only after ServiceInfoClient has seen the all-services event, so the
		// source list is complete by the time the tests read it.
		ConnectionTestSupport.await(target::isReady);
		return target;
	}

	/**
	 * Records every tick it is given; the tests read only the ticks list.
	 */
	private class UpdateTest implements IUpdatable {
		
		public boolean updateReceived = false;
		public Tick receivedTick = null;
		/**
		 * Ticks are added on the connection's dispatch thread while the test thread reads them,
		 * hence the copy-on-write list.
		 */
		public List<Tick> ticks = new CopyOnWriteArrayList<>();

		@Override
		public void update(Tick tick) {
			updateReceived = true;
			receivedTick = tick;
			ticks.add(tick);
		}
	}
}
