/*
 * Runs TimeBasedThrottle against real sleeps. One test checks that a repeated name is held back,
 * that another name passes and that the first name passes again after the timeout. The other
 * checks that held-back ticks do not restart the wait.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import org.junit.Assert;
import org.junit.Test;

public class TimeBasedThrottleTestCase {

	@Test
	public void testIsThrottled() {
		
		TimeBasedThrottle target = new TimeBasedThrottle();
		target.setThrottleTimeout(100);
		Tick t = new Tick();
		t.setName("test-ric-name");
		boolean allow = target.allowTick(t);
		Assert.assertTrue("Tick with no previous update should not be throtled", allow);
		allow = target.allowTick(t);
		Assert.assertFalse("Tick with the same RIC name should be throttled.", allow);
		
		t.setName("test-ric-name-another");
		allow = target.allowTick(t);
		Assert.assertTrue("Test with alternative RIC name should not be throttled.", allow);
		
		// wait til after the timeout
		try { Thread.sleep(110);} catch (InterruptedException e) { }
		
		// About 110 ms have passed since this name was allowed, which is more than the 100 ms
		// timeout.
		t.setName("test-ric-name");
		allow = target.allowTick(t);
		Assert.assertTrue("After the timeout the tick should be allowed through", allow);
		
		
	}

	@Test
	public void testFastUpdate() {
		
		
		TimeBasedThrottle target = new TimeBasedThrottle();
		// With a 300 ms timeout and steps of 110 ms, ticks at about 110 and 220 ms are held back.
		target.setThrottleTimeout(300);
		Tick t = new Tick();
		t.setName("test-ric-name");
		boolean allow = target.allowTick(t);
		Assert.assertTrue("First update should not be throtteled", allow);
		
		try { Thread.sleep(110);} catch (InterruptedException e) { }
		allow = target.allowTick(t);
		Assert.assertFalse("In throttle period should be throttled", allow);
		
		try { Thread.sleep(110);} catch (InterruptedException e) { }
		allow = target.allowTick(t);
		Assert.assertFalse("In throttle period should be throttled", allow);
		
		try { Thread.sleep(110);} catch (InterruptedException e) { }
		// At about 330 ms the age, measured from the first allowed tick, is over 300. This holds
		// only because the held-back ticks did not refresh the stored time.
		allow = target.allowTick(t);
		Assert.assertTrue("After throttle should be allowed", allow);
		
		
	}

}
