// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session;

/**
 * One item to subscribe to: its service and name.
 */
public class MarketDataItemSub {
	private String serviceName;
	private String itemName;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}
