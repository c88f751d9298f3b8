/*
 * Tests SSLConnection: what it refuses before a usable connect, deregistration and reconnecting
 * through the shared checks in ConnectionTestSupport, and how ServiceInfoClient tracks a service's
 * state from its events. Connected targets come from SSLConnectionIntegrationTest.connect and are
 * disconnected in finally.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.session.event.ConnectionStatus;
import com.reuters.rfa.session.event.MarketDataSvcEvent;
import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.connection.ConnectionTestSupport;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.ConnectionParams;

import org.junit.Assert;
import org.junit.Test;

public class SSLConnectionTestCase {

	@Test
	public void testConnectWithoutCacheOrUser() {
		ConnectionParams params = ConnectionTestSupport.getConnectionParams("examplecorp::SSLExampleSession");
		try {
			// With a null cache, connect throws FeedConnectionException. The empty catch blocks
			// are the passing path, and Assert.fail marks a connect that returned normally.
			new SSLConnection(null, params).connect(params);
			Assert.fail("connected without a cache");
		} catch (FeedConnectionException e) {
		}
		// These are the same parameters with the user emptied, so connect throws even though a
		// cache is given.
		params.setUser("");
		try {
			new SSLConnection(new InterestCacheImpl(), params).connect(params);
			Assert.fail("connected without a user");
		} catch (FeedConnectionException e) {
		}
	}

	@Test(expected = FeedConnectionException.class)
	public void testRegisterInterestBeforeConnect() throws FeedConnectionException {
		ConnectionParams params = ConnectionTestSupport.getConnectionParams("examplecorp::SSLExampleSession");
		// registerInterest on a connection that has not yet connected throws rather than queueing
		// the interest.
		new SSLConnection(new InterestCacheImpl(), params).registerInterest(ConnectionTestSupport.interest(), tick -> { });
	}

	@Test
	public void testDeRegisterInterest() throws FeedConnectionException, InterruptedException {
		InterestCacheImpl cache = new InterestCacheImpl();
		SSLConnection target = SSLConnectionIntegrationTest.connect(cache);
		try {
			ConnectionTestSupport.checkDeRegisterInterest(target, cache);
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testConnectAgain() throws Exception {
		SSLConnection target = SSLConnectionIntegrationTest.connect(new InterestCacheImpl());
		ConnectionTestSupport.checkConnectAgain(target, () -> {
			// SSLConnection is a Runnable: starting a new thread on it reconnects, and isReady is
			// polled until it becomes true.
			new Thread(target).start();
			ConnectionTestSupport.await(target::isReady);
			return null;
		});
	}

	@Test
	public void testServiceStateChange() {
		ServiceInfoClient target = new ServiceInfoClient();
		// An UP event and then a DOWN event for the same name leave a single service entry,
		// updated to down rather than added twice.
		target.processEvent(new MarketDataSvcEvent("SURF_PB", new ConnectionStatus(ConnectionStatus.UP)));
		target.processEvent(new MarketDataSvcEvent("SURF_PB", new ConnectionStatus(ConnectionStatus.DOWN)));
		Assert.assertEquals(1, target.getServices().size());
		Assert.assertFalse(target.getServices().get(0).isUp());
	}
}
