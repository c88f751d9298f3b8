/*
 * Declares a connection object that groups RFA session, identity, event queue group and subscriber
 * handles with an interest cache and connection parameters, and offers connect, register,
 * deregister, source listing, readiness, disconnect and Runnable entry points. Every constructor
 * and method body throws java.lang.Error as soon as it is entered, so no call returns normally and
 * no field is ever read or written. The only constructor throws, so no instance, not even one of a
 * subclass, ever finishes construction. Its one named collaborator is ServiceInfoClient, linked
 * through the serviceInfoClient field and the shared List<RMDSService> type.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.EventQueueGroup;
import com.reuters.rfa.common.StandardPrincipalIdentity;
import com.reuters.rfa.session.MarketDataSubscriber;
import com.reuters.rfa.session.Session;
import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

/**
 * Implementing Runnable lets an instance be handed to a Thread, but since construction always
 * throws there is never an instance to hand over.
 */
public class SSLConnection implements Runnable{
	
	/**
	 * These fields keep their Java defaults, null for the references and false for run, on every
	 * path, because no body assigns them. They only fix the declared types.
	 */
	private Session session;
	private StandardPrincipalIdentity stdPI;
	/**
	 * This field's type is ServiceInfoClient, whose getServices returns the same List<RMDSService>
	 * type that getSourceList declares.
	 */
	private ServiceInfoClient serviceInfoClient;
	private EventQueueGroup eventGroup;
	/**
	 * This field has the same IInterestCache type taken by both the constructor and setCache,
	 * though neither stores into it.
	 */
	private IInterestCache cache;
	private ConnectionParams params;
	/**
	 * It has no access modifier, so it is package-private and visible to other classes in this
	 * package, ServiceInfoClient included.
	 */
	MarketDataSubscriber marketDataSubscriber;

	/**
	 * Declaring it volatile makes a write from one thread visible to reads on another without
	 * locking, which a flag shared with a Runnable's thread relies on. No body here reads or
	 * writes it.
	 */
	private volatile boolean run;

	/**
	 * This is the only constructor, so Java supplies no default one. Every new SSLConnection call
	 * ends in this Error, and so does every subclass constructor, because each must chain to it.
	 */
	public SSLConnection(IInterestCache cache, ConnectionParams params) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.tp.feedconnector.connection.impl.ssl\" does not match the expected package \"main.java.com.tp.feedconnector.connection.impl.ssl\"\n\tThe import org.apache cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.reuters cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tThe import com.tp cannot be resolved\n\tIFeedConnection cannot be resolved to a type\n\tSession cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tEventQueueGroup cannot be resolved to a type\n\tEventQueueGroup cannot be resolved\n\tConnectionParams cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tConnectionParams cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tMarketDataItemSub cannot be resolved to a type\n\tMarketDataItemSub cannot be resolved to a type\n\tEventQueue cannot be resolved to a type\n\tEventQueue cannot be resolved\n\tEventQueueGroup cannot be resolved to a type\n\tEventQueueGroup cannot be resolved to a variable\n\tHandle cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tInterest cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tRMDSService cannot be resolved to a type\n\tThe method getServices() from the type ServiceInfoClient refers to the missing type RMDSService\n\tConnectionParams cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n\tFeedConnectionException cannot be resolved to a type\n\tReutersConfig cannot be resolved to a type\n\tReutersConfig cannot be resolved to a type\n\tContext cannot be resolved\n\tSession cannot be resolved to a type\n\tSession cannot be resolved\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tSession cannot be resolved to a type\n\tEventSource cannot be resolved to a variable\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tMarketDataSubscriberInterestSpec cannot be resolved to a type\n\tMarketDataSubscriberInterestSpec cannot be resolved to a type\n\tEventQueue cannot be resolved to a type\n\tEventQueue cannot be resolved\n\tEventQueueGroup cannot be resolved to a variable\n\tThe method disconnect() of type SSLConnection must override or implement a supertype method\n\tConnectionParams cannot be resolved to a type\n");
	}

	/**
	 * It throws before using its argument, so the cache field keeps its default whatever is
	 * passed, null included.
	 */
	public void setCache(IInterestCache cache) {
		throw new Error("Unresolved compilation problems: \n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n");
	}

	/**
	 * It declares the checked FeedConnectionException but throws an Error. A caller's catch of
	 * FeedConnectionException, or even of Exception, will not intercept it, because Error extends
	 * Throwable and not Exception.
	 */
	public void registerInterest(Interest interest, IUpdatable callback)
			throws FeedConnectionException {
		throw new Error("Unresolved compilation problems: \n\tInterest cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tMarketDataItemSub cannot be resolved to a type\n\tMarketDataItemSub cannot be resolved to a type\n\tEventQueue cannot be resolved to a type\n\tEventQueue cannot be resolved\n\tEventQueueGroup cannot be resolved to a type\n\tEventQueueGroup cannot be resolved to a variable\n\tHandle cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n");
	}

	/**
	 * It declares no checked exception, and its Error is unchecked, so callers need no try block
	 * to compile yet still receive the Error at run time.
	 */
	public void deRegisterInterest(Interest interest, IUpdatable callback) {
		throw new Error("Unresolved compilation problems: \n\tInterest cannot be resolved to a type\n\tIUpdatable cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tCacheEntry cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n");
	}

	/**
	 * It declares the same List<RMDSService> type as ServiceInfoClient.getServices but throws
	 * first, so no list, empty or otherwise, is ever returned.
	 */
	public List<RMDSService> getSourceList() {
		throw new Error("Unresolved compilation problems: \n\tRMDSService cannot be resolved to a type\n\tThe method getServices() from the type ServiceInfoClient refers to the missing type RMDSService\n");
	}

	/**
	 * It throws instead of returning, so a caller polling it for readiness never gets true or
	 * false.
	 */
	public boolean isReady() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * It takes its own ConnectionParams separate from the one given to the constructor. It throws
	 * Error before either could be stored, and the declared FeedConnectionException is never what
	 * escapes.
	 */
	public void connect(ConnectionParams params) throws FeedConnectionException {
		throw new Error("Unresolved compilation problems: \n\tConnectionParams cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tIInterestCache cannot be resolved to a type\n\tFeedConnectionException cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n\tFeedConnectionException cannot be resolved to a type\n\tReutersConfig cannot be resolved to a type\n\tReutersConfig cannot be resolved to a type\n\tContext cannot be resolved\n\tSession cannot be resolved to a type\n\tSession cannot be resolved\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tMarketDataSubscriber cannot be resolved to a type\n\tSession cannot be resolved to a type\n\tEventSource cannot be resolved to a variable\n\tStandardPrincipalIdentity cannot be resolved to a type\n\tMarketDataSubscriberInterestSpec cannot be resolved to a type\n\tMarketDataSubscriberInterestSpec cannot be resolved to a type\n\tEventQueue cannot be resolved to a type\n\tEventQueue cannot be resolved\n\tEventQueueGroup cannot be resolved to a variable\n");
	}

	/**
	 * It has no return value and no checked exception, and calling it raises the same kind of
	 * Error as every other member.
	 */
	public void disconnect() {
		throw new Error("Unresolved compilation problem: \n\tThe method disconnect() of type SSLConnection must override or implement a supertype method\n");
	}

	/**
	 * Runnable.run cannot throw checked exceptions. An Error raised here would end the thread
	 * running it and pass to that thread's uncaught-exception handler.
	 */
	@Override
	public void run() {
		throw new Error("Unresolved compilation problem: \n\tConnectionParams cannot be resolved to a type\n");
	}
}
