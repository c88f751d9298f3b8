/*
 * Checks that two unnamed RMDSService objects compare equal and that named ones sort
 * alphabetically both ways, Apple before Pear.
 */
package com.tp.feedconnector.entity;

import org.junit.Assert;
import org.junit.Test;

public class RMDSServiceTestCase {

	@Test
	public void testCompareTo() {
		RMDSService testObject1 = new RMDSService();
		RMDSService testObject2 = new RMDSService();
		
		Assert.assertEquals(0, testObject1.compareTo(testObject2));
		
		testObject1.setName("Apple");
		testObject2.setName("Pear");
		
		Assert.assertTrue(testObject1.compareTo(testObject2) < 0);
		Assert.assertTrue(testObject2.compareTo(testObject1) > 0);
	}
}
