// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;

import standin.EventSource;
import standin.Rmds;

/**
 * The SSL event source (type 101): service events and item subscriptions from the stand-in RMDS.
 */
public class MarketDataSubscriber extends EventSource {

	public Handle registerClient(EventQueue queue, MarketDataSubscriberInterestSpec spec, Client client,
			Object closure) {
		Handle handle = open(queue);
		if (spec.isMarketDataSvcInterest()) {
			Rmds.get().sendServices(queue, handle, client);
		}
		return handle;
	}

	public Handle subscribe(EventQueue queue, MarketDataItemSub sub, Client client, Object closure) {
		Handle handle = open(queue);
		Rmds.get().subscribe(queue, handle, client, sub.getServiceName(), sub.getItemName());
		return handle;
	}

	public void unsubscribeAll() {
		closeAll();
	}
}
