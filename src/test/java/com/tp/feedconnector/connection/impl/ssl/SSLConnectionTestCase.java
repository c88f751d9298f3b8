package com.tp.feedconnector.connection.impl.ssl;

import com.tp.feedconnector.cache.CacheEntry;
import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.ConnectionParams;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class SSLConnectionTestCase {

	@Test
	public void testConnectWithoutCacheOrUser() {
		ConnectionParams params = SSLConnectionIntegrationTest.getConnectionParams();
		try {
			new SSLConnection(null, params).connect(params);
			Assert.fail("connected without a cache");
		} catch (FeedConnectionException e) {
		}
		params.setUser("");
		try {
			new SSLConnection(new InterestCacheImpl(), params).connect(params);
			Assert.fail("connected without a user");
		} catch (FeedConnectionException e) {
		}
	}

	@Test(expected = FeedConnectionException.class)
	public void testRegisterInterestBeforeConnect() throws FeedConnectionException {
		new SSLConnection(new InterestCacheImpl(), SSLConnectionIntegrationTest.getConnectionParams())
				.registerInterest(SSLConnectionIntegrationTest.interest(), tick -> { });
	}

	@Test
	public void testDeRegisterInterest() throws FeedConnectionException, InterruptedException {
		InterestCacheImpl cache = new InterestCacheImpl();
		SSLConnection target = SSLConnectionIntegrationTest.connect(cache);
		IUpdatable first = tick -> { };
		IUpdatable second = tick -> { };
		try {
			target.registerInterest(SSLConnectionIntegrationTest.interest(), first);
			target.registerInterest(SSLConnectionIntegrationTest.interest(), second);
			CacheEntry entry = cache.getEntry("SURF_PB::CQSPTGBPEURSPT");
			Assert.assertEquals(Arrays.asList(first, second), entry.getUpdatables());

			target.deRegisterInterest(SSLConnectionIntegrationTest.interest(), first);
			Assert.assertSame(entry, cache.getEntry("SURF_PB::CQSPTGBPEURSPT"));
			Assert.assertEquals(Arrays.asList(second), entry.getUpdatables());
			Assert.assertTrue(entry.getHandle().isActive());

			target.deRegisterInterest(SSLConnectionIntegrationTest.interest(), second);
			Assert.assertEquals(0, cache.getCacheSize());
			Assert.assertFalse(entry.getHandle().isActive());
		} finally {
			target.disconnect();
		}
	}
}
