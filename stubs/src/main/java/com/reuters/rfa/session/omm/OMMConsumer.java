// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.omm;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;

/**
 * The OMM event source (type 108): each registration sends one request message and opens its
 * stream; events for a null queue come on the stand-in's own thread.
 */
public interface OMMConsumer {
	public Handle registerClient(EventQueue queue, OMMItemIntSpec spec, Client client, Object closure);

	public void unregisterClient(Handle handle);

	public void destroy();
}
