/*
 * Defines a JUnit 4 test class whose constructor and only test method each throw java.lang.Error
 * unconditionally, so running it always ends in an error before any cache is created or checked.
 */
package test.java.com.tp.feedconnector.cache;

import org.junit.Test;

public class InterestCacheImplTestCase {

	public InterestCacheImplTestCase()
	{
		// This throws before the instance exists. JUnit builds a fresh instance for each test
		// method, so the runner never reaches testCache and reports the error at construction.
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.cache\" does not match the expected package \"test.java.com.tp.feedconnector.cache\"\n\tThe import org.junit cannot be resolved\n\tThe import org.junit cannot be resolved\n\tThe import com.tp cannot be resolved\n\tTest cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n");
	}

	@Test
	public void testCache()
	{
		// Only a direct call on an instance could reach this, and the constructor prevents that.
		// The Error also passes through any catch of Exception, because Error is not a subclass of
		// Exception.
		throw new Error("Unresolved compilation problems: \n\tTest cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tInterestCacheImpl cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n");
	}

}
