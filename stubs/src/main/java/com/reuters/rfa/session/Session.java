// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session;

import com.reuters.rfa.common.StandardPrincipalIdentity;
import com.reuters.rfa.internal.session.ommc.OMMConsumerImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import standin.EventSource;

/**
 * A named session, "namespace::name", configured in the user preferences that the RFA config
 * imports, under /namespace/Sessions/name.
 */
public class Session {
	private static final List<Session> SESSIONS = new CopyOnWriteArrayList<>();

	private final String name;
	private final List<EventSource> sources = new CopyOnWriteArrayList<>();

	private Session(String name) {
		this.name = name;
	}

	public static Session acquire(String name) {
		Session session = new Session(name);
		SESSIONS.add(session);
		return session;
	}

	public Object createEventSource(int type, String sourceName, boolean complete) {
		return createEventSource(type, sourceName, complete, null);
	}

	/**
	 * Type 101 gives a MarketDataSubscriber, 108 an OMM consumer. The session must be configured
	 * by then.
	 */
	public Object createEventSource(int type, String sourceName, boolean complete,
			StandardPrincipalIdentity identity) {
		String[] parts = name.split("::");
		try {
			if (!Preferences.userRoot().nodeExists("/" + parts[0] + "/Sessions/" + parts[parts.length - 1])) {
				throw new IllegalStateException("Session " + name + " is not in the RFA configuration.");
			}
		} catch (BackingStoreException e) {
			throw new IllegalStateException(e);
		}
		EventSource source;
		if (type == 101) {
			source = new MarketDataSubscriber();
		} else if (type == 108) {
			source = new OMMConsumerImpl();
		} else {
			throw new IllegalArgumentException("No event source of type " + type);
		}
		sources.add(source);
		return source;
	}

	public void release() {
		for (EventSource source : sources) {
			source.destroy();
		}
		sources.clear();
		SESSIONS.remove(this);
	}

	public static void releaseAll() {
		for (Session session : SESSIONS) {
			session.release();
		}
	}
}
