/*
 * Declares a holder for a list of RMDSService entries, a log4j Logger and a ready flag, fed
 * through processEvent with com.reuters.rfa.common.Event objects and read through getServices and
 * isReady. As in SSLConnection, which keeps one in a field, the only constructor and every method
 * throw java.lang.Error on entry, so no instance is built and no event is processed.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.Event;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

import org.apache.log4j.Logger;

public class ServiceInfoClient {

	private List<RMDSService> services;

	private Logger logger;

	private boolean ready;

	/**
	 * This is the sole constructor, so every new ServiceInfoClient, including the one
	 * SSLConnection would keep, ends in this Error.
	 */
	public ServiceInfoClient() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.connection.impl.ssl\" does not match the expected package \"main.java.com.tp.feedconnector.connection.impl.ssl\"\n\tThe import org.apache cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.tp cannot be resolved\n\tClient cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tLogger cannot be resolved\n\tEvent cannot be resolved to a type\n\tEvent cannot be resolved to a variable\n\tMarketDataSvcEvent cannot be resolved to a type\n\tMarketDataSvcEvent cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tConnectionStatus cannot be resolved to a variable\n\tEvent cannot be resolved to a variable\n\tLogger cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n");
	}

	/**
	 * It accepts any Event, null included, and throws before inspecting it, so the services list
	 * and ready flag never change.
	 */
	public void processEvent(Event event) {
		throw new Error("Unresolved compilation problems: \n\tEvent cannot be resolved to a type\n\tEvent cannot be resolved to a variable\n\tMarketDataSvcEvent cannot be resolved to a type\n\tMarketDataSvcEvent cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tConnectionStatus cannot be resolved to a variable\n\tEvent cannot be resolved to a variable\n\tLogger cannot be resolved to a type\n");
	}

	/**
	 * It throws before returning, so callers never receive the services list, not even as null or
	 * empty.
	 */
	public List<RMDSService> getServices() {
		throw new Error("Unresolved compilation problems: \n\tRMDSService cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n");
	}

	/**
	 * It throws rather than returning the ready field, so it gives no answer either way.
	 */
	public boolean isReady() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
