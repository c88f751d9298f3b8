/*
 * Declares a JUnit 4 class with two test methods and a private method that returns the imported
 * ConnectionParams type. Its constructor and every method throw java.lang.Error unconditionally,
 * so the runner reports an error for each test at instance creation, and getConnectionParams never
 * yields parameters for either test. The class keeps no fields, so the tests share no state and
 * need no particular order.
 */
package test.java.com.tp.feedconnector.connection.impl.rssl;

import com.tp.feedconnector.entity.ConnectionParams;

import org.junit.Test;

public class RSSLConnectionIntegrationTest 
{

	public RSSLConnectionIntegrationTest()
	{
		// JUnit instantiates the class once per test method, so this throw is hit separately for
		// testGetSourceList and testSubscribeToData, giving two errors per run.
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.connection.impl.rssl\" does not match the expected package \"test.java.com.tp.feedconnector.connection.impl.rssl\"\n\tThe import org.junit cannot be resolved\n\tThe import org.junit cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tTest cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tThe method getConnectionParams() from the type RSSLConnectionIntegrationTest refers to the missing type ConnectionParams\n\tRSSLConnection cannot be resolved to a type\n\tRSSLConnection cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tTest cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tThe method getConnectionParams() from the type RSSLConnectionIntegrationTest refers to the missing type ConnectionParams\n\tRSSLConnection cannot be resolved to a type\n\tRSSLConnection cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n");
	}

	@Test
	public void testGetSourceList()
	{
		// Ends abruptly before any connection work. The thrown Error is not an Exception, so a
		// caller's catch of Exception would not intercept it.
		throw new Error("Unresolved compilation problems: \n\tTest cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tThe method getConnectionParams() from the type RSSLConnectionIntegrationTest refers to the missing type ConnectionParams\n\tRSSLConnection cannot be resolved to a type\n\tRSSLConnection cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n");
	}

	/**
	 * Declares InterruptedException, a checked exception, so any direct caller must handle or
	 * declare it, even though the body only throws an Error.
	 */
	@Test
	public void testSubscribeToData() throws InterruptedException
	{
		throw new Error("Unresolved compilation problems: \n\tTest cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tThe method getConnectionParams() from the type RSSLConnectionIntegrationTest refers to the missing type ConnectionParams\n\tRSSLConnection cannot be resolved to a type\n\tRSSLConnection cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n");
	}

	/**
	 * Private and unannotated, so JUnit never calls it directly. It is declared to return
	 * ConnectionParams, but every call throws the Error below instead.
	 */
	private ConnectionParams getConnectionParams() {
		throw new Error("Unresolved compilation problems: \n\tConnectionParams cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n");
	}

}
