/*
 * Tests RSSLConnection against the test feed. Each test builds a connection through connect, which
 * gives it its own InterestCacheImpl and connects with the RSSL example session's parameters, then
 * disconnects in a finally block so that a failed assertion still releases the session. Ticks are
 * gathered into a CopyOnWriteArrayList, which the listener fills while the test thread polls its
 * size through ConnectionTestSupport.await.
 */
package com.tp.feedconnector.connection.impl.rssl;

import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.connection.ConnectionTestSupport;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Assert;
import org.junit.Test;

public class RSSLConnectionTestCase {

	/**
	 * A connection that was never connected throws FeedConnectionException from getSourceList
	 * rather than returning an empty list.
	 */
	@Test(expected = FeedConnectionException.class)
	public void testGetSourceListBeforeConnect() throws FeedConnectionException {
		new RSSLConnection().getSourceList();
	}

	@Test
	public void testDirectory() throws FeedConnectionException {
		RSSLConnection target = connect(new InterestCacheImpl());
		try {
			List<RMDSService> services = target.getSourceList();
			// The feed announces exactly two services in this order: SURF_BACKUP, down, not
			// accepting requests and with no dictionaries, then SURF_PB, up with the field and
			// enum dictionaries. The indices below rely on that order.
			Assert.assertEquals(2, services.size());
			RMDSService down = services.get(0);
			Assert.assertEquals("SURF_BACKUP", down.getName());
			Assert.assertFalse(down.isUp());
			Assert.assertFalse(down.isAcceptingRequests());
			Assert.assertEquals(Collections.emptyList(), down.getSupportedDictionaries());
			RMDSService up = services.get(1);
			Assert.assertEquals("SURF_PB", up.getName());
			Assert.assertTrue(up.isUp());
			Assert.assertTrue(up.isAcceptingRequests());
			Assert.assertEquals(Arrays.asList("RWFFld", "RWFEnum"), up.getSupportedDictionaries());
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testTicks() throws FeedConnectionException, InterruptedException, ParseException {
		RSSLConnection target = connect(new InterestCacheImpl());
		List<Tick> ticks = new CopyOnWriteArrayList<>();
		try {
			target.registerInterest(ConnectionTestSupport.interest(), ticks::add);
			// This interest yields three ticks on the feed, but only the first (the image) and the
			// second (a partial update) are checked.
			ConnectionTestSupport.await(() -> ticks.size() == 3);
			// Expected times are parsed in the JVM's default time zone, and the date-only fid 875
			// compares equal to midnight of its day.
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS");

			Tick image = ticks.get(0);
			Assert.assertEquals("SURF_PB::CQSPTGBPEURSPT", image.getName());
			Assert.assertEquals(UpdateType.IMAGE, image.getType());
			Assert.assertEquals(format.parse("12-Dec-2026 14:30:15.250"), image.getTime());
			// Each fid carries its dictionary name and a FidType that fixes the Java type of its
			// value: DECIMAL gives a Double (1.1852), INT a Long (so 1200L, since a boxed Integer
			// 1200 would not be equal), DATE a Date and STRING a String.
			Assert.assertEquals("BID", image.getFidByFidNo(22).getName());
			Assert.assertEquals(FidType.DECIMAL, image.getFidByFidNo(22).getType());
			Assert.assertEquals(1.1852, image.getFidByFidNo(22).getValue());
			Assert.assertEquals(FidType.INT, image.getFidByFidNo(32).getType());
			Assert.assertEquals(1200L, image.getFidByFidNo(32).getValue());
			Assert.assertEquals(FidType.DATE, image.getFidByFidNo(875).getType());
			Assert.assertEquals(format.parse("14-Dec-2026 00:00:00.000"), image.getFidByFidNo(875).getValue());
			Assert.assertEquals(FidType.STRING, image.getFidByFidNo(3).getType());
			Assert.assertEquals("GBP/EUR", image.getFidByFidNo(3).getValue());

			// the update carries no date (fid 17): it takes the last one
			Tick update = ticks.get(1);
			Assert.assertEquals(UpdateType.PARTIAL, update.getType());
			Assert.assertEquals(format.parse("12-Dec-2026 14:31:02.000"), update.getTime());
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testDeRegisterInterest() throws FeedConnectionException {
		InterestCacheImpl cache = new InterestCacheImpl();
		RSSLConnection target = connect(cache);
		try {
			// checkDeRegisterInterest inspects the cache directly, so it must get the same
			// instance the connection was given.
			ConnectionTestSupport.checkDeRegisterInterest(target, cache);
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testImageWithoutDate() throws FeedConnectionException, InterruptedException {
		RSSLConnection target = connect(new InterestCacheImpl());
		List<Tick> ticks = new CopyOnWriteArrayList<>();
		try {
			Interest interest = ConnectionTestSupport.interest();
			// This RIC's image carries a bid (fid 22) but no time, so the tick's time stays null
			// instead of taking a default.
			interest.setRicName("CQSPTGBPUSDSPT");
			target.registerInterest(interest, ticks::add);
			ConnectionTestSupport.await(() -> ticks.size() == 1);
			Assert.assertEquals(1.2710, ticks.get(0).getFidByFidNo(22).getValue());
			Assert.assertNull(ticks.get(0).getTime());
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testConnectAgain() throws Exception {
		RSSLConnection target = connect(new InterestCacheImpl());
		// For RSSL, reconnecting means calling connect again on the same object with the same
		// session's parameters. The SSL test instead restarts the connection's thread.
		ConnectionTestSupport.checkConnectAgain(target, () -> {
			target.connect(ConnectionTestSupport.getConnectionParams("examplecorp::RSSLExampleSession"));
			return null;
		});
	}

	private RSSLConnection connect(InterestCacheImpl cache) throws FeedConnectionException {
		RSSLConnection target = new RSSLConnection();
		// The cache is set before connect, so every interest registered afterwards lands in the
		// instance the caller holds and can inspect.
		target.setCache(cache);
		target.connect(ConnectionTestSupport.getConnectionParams("examplecorp::RSSLExampleSession"));
		return target;
	}
}
