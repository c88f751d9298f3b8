package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.Context;
import com.reuters.rfa.common.DeactivatedException;
import com.reuters.rfa.common.DispatchQueueInGroupException;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.EventQueueGroup;
import com.reuters.rfa.common.Handle;
import com.reuters.rfa.common.StandardPrincipalIdentity;
import com.reuters.rfa.session.MarketDataItemSub;
import com.reuters.rfa.session.MarketDataSubscriber;
import com.reuters.rfa.session.MarketDataSubscriberInterestSpec;
import com.reuters.rfa.session.Session;
import com.tp.feedconnector.cache.CacheEntry;
import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.client.ReutersConfig;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.connection.IFeedConnection;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Concrete implementation of IFeedConnection for Reuters RFA.
 */
public class SSLConnection implements IFeedConnection, Runnable {

	/**
	 * Connection to the feed; connect blocks dispatching events until disconnect clears run.
	 */
	private Session session = null;
	private StandardPrincipalIdentity stdPI = null;
	private ServiceInfoClient serviceInfoClient;
	private EventQueueGroup eventGroup = EventQueueGroup.create("eventGroup");
	/**
	 * Volatile because disconnect clears it from a thread other than the one looping in connect.
	 */
	private volatile boolean run = true;
	private ConnectionParams params;
	MarketDataSubscriber marketDataSubscriber;
	
	// Provides a means of caching interest items and their corresponding callbacks.
	private IInterestCache cache;

	/**
	 * Creates an SSLConnection with the given cache and connection parameters.
	 * @param cache - an implementation of IInterestCache
	 * @param params - a ConnectionParams object
	 */
	public SSLConnection(IInterestCache cache, ConnectionParams params) {
		this.cache = cache;
		this.params = params;
	}
	
	/**
	 * Sets the cache used to provide a means for caching interest items
	 * and their corresponding callbacks.
	 */
	@Override
	public void setCache(IInterestCache cache) {
		this.cache = cache;
	}
	
	/**
	 * Processes a new interest registration request.  If the Feed Connection 
	 * is not already connected an exception is thrown.  If the same interest has
	 * already been registered, the new object wishing to view updates will be added
	 * as a new update object to be updated when new updates arrive from Reuters.
	 * @param interest - the <code>{@link Interest}</code> of interest to the calling application
	 * @param updatable - the object that will receive updates for the interest
	 * @throws FeedConnectionException - thrown if no feed connection has been established yet
	 */
	@Override
	public void registerInterest(Interest interest, IUpdatable updatable) throws FeedConnectionException {
		
		if(marketDataSubscriber == null) {
			throw new FeedConnectionException("Feed Handler is not connected to RMDS, call connect().");
		}
		// Source and RIC form the cache key, e.g. source IDN and RIC VOD.L give IDN::VOD.L.
		String key = interest.getSource() + "::" + interest.getRicName();
		
		// A second registration for the same key reuses the existing subscription and only adds
		// the listener.
		if (cache.contains(key)) {
			CacheEntry existingEntry = cache.getEntry(key);			
			existingEntry.getUpdatables().add(updatable);
		} 
		else {
			
			// create a new cache entry to hold the data
			CacheEntry entry = new CacheEntry();
			entry.setInterest(interest);
			entry.setUpdatables(new ArrayList<IUpdatable>());
			entry.getUpdatables().add(updatable);
						
			MarketDataItemSub mdis = new MarketDataItemSub();
			mdis.setItemName(interest.getRicName());
			mdis.setServiceName(interest.getSource());
			
			// The client shares the entry's listener list, so listeners added or removed later are
			// seen on the next event.
			SSLClient client = new SSLClient(entry.getUpdatables());
			// Each subscription gets its own queue, named by the cache key, added to the group
			// that connect dispatches.
			EventQueue queue = EventQueue.create(key);
			eventGroup.addEventQueue(queue, EventQueueGroup.NORMAL);
			Handle marketDataItemSubHandle = marketDataSubscriber.subscribe(queue, mdis, client, null);
			entry.setHandle(marketDataItemSubHandle);
			entry.setClient(client);
			
			cache.addItem(key, entry);
		}
	}

	/**
	 * De-registers an interest. Locates the interest and removes the supplied
	 * updatable object from the list; if it is the last one, the item is released
	 * and its subscription unregistered.
	 */
	@Override
	public void deRegisterInterest(Interest i, IUpdatable updateable) {
		
		String key = i.getSource() + "::" + i.getRicName();
		CacheEntry entry;
		if (cache.contains(key)) {
			entry = cache.getEntry(key);
			// With more than one listener only the given one is removed; otherwise the item is
			// released and unsubscribed if the listener is its last one.
			if(entry.getUpdatables().size() > 1) {
				entry.getUpdatables().remove(updateable);
			}
			else if (entry.getUpdatables().contains(updateable)) {
				cache.releaseItem(key);
				marketDataSubscriber.unregisterClient(entry.getHandle());
			}
		}
	}

	@Override
	public List<RMDSService> getSourceList() {
		// Throws NullPointerException before connect has created the service info client.
		return serviceInfoClient.getServices();
	}
	
	/**
	 * True only after the service info client has seen its all-services-received event.
	 */
	public boolean isReady() {
		if(serviceInfoClient == null) {
			return false;
		}
		return serviceInfoClient.isReady();
	}

	@Override 
	public void connect(ConnectionParams params) throws FeedConnectionException {
		
		if(cache == null) {
			throw new FeedConnectionException("Set the Cache.");
		}
		// set again, so a connection can connect again after a disconnect
		run = true;
		// Position is not checked even though the message asks for it.
		if(StringUtils.isEmpty(params.getUser()) || StringUtils.isEmpty(params.getAppId()) || params.getRmdsConfigFileLocation() == null) {
			throw new FeedConnectionException("You must supply a username, appId, position and configuration file.");
		}
		// The configuration must be applied before the context is initialized and the session
		// acquired.
		ReutersConfig config = new ReutersConfig(params.getRmdsConfigFileLocation());
		config.configureReuters();
		
		Context.initialize();
		
		session = Session.acquire(params.getSession());
		
		stdPI = new StandardPrincipalIdentity();
		stdPI.setName(params.getUser());
		stdPI.setAppName(params.getAppId());
		stdPI.setPosition(params.getPosition());
		
		// event source type 101: market data subscriber
		marketDataSubscriber = (MarketDataSubscriber)session.createEventSource(101, 
				"mdSubscriber", true, stdPI);
		
		MarketDataSubscriberInterestSpec spec = new MarketDataSubscriberInterestSpec();
		spec.setMarketDataSvcInterest(true);
		spec.setConnectionInterest(true);
		spec.setEntitlementsInterest(true);
		
		serviceInfoClient = new ServiceInfoClient();
		// a new group, free of the queues of an earlier connection
		eventGroup = EventQueueGroup.create("eventGroup");
		EventQueue queue = EventQueue.create("serviceInfoQueue");
		eventGroup.addEventQueue(queue, EventQueueGroup.NORMAL);
		marketDataSubscriber.registerClient(queue, spec, serviceInfoClient, null);
		
		// Blocks the calling thread until disconnect; run wraps this so it can run on its own
		// thread.
		while(run) {
			try {
				// A timeout of -1 waits without limit for the next event.
				eventGroup.dispatch(-1L);
			} catch (DeactivatedException e) {
				e.printStackTrace();
				// Its queues went with the disconnect; a later connect, which may already have
				// set run again, dispatches a new group.
				break;
			} catch (DispatchQueueInGroupException dqe) {
				dqe.printStackTrace();
			}
		}
	}

	@Override
	public void disconnect() {
		
		// Cleared first so the dispatch loop stops after its current dispatch returns.
		run = false;
		// Either can still be null if connect has not got that far.
		if (marketDataSubscriber != null) {
			marketDataSubscriber.unsubscribeAll();
			marketDataSubscriber.destroy();
		}
		if (session != null) {
			session.release();
		}
		// not ready again until a later connect has received its services
		serviceInfoClient = null;
		// The subscriptions are gone, so their entries go too, and a later connect subscribes anew.
		if (cache != null) {
			for (String key : new ArrayList<>(cache.getKeyCollection())) {
				cache.releaseItem(key);
			}
		}
		Context.uninitialize();
	}
	
	@Override
	public void run() {
		try {
			connect(params);
		} catch (FeedConnectionException e) {
			e.printStackTrace();
		}
	}

}
