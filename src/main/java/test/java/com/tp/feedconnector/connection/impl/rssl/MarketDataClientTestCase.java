/*
 * Holds a JUnit 4 test class that imports RFA event and field-entry types and declares one test
 * plus two private methods: one returns an Event, and one returns an OMMFieldEntry for a given
 * field id and type. Every member throws java.lang.Error as its first statement, so no Event or
 * field entry is ever built and testProcessEvent never calls either private method. The class has
 * no fields, so its methods share no state.
 */
package test.java.com.tp.feedconnector.connection.impl.rssl;

import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMFieldEntry;

import org.junit.Test;

public class MarketDataClientTestCase {

	public MarketDataClientTestCase() {
		// Because the constructor throws, the JUnit runner fails while instantiating the class,
		// before testProcessEvent or either private method can be called. The message text is
		// fixed and does not depend on any input.
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.connection.impl.rssl\" does not match the expected package \"test.java.com.tp.feedconnector.connection.impl.rssl\"\n\tThe import org.junit cannot be resolved\n\tThe import org.mockito cannot be resolved\n\tThe import org.mockito cannot be resolved\n\tThe import org.junit cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.tp cannot be resolved\n\tTest cannot be resolved to a type\n\tEvent cannot be resolved to a type\n\tOMMItemEvent cannot be resolved to a type\n\tThe method mock(Class<OMMItemEvent>) is undefined for the type MarketDataClientTestCase\n\tOMMItemEvent cannot be resolved to a type\n\tOMMMsg cannot be resolved to a type\n\tThe method mock(Class<OMMMsg>) is undefined for the type MarketDataClientTestCase\n\tOMMMsg cannot be resolved to a type\n\tOMMFieldList cannot be resolved to a type\n\tThe method mock(Class<OMMFieldList>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldList cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<Iterator>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMTypes cannot be resolved to a variable\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMData cannot be resolved to a type\n\tThe method mock(Class<OMMData>) is undefined for the type MarketDataClientTestCase\n\tOMMData cannot be resolved to a type\n");
	}

	/**
	 * Marks the single JUnit entry point of the class. The private methods carry no annotation, so
	 * the runner invokes only this one.
	 */
	@Test
	public void testProcessEvent() {
		// Throws straight away, so no event is produced or processed here and the method completes
		// only abruptly.
		throw new Error("Unresolved compilation problem: \n\tTest cannot be resolved to a type\n");
	}

	/**
	 * Declared to return an RFA Event but has no normal completion. Every call ends with the Error
	 * below, so a caller never receives an Event or null.
	 */
	private Event genterateMockEvent() {
		throw new Error("Unresolved compilation problems: \n\tEvent cannot be resolved to a type\n\tOMMItemEvent cannot be resolved to a type\n\tThe method mock(Class<OMMItemEvent>) is undefined for the type MarketDataClientTestCase\n\tOMMItemEvent cannot be resolved to a type\n\tOMMMsg cannot be resolved to a type\n\tThe method mock(Class<OMMMsg>) is undefined for the type MarketDataClientTestCase\n\tOMMMsg cannot be resolved to a type\n\tOMMFieldList cannot be resolved to a type\n\tThe method mock(Class<OMMFieldList>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldList cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<Iterator>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMTypes cannot be resolved to a variable\n");
	}

	/**
	 * Both parameters are Java shorts, so values above 32767 must be narrowed by the caller with
	 * an explicit cast. Whatever is passed, the method throws the Error below and returns no
	 * OMMFieldEntry.
	 */
	private OMMFieldEntry generateFieldEntry(short fieldId, short type) {
		throw new Error("Unresolved compilation problems: \n\tOMMFieldEntry cannot be resolved to a type\n\tOMMFieldEntry cannot be resolved to a type\n\tThe method mock(Class<OMMFieldEntry>) is undefined for the type MarketDataClientTestCase\n\tOMMFieldEntry cannot be resolved to a type\n\tOMMData cannot be resolved to a type\n\tThe method mock(Class<OMMData>) is undefined for the type MarketDataClientTestCase\n\tOMMData cannot be resolved to a type\n");
	}

}
