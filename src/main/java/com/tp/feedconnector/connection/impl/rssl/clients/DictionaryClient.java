package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;

/**
 * Ignores every event it receives; registering it as a client subscribes to nothing it acts on.
 */
public class DictionaryClient implements Client {

	@Override
	public void processEvent(Event event) {
	}

}
