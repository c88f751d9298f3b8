package com.tp.feedconnector.connection.impl.rssl;

import com.reuters.rfa.common.Context;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;
import com.reuters.rfa.dictionary.FieldDictionary;
import com.reuters.rfa.omm.OMMAttribInfo;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.omm.OMMPool;
import com.reuters.rfa.session.Session;
import com.reuters.rfa.session.omm.OMMConsumer;
import com.reuters.rfa.session.omm.OMMItemIntSpec;
import com.tp.feedconnector.cache.CacheEntry;
import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.connection.impl.rssl.clients.DirectoryClient;
import com.tp.feedconnector.connection.impl.rssl.clients.MarketDataClient;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.Dispatchable;
import unnamed.OMMClient;
import unnamed.OMMEvent;
import unnamed.OMMPriority;
import unnamed.OMMTypes;
import unnamed.RDM;
import unnamed.RDMInstrument;
import unnamed.RDMMsgTypes;
import unnamed.RDMService;

/**
 * Connects to the feed, shared by multiple clients
 *
 */
public class RSSLConnection  {

	private IInterestCache cache;

	/**
	 * Pool, login handle, consumer and queue are static, so every instance shares one feed
	 * connection while session and cache are per instance.
	 */
	private static OMMPool pool;

	private static Handle loginHandle;

	private static OMMConsumer ommConsumer;

	private static EventQueue eventQueue;

	private FieldDictionary dictionary;

	Session session;

	/**
	 * Sets the interest cache
	 * @param cache The interest cache
	 */
	public void setCache(final IInterestCache cache) {
		this.cache = cache;
	}

	/**
	 * Registers an interest.
	 *
	 * @param interest The interest.
	 * @param client   The client.
	 */
	public void registerInterest(Interest interest, IUpdatable client) {
		// Requires a prior connect: pool and ommConsumer are null until login runs.
		OMMMsg msg = pool.acquireMsg();
		msg.setMsgType(OMMMsg.MsgType.REQUEST);
		msg.setMsgModelType(RDMMsgTypes.MARKET_PRICE);
		msg.setIndicationFlags(
				OMMMsg.Indication.REFRESH_REQ | OMMMsg.Indication.STREAMING_REQ | OMMMsg.Indication.DATA_REQ);
		msg.setPriority(OMMPriority.MEDIUM, 1);
		msg.setAttribInfo(null, interest.getRic(), RDMInstrument.NameType.RIC);
		OMMItemIntSpec ois = new OMMItemIntSpec();
		ois.setMsg(msg);
		// eventQueue is created only in getSourceList, so the source list must be requested before
		// interests are registered.
		final Handle gmcItemHandle = ommConsumer.registerClient(eventQueue, ois, new MarketDataClient(client), null);
		// The handle is stored on the interest, since it is needed to unregister the stream later.
		interest.setHandle(gmcItemHandle);
		// Dispatches whatever is already queued without blocking.
		eventQueue.dispatch(Dispatchable.NO_WAIT);
	}

	/**
	 * Gets the services listed in the source directory.
	 *
	 * @return The list of services.
	 * @throws FeedConnectionException if there is no connection or no directory response
	 */
	public List<RMDSService> getSourceList() throws FeedConnectionException {
		// Both checks are needed because pool is shared across instances while session belongs to
		// this one.
		if (pool == null || session == null) {
			throw new FeedConnectionException("A connection should be made before requesting the source list");
		}
		final OMMMsg msg = pool.acquireMsg();
		final DirectoryClient dClient = new DirectoryClient();
		msg.setMsgType(OMMMsg.MsgType.REQUEST);
		msg.setMsgModelType(RDMMsgTypes.DIRECTORY);
		final OMMAttribInfo attribInfo = pool.acquireAttribInfo();
		attribInfo.setFilter(RDMService.Filter.INFO | RDMService.Filter.STATE | RDMService.Filter.GROUP);
		msg.setAttribInfo(attribInfo);
		final OMMItemIntSpec ois = new OMMItemIntSpec();
		ois.setMsg(msg);
		if (eventQueue == null) {
			eventQueue = EventQueue.create("RSSLConnection");
		}
		final Handle directoryHandle = ommConsumer.registerClient(eventQueue, ois, dClient, null);
		// Wait until the directory response has been dispatched to the client
		eventQueue.dispatch(Dispatchable.INFINITE_WAIT);
		final List<RMDSService> serviceList = dClient.getServiceList();
		pool.releaseMsg(msg);
		ommConsumer.unregisterClient(directoryHandle);
		if (serviceList == null) {
			throw new FeedConnectionException();
		}
		return serviceList;
	}

	/**
	 * Connect to the feed
	 * 
	 * @param params The connection parameters
	 * @throws FeedConnectionException
	 */
	public void connect(final ConnectionParams params) throws FeedConnectionException {
		System.out.println("connect action");
		// The cache must be set first because deregistration reads it.
		if (cache == null) {
			throw new FeedConnectionException("The interest cache should be set before making a connection");
		}
		if (StringUtils.isEmpty(params.getSessionName()) || StringUtils.isEmpty(params.getLogin())) {
			throw new FeedConnectionException("Session name and login should be provided");
		}
		// The context is initialised on every connect call.
		Context.initialize();
		session = Session.acquire(params.getSessionName());
		login(params);
	}

	/**
	 * Deregisters an interest.
	 * @param interest The interest.
	 * @param client   The client.
	 */
	public void deRegisterInterest(Interest interest, IUpdatable client) {
		// Lookup is by RIC only, so the client argument plays no part and any client's call
		// removes the shared entry.
		if (cache.contains(interest.getRic())) {
			CacheEntry entry = cache.getEntry(interest.getRic());
			// The handle comes from the cache entry, not the interest, so the entry must have been
			// given the registration handle.
			ommConsumer.unregisterClient(entry.getHandle());
			cache.releaseItem(interest.getRic());
		}
	}

	/**
	 * Logs in to the feed.
	 * 
	 * @param params The connection parameters
	 */
	void login(final ConnectionParams params) {
		System.out.println("login action");
		// Pool and consumer are created once and reused by later logins until disconnect clears
		// them.
		if (pool == null) {
			pool = OMMPool.create();
			ommConsumer = pool.registerOMMConsumer();
		}
		final OMMMsg msg = encodeLogin(params, OMMMsg.MsgType.REQUEST, 0);
		final LoginClient client = new LoginClient();
		final OMMItemIntSpec ois = new OMMItemIntSpec();
		ois.setMsg(msg);
		// eventQueue may still be null here if no source list was requested before connect.
		loginHandle = ommConsumer.registerClient(eventQueue, ois, client, null);
		session.associateLogin(loginHandle);
		msg.setAssociatedMetaInfo(loginHandle);
		System.out.println("loginHandle = " + loginHandle);
	}

	/**
	 * Encodes a login message.
	 * 
	 * @param params    The connection parameters
	 * @param msgType   The message type
	 * @param serviceId The service ID
	 * @return The login message
	 */
	OMMMsg encodeLogin(final ConnectionParams params, short msgType, int serviceId) {
		System.out.println("encodeLogin action");
		final OMMMsg msg = pool.acquireMsg();
		msg.setMsgType(msgType);
		msg.setMsgModelType(RDMMsgTypes.LOGIN);

		// Redefine LoginRequest fields
		// indicationFlags
		final int indicationFlags = OMMMsg.Indication.REFRESH_REQ | OMMMsg.Indication.NONSTREAMING_REQ;
		msg.setIndicationFlags(indicationFlags);
		// attribInfo
		final OMMAttribInfo attribinfo = (OMMAttribInfo) pool.acquireMsg(OMMTypes.ATTRIB_INFO);
		msg.setAttribInfo(attribinfo);
		// nameType, a required field for request
		attribinfo.setNameType(RDM.USER_NAME);
		// Name
		attribinfo.setName(params.getLogin());
		// connect always passes 0 as the service id.
		msg.setServiceID(serviceId);
		return msg;
	}

	private static class LoginClient implements OMMClient {

		@Override
		public void onOMMMsg(final OMMEvent event) {
			System.out.println("onOMMMsg action");
			final OMMMsg msg = event.getMsg();
			if (msg.getMsgType() == OMMMsg.MsgType.REFRESH_RESP) {
				System.out.println("Login Response:");
				if (msg.getDataType() == OMMTypes.STATE) {
					// Only a state refresh whose name matches this text gets its state text
					// printed; other login responses are ignored.
					if (msg.getAttribInfo().getName().equals("Permission Expressions")) {
						final String value = msg.getState().getText();
						System.out.println(":" + value);
					}
				}
			}
		}

	}

	/**
	 * Disconnects and destroys pools
	 */
	public void disconnect() {
		System.out.println("disconnect action");
		// Assumes connect ran; with no session or pool this throws NullPointerException.
		session.release();
		pool.destroyOMMConsumer(ommConsumer);
		pool.destroy();
		// Clearing the static fields lets a later login build a new pool; the login handle and
		// event queue are kept.
		pool = null;
		ommConsumer = null;
	}
}
