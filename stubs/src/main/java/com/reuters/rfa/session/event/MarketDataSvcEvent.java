// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.event;

import com.reuters.rfa.common.Event;

/**
 * Event type 103: the state of one service.
 */
public class MarketDataSvcEvent implements Event {
	private final String serviceName;
	private final ConnectionStatus status;

	public MarketDataSvcEvent(String serviceName, ConnectionStatus status) {
		this.serviceName = serviceName;
		this.status = status;
	}

	@Override
	public int getType() {
		return 103;
	}

	public String getServiceName() {
		return serviceName;
	}

	public ConnectionStatus getStatus() {
		return status;
	}
}
