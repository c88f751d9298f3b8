/*
 * Connects to a market data session through the RFA library, then serves subscriptions and the
 * service directory over it. setCache must be called before connect. connect initializes the
 * context, acquires the session, creates the message pool and the OMM consumer, then logs in and
 * loads the field dictionary; registerInterest and getSourceList depend on all of that.
 * Subscriptions live in the cache under "source::RIC", one stream per key with many listeners, and
 * the stream is closed only when its last listener leaves. The pool, consumer, login handle and
 * event queue are static, so connecting any instance replaces them for every instance, and
 * disconnect destroys them for all.
 */
package com.tp.feedconnector.connection.impl.rssl;

import com.reuters.rfa.common.Context;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;
import com.reuters.rfa.dictionary.FieldDictionary;
import com.reuters.rfa.internal.session.ommc.OMMConsumerImpl;
import com.reuters.rfa.omm.OMMAttribInfo;
import com.reuters.rfa.omm.OMMEncoder;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.omm.OMMPool;
import com.reuters.rfa.session.Session;
import com.reuters.rfa.session.omm.OMMConsumer;
import com.reuters.rfa.session.omm.OMMItemIntSpec;
import com.tp.feedconnector.cache.CacheEntry;
import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.client.ReutersConfig;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.connection.IFeedConnection;
import com.tp.feedconnector.connection.impl.rssl.clients.DictionaryClient;
import com.tp.feedconnector.connection.impl.rssl.clients.DirectoryClient;
import com.tp.feedconnector.connection.impl.rssl.clients.LoginClient;
import com.tp.feedconnector.connection.impl.rssl.clients.OMMMarketDataClient;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RSSLConnection implements IFeedConnection{

	/**
	 * Maps each "source::RIC" key to its stream handle, client and listeners; connect refuses to
	 * run while this is null.
	 */
	private IInterestCache cache;
	/**
	 * Null before connect and after disconnect; getSourceList uses that to reject calls made
	 * without a connection.
	 */
	private static OMMPool pool = null;
	private static Handle loginHandle;
	private static OMMConsumer ommConsumer;
	private static EventQueue eventQueue;

	/**
	 * Filled at the end of connect by loadDictionary and handed to every market data client
	 * created afterwards.
	 */
	private FieldDictionary dictionary = null;
	Session session = null;

	@Override
	public void setCache(IInterestCache cache) {
		this.cache = cache;
	}

	/**
	 * Call only after connect, since this uses the pool, the consumer and the dictionary set up
	 * there. For source "SURF_PB" and RIC "CQSPTGBPEURSPT" the key is "SURF_PB::CQSPTGBPEURSPT".
	 */
	@Override
	public void registerInterest(Interest interest, IUpdatable updatable) {
		// Source and RIC form the cache key; a second registration for the same key reuses the
		// existing stream and only adds the listener.
		String key = interest.getSource() + "::" + interest.getRicName();
		if (cache.contains(key)) {
			cache.getEntry(key).getUpdatables().add(updatable);
			return;
		}
		OMMMsg request = pool.acquireMsg();
		request.setMsgType((byte) 1);
		// market price request
		request.setMsgModelType((short) 6);
		// name type 1: RIC
		request.setAttribInfo(interest.getSource(), interest.getRicName(), (short) 1);
		OMMItemIntSpec spec = new OMMItemIntSpec();
		spec.setMsg(request);

		// The entry shares the client's listener list, so listeners added or removed later are
		// seen on the next event.
		OMMMarketDataClient client = new OMMMarketDataClient(interest.getRicName(), dictionary);
		client.getUpdateables().add(updatable);
		CacheEntry entry = new CacheEntry();
		entry.setInterest(interest);
		entry.setUpdatables(client.getUpdateables());
		entry.setClient(client);
		// Like the login, the stream is registered on the shared eventQueue field; while that is
		// null, its events come on the RFA's own thread.
		entry.setHandle(ommConsumer.registerClient(eventQueue, spec, client, null));
		// The request goes back to the pool once registerClient has returned.
		pool.releaseMsg(request);
		// The entry is cached only after registration, so it already holds the handle that
		// deRegisterInterest later unregisters.
		cache.addItem(key, entry);
	}

	/**
	 * Runs a one-off directory request on a private queue and blocks until it is answered, then
	 * returns the services sorted; throws if connect has not been called.
	 */
	@Override
	public List<RMDSService> getSourceList() throws FeedConnectionException {
		if (pool != null && session != null) {
			OMMMsg request = pool.acquireMsg();
			OMMItemIntSpec spec = null;
			EventQueue directoryQueue = null;
			Handle directoryHandle = null;
			DirectoryClient dc = new DirectoryClient();

			try {
				request.setMsgType((byte) 1);
				// directory request
				request.setMsgModelType((short) 4);
				OMMAttribInfo attribInfo = pool.acquireAttribInfo();
				attribInfo.setFilter(7);
				request.setAttribInfo(attribInfo);
				spec = new OMMItemIntSpec();
				spec.setMsg(request);
				// A queue of its own means the dispatch below handles only the directory reply and
				// no market data events.
				directoryQueue = EventQueue.create("directoryQueue");
				directoryHandle = ommConsumer.registerClient(directoryQueue, spec, dc, null);

				// Blocks this thread until the reply is dispatched to dc, so dc holds the services
				// by the time the finally block runs.
				directoryQueue.dispatch(-1L);

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure while building, registering or dispatching reaches the caller as a
				// FeedConnectionException.
				throw new FeedConnectionException(e);
			} finally {
				pool.releaseMsg(request);
				ommConsumer.unregisterClient(directoryHandle);
				// The queue is null when EventQueue.create itself failed, so there is nothing to
				// deactivate.
				if (directoryQueue != null) {
					directoryQueue.deactivate();
				}
			}

			List<RMDSService> services = dc.getServices();
			// Sorts in place the list that dc returned, using RMDSService's natural order.
			Collections.sort(services);
			return services;
		} else {
			throw new FeedConnectionException(
					"No session.  Connect to a session before calling this method.");
		}
	}

	@Override
	public void connect(ConnectionParams params) throws FeedConnectionException {
		
		// Checked before any initialization, so a missing cache leaves no context or session half
		// set up.
		if (cache == null){
			throw new FeedConnectionException("Set the Cache.");
		}
		
		// StringUtils.isEmpty treats both null and "" as missing.
		if (StringUtils.isEmpty(params.getUser()) || StringUtils.isEmpty(params.getAppId())
				|| params.getRmdsConfigFileLocation() == null) {
			throw new FeedConnectionException("You must supply a username, appId, position and configuration file.");
		}

		Context.initialize();
		session = Session.acquire(params.getSession());
		pool = OMMPool.create();
		new ReutersConfig(params.getRmdsConfigFileLocation()).configureReuters();

		ommConsumer = (OMMConsumerImpl) session.createEventSource(108,
				"omConsumer", false);

		// The login is registered without waiting for its reply, whereas loadDictionary blocks, so
		// connect returns only once the dictionary is loaded.
		login(params);
		loadDictionary();

	}

	/**
	 * Requests the field dictionary, the way getSourceList requests the directory, and keeps it
	 * for the market data clients.
	 */
	private void loadDictionary() {
		OMMMsg request = pool.acquireMsg();
		request.setMsgType((byte) 1);
		// dictionary request
		request.setMsgModelType((short) 5);
		OMMAttribInfo attribInfo = pool.acquireAttribInfo();
		attribInfo.setName("RWFFld");
		request.setAttribInfo(attribInfo);
		OMMItemIntSpec spec = new OMMItemIntSpec();
		spec.setMsg(request);
		DictionaryClient dc = new DictionaryClient();
		EventQueue dictionaryQueue = EventQueue.create("dictionaryQueue");
		Handle dictionaryHandle = ommConsumer.registerClient(dictionaryQueue, spec, dc, null);

		// As in getSourceList, this waits until the dictionary reply has been handled.
		dictionaryQueue.dispatch(-1L);
		pool.releaseMsg(request);
		ommConsumer.unregisterClient(dictionaryHandle);
		dictionaryQueue.deactivate();
		dictionary = dc.getDictionary();
	}

	/**
	 * Builds the same "source::RIC" key as registerInterest, and does nothing for a key that was
	 * never registered.
	 */
	@Override
	public void deRegisterInterest(Interest i, IUpdatable updateable) {
		String key = i.getSource() + "::" + i.getRicName();
		CacheEntry entry = cache.getEntry(key);
		if (entry == null) {
			return;
		}
		// Only the last listener to go closes the stream.
		if (entry.getUpdatables().size() > 1) {
			entry.getUpdatables().remove(updateable);
		} else if (entry.getUpdatables().contains(updateable)) {
			// The cache entry goes first, so a registerInterest for the same key made afterwards
			// opens a new stream instead of joining this one.
			cache.releaseItem(key);
			ommConsumer.unregisterClient(entry.getHandle());
		}
	}

	private void login(ConnectionParams params) {

		OMMItemIntSpec spec = new OMMItemIntSpec();
		spec.setMsg(encodeLogin(params, (short) 1, 0));
		// loginHandle keeps the login stream. It is registered on the static eventQueue like
		// market data streams.
		loginHandle = ommConsumer.registerClient(eventQueue, spec, new LoginClient(), null);

	}

	/**
	 * Builds a login request for params' user and encodes it, with an element list of
	 * ApplicationId, Position and Role, into a new message taken from the encoder.
	 */
	private OMMMsg encodeLogin(ConnectionParams params, short nameType, int indication) {

		OMMEncoder encoder = pool.acquireEncoder();
		encoder.initialize((short) 270, 1000);

		OMMMsg request = pool.acquireMsg();
		request.setMsgType((byte) 1);
		// login request
		request.setMsgModelType((short) 1);
		request.setAttribInfo(null, params.getUser(), nameType);

		// An indication of 0 leaves the flags untouched; login always passes 0.
		if (indication != 0)
			request.setIndicationFlags(indication);

		encoder.encodeMsgInit(request, (short) 133, (short) 128);

		encoder.encodeElementListInit(8, (short) 0, (short) 0);
		encoder.encodeElementEntryInit("ApplicationId", (short) 17);
		encoder.encodeString(params.getAppId(), (short) 17);
		encoder.encodeElementEntryInit("Position", (short) 17);
		encoder.encodeString(params.getPosition(), (short) 17);
		encoder.encodeElementEntryInit("Role", (short) 4);
		encoder.encodeUInt(0L); // consumer
		encoder.encodeAggregateComplete();
		
		OMMMsg encoded = (OMMMsg) encoder.getEncodedObject();
		// The unencoded request goes back to the pool; the caller receives the encoder's output.
		pool.releaseMsg(request);
		return encoded;
	}

	@Override
	public void disconnect() {

		// Teardown runs in the reverse order of connect: pool, consumer, session, then the
		// context.
		if (pool != null) {
			pool.destroy();
			pool = null;
		}
		if (ommConsumer != null) {
			ommConsumer.destroy();
			ommConsumer = null;
		}
		if (session != null) {
			session.release();
		}
		// The streams are gone, so their entries go too, and a later connect registers anew.
		if (cache != null) {
			// The keys are copied first, so releasing items does not change the collection being
			// iterated.
			for (String key : new ArrayList<>(cache.getKeyCollection())) {
				cache.releaseItem(key);
			}
		}
		Context.uninitialize();

	}

}
