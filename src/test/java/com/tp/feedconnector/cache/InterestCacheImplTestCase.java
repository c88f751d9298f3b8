/*
 * Exercises InterestCacheImpl end to end: adding and reading back an entry, the size count,
 * releasing a key, and contains looked up by key and by entry.
 */
package com.tp.feedconnector.cache;

import com.tp.feedconnector.entity.Interest;

import org.junit.Assert;
import org.junit.Test;

public class InterestCacheImplTestCase {

	@Test
	public void testCache(){
		
		InterestCacheImpl target = new InterestCacheImpl();
		
		CacheEntry entry1 = new CacheEntry();
		Interest i = new Interest();
		i.setRicName("RIC");
		i.setSource("SURF_PB");
		entry1.setInterest(i);
		target.addItem("1", entry1);
		
		CacheEntry result = target.getEntry("1");
		
		Assert.assertEquals("SURF_PB", result.getInterest().getSource());
		Assert.assertEquals("RIC", result.getInterest().getRicName());
		Assert.assertEquals(1, target.getCacheSize());
		
		target.releaseItem("1");
		
		// A released key reads back as null and no longer counts towards the size.
		Assert.assertNull(target.getEntry("1"));
		Assert.assertEquals(0, target.getCacheSize());
		
		CacheEntry test = new CacheEntry();
		target.addItem("test", test);
		
		Assert.assertFalse(target.contains("blah"));
		Assert.assertTrue(target.contains("test"));
		// A CacheEntry that was never added is not found, while the instance that was added is.
		Assert.assertFalse(target.contains(new CacheEntry()));
		Assert.assertTrue(target.contains(test));
	}
}
