/*
 * Passes a new Tick to its one IUpdatable for each event it receives once setUpdatable has been
 * called; until then every event is only logged with the instrument name and dropped.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMFieldList;
import com.reuters.rfa.session.omm.OMMItemEvent;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.Tick;

import org.apache.log4j.Logger;

public class MarketDataClient implements Client {
	
	private IUpdatable updatable;
	private Logger logger = Logger.getLogger(this.getClass());
	private String instrument;

	public MarketDataClient(String instrument) {
		this.instrument = instrument;
	}

	@Override
	public void processEvent(Event event) {
		
		// The updatable is set after construction, so events arriving before setUpdatable are
		// lost, not queued.
		if (updatable == null) {
			logger.info("No updatable object found for " + instrument);
			return;
		}
		
		Tick tick = new Tick();
		
		// The cast assumes every event is an OMMItemEvent.
		switch (((OMMItemEvent) event).getMsg().getDataType()) {
		case 132 : { // field list payload
			
			OMMItemEvent ommEvent = (OMMItemEvent) event;
			OMMFieldList fieldList = (OMMFieldList) ommEvent.getMsg().getPayload();

			fieldList.getCount();
		} break;
		}
		
		updatable.update(tick);
	}

	public void setUpdatable(IUpdatable updatable) {
		this.updatable = updatable;
	}

}
