// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.internal.session.ommc;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;
import com.reuters.rfa.session.omm.OMMConsumer;
import com.reuters.rfa.session.omm.OMMItemIntSpec;

import standin.EventSource;
import standin.Rmds;

/**
 * The OMM consumer that Session.createEventSource(108, ...) gives, answered by the stand-in RMDS.
 */
public class OMMConsumerImpl extends EventSource implements OMMConsumer {

	@Override
	public Handle registerClient(EventQueue queue, OMMItemIntSpec spec, Client client, Object closure) {
		Handle handle = open(queue);
		Rmds.get().request(queue, handle, client, spec.getMsg());
		return handle;
	}
}
