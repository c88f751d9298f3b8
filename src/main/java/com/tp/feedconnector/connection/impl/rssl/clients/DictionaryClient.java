/*
 * Decodes dictionary responses into one field dictionary, created with the client and read through
 * getDictionary; events of any other message model type leave it untouched.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.dictionary.FieldDictionary;
import com.reuters.rfa.omm.OMMMap;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.session.omm.OMMItemEvent;

/**
 * Fills a field dictionary from the dictionary responses it receives.
 */
public class DictionaryClient implements Client {

	private FieldDictionary dictionary = FieldDictionary.create();

	@Override
	public void processEvent(Event event) {
		// Any event that is not an OMMItemEvent makes this cast throw ClassCastException.
		OMMMsg respMsg = ((OMMItemEvent) event).getMsg();

		// message model type 5: dictionary
		if (respMsg.getMsgModelType() == 5) {
			dictionary.decode((OMMMap) respMsg.getPayload());
		}
	}

	public FieldDictionary getDictionary() {
		return dictionary;
	}

}
