/*
 * Tracks service status from market data service events and marks itself ready when the
 * all-services event arrives; SSLConnection polls isReady and returns getServices as its source
 * list. Each service name gets one record, created on first sight and updated in place by later
 * events.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.session.event.ConnectionStatus;
import com.reuters.rfa.session.event.MarketDataSvcEvent;
import com.tp.feedconnector.entity.RMDSService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;

public class ServiceInfoClient implements Client {
	
	private List<RMDSService> services = new ArrayList<>();
	private Logger logger = Logger.getLogger(this.getClass());
	private boolean ready = false;

	@Override
	public void processEvent(Event event) {
		switch (event.getType()) {
		
			case 103: // market data service event
				
				MarketDataSvcEvent msEvent = (MarketDataSvcEvent) event;
				String serviceName = msEvent.getServiceName();
				// A later event for a known service, such as a status change, updates its record.
				RMDSService service = null;
				for (RMDSService known : services) {
					// Objects.equals is used, so a null service name matches a record whose name
					// is null.
					if (Objects.equals(known.getName(), serviceName)) {
						service = known;
					}
				}
				if (service == null) {
					service = new RMDSService();
					service.setName(serviceName);
					services.add(service);
				}
				// Any state other than UP, including a later drop, sets the record down.
				if (msEvent.getStatus().getState() == ConnectionStatus.UP) {
					service.setUp(true);
				}
				else {
					service.setUp(false);
				}
				break;
				
			case 112 : // all service information received
				ready = true;
				break;
		
			default:
				logger.info("Couldn't handle event.  Event type " + event.getType());
		}
	}

	public List<RMDSService> getServices() {
		return services;
	}
	
	public boolean isReady() {
		return ready;
	}

}
