package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class RFAProxyTestCase {

	@Test
	public void test() 
	throws NoSuchMethodException, SecurityException, IllegalAccessException, 
		IllegalArgumentException, InvocationTargetException {
		
		MessageEncoder me = new MessageEncoder();
		RFAProxy target = new RFAProxy(me);
		
		// isTickValid is private, so it is reached through reflection. Renaming it breaks this
		// test at runtime.
		Method isValidMethod = target.getClass().getDeclaredMethod("isTickValid", Tick.class);
		isValidMethod.setAccessible(true);
		
		// tick with no data set, should just always be valid
		Tick t = new Tick();
		Boolean result = (Boolean)isValidMethod.invoke(target,  t);
		Assert.assertTrue("Should be true", result.booleanValue());
		
		// set the name and the generate time, should still be valid
		t.setName("test");
		t.setTickGeneratedTime(new Date());
		result = (Boolean)isValidMethod.invoke(target,  t);
		Assert.assertTrue("Should be true", result.booleanValue());
		
		// set generateTime before the previous one, should be invalid
		t.setTickGeneratedTime(new Date(t.getTickGeneratedTime().getTime() - 1000));
		result = (Boolean)isValidMethod.invoke(target,  t);
		Assert.assertFalse("Should be false", result.booleanValue());
		
		// same as above, but with a different RIC
		t.setName("different");
		result = (Boolean)isValidMethod.invoke(target,  t);
		Assert.assertTrue("Should be true", result.booleanValue());
		
		
	}

}
