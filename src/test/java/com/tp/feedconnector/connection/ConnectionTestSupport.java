package com.tp.feedconnector.connection;

import com.tp.feedconnector.cache.CacheEntry;
import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.Tick;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Assert;

/**
 * What the SSL and RSSL connection tests share. They run against the stand-in RMDS and its feed,
 * src/test/resources/standin-feed.txt.
 */
public class ConnectionTestSupport {

	/**
	 * Both connection kinds take the same parameters; only the session differs.
	 */
	public static ConnectionParams getConnectionParams(String session) {
		ConnectionParams params = new ConnectionParams();
		params.setUser("example-user");
		params.setSession(session);
		params.setPosition("localhost/net");
		params.setAppId("256");
		params.setRmdsConfigFileLocation("/RMDSConfiguration/rmdsConfig.xml");
		return params;
	}

	/**
	 * This interest is cached under "SURF_PB::CQSPTGBPEURSPT", source::RIC.
	 */
	public static Interest interest() {
		Interest interest = new Interest();
		interest.setSource("SURF_PB");
		interest.setRicName("CQSPTGBPEURSPT");
		return interest;
	}

	/**
	 * Waits up to 5 s for the condition, and fails without it.
	 */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// 100 polls of 50 ms give 5 s. The final check runs once more, so a condition that turns
		// true during the last sleep still passes.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		Assert.assertTrue(condition.getAsBoolean());
	}

	/**
	 * With two listeners on one key, deRegisterInterest of one keeps the cache entry with the
	 * other; that of the last one releases the entry and closes its subscription.
	 */
	public static void checkDeRegisterInterest(IFeedConnection target, IInterestCache cache)
			throws FeedConnectionException {
		// Two separate lambdas are two distinct objects, which the list comparison needs.
		IUpdatable first = tick -> { };
		IUpdatable second = tick -> { };
		target.registerInterest(interest(), first);
		target.registerInterest(interest(), second);
		CacheEntry entry = cache.getEntry("SURF_PB::CQSPTGBPEURSPT");
		// Listeners are kept in registration order.
		Assert.assertEquals(Arrays.asList(first, second), entry.getUpdatables());

		target.deRegisterInterest(interest(), first);
		Assert.assertSame(entry, cache.getEntry("SURF_PB::CQSPTGBPEURSPT"));
		Assert.assertEquals(Arrays.asList(second), entry.getUpdatables());
		Assert.assertTrue(entry.getHandle().isActive());

		target.deRegisterInterest(interest(), second);
		Assert.assertEquals(0, cache.getCacheSize());
		Assert.assertFalse(entry.getHandle().isActive());
	}

	/**
	 * A connected target, disconnected and connected again by connect, gets ticks for an interest
	 * it had before the disconnect.
	 */
	public static void checkConnectAgain(IFeedConnection target, Callable<?> connect) throws Exception {
		// This interest stays registered across the disconnect. The new registration on the same
		// key must still receive ticks after reconnecting.
		target.registerInterest(interest(), tick -> { });
		target.disconnect();
		connect.call();
		List<Tick> ticks = new CopyOnWriteArrayList<>();
		try {
			target.registerInterest(interest(), ticks::add);
			await(() -> !ticks.isEmpty());
		} finally {
			// Disconnects even when the wait fails, so the connection does not outlive the test.
			target.disconnect();
		}
	}
}
