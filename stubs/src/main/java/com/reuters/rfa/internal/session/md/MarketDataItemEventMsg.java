// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.internal.session.md;

import com.reuters.rfa.session.event.MarketDataItemEvent;

/**
 * The market data item event the stand-in delivers; its data is packed with TibMsg.
 */
public class MarketDataItemEventMsg implements MarketDataItemEvent {
	private final int msgType;
	private final byte[] data;
	private final String serviceName;
	private final String itemName;

	public MarketDataItemEventMsg(int msgType, byte[] data, String serviceName, String itemName) {
		this.msgType = msgType;
		this.data = data;
		this.serviceName = serviceName;
		this.itemName = itemName;
	}

	@Override
	public int getType() {
		return 101;
	}

	@Override
	public int getMarketDataMsgType() {
		return msgType;
	}

	public byte[] getData() {
		return data;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getItemName() {
		return itemName;
	}
}
