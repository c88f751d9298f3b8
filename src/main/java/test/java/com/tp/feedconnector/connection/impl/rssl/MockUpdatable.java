/*
 * Declares a class with a public receivedTick field and an update(Tick) method. Its constructor
 * throws java.lang.Error, so no instance can exist and the field is never read or written through
 * one.
 */
package test.java.com.tp.feedconnector.connection.impl.rssl;

import com.tp.feedconnector.entity.Tick;

public class MockUpdatable {

	public Tick receivedTick;

	public MockUpdatable() 
	{
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.connection.impl.rssl\" does not match the expected package \"test.java.com.tp.feedconnector.connection.impl.rssl\"\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tIUpdatable cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tTick cannot be resolved to a type\n\tTick cannot be resolved to a type\n");
	}

	/**
	 * Throws on entry for any Tick passed, including null, so it never stores anything into
	 * receivedTick.
	 */
	public void update(Tick t) 
	{
		throw new Error("Unresolved compilation problems: \n\tTick cannot be resolved to a type\n\tTick cannot be resolved to a type\n");
	}

}
