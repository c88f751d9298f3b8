/*
 * Runs RSSLConnection against a live server with fixed parameters. One test lists the available
 * services with their dictionaries, the other subscribes to one RIC and waits for a tick. Each
 * test sets the cache before connecting, as connect requires, and disconnects in finally so the
 * static pool and consumer are torn down before the next test.
 */
package com.tp.feedconnector.connection.impl.rssl;

import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.connection.ConnectionTestSupport;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * This test case is currently configured to be performed by hand, i.e. the
 * configuration parameters to the RMDS are hard coded. This is because the test
 * relies on a connection to the RMDS to complete.
 */

public class RSSLConnectionIntegrationTest {

	@Test
	public void testGetSourceList() {
		ConnectionParams params = getConnectionParams();
		RSSLConnection target = new RSSLConnection();
		try {
			target.setCache(new InterestCacheImpl());
			
			target.connect(params);
			List<RMDSService> serviceList = target.getSourceList();
			for (RMDSService s : serviceList) {
				System.out.println(s.getName());
				for (String dic : s.getSupportedDictionaries()) {
					System.out.println(" -- " + dic);
				}
			}
			Assert.assertTrue(serviceList.size() > 0);

		} catch (FeedConnectionException fe) {
			// Wrapping in AssertionError fails the test and keeps the connection error as the
			// cause.
			throw new AssertionError(fe);
		} finally {
			target.disconnect();
		}
	}

	@Test
	public void testSubscribeToData() throws InterruptedException {
		ConnectionParams params = getConnectionParams();
		RSSLConnection target = new RSSLConnection();
		MockUpdatable mu = new MockUpdatable();
		try {
			target.setCache(new InterestCacheImpl());
			target.connect(params);

			Interest interest = new Interest();
			interest.setSource("SURF_PB");
			interest.setRicName("CQSPTGBPEURSPT");
			target.registerInterest(interest, mu);

			// Waits on the volatile receivedTick field, which the update callback sets from the
			// thread that delivers events.
			ConnectionTestSupport.await(() -> mu.receivedTick != null);
			Assert.assertEquals("CQSPTGBPEURSPT", mu.receivedTick.getRecordName());

		} catch (FeedConnectionException fe) {
			throw new AssertionError(fe);
		} finally {
			target.disconnect();
		}
	}

	private ConnectionParams getConnectionParams() {
		ConnectionParams params = new ConnectionParams();

		// User and appId must be non-empty or connect throws before touching the server.
		params.setUser("example-user");
		params.setSession("examplecorp::RSSLExampleSession");
		params.setPosition("127.0.0.1/net");
		params.setAppId("YOUR_APP_ID");
		// The leading slash makes ReutersConfig resolve the file from the classpath root.
		params.setRmdsConfigFileLocation("/RMDSConfiguration/rmdsConfig.xml");
		return params;
	}
}
