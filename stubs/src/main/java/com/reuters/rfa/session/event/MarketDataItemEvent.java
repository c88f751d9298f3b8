// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.event;

import com.reuters.rfa.common.Event;

/**
 * Event type 101: one message of a subscribed item. The message type codes are the stand-in's own.
 */
public interface MarketDataItemEvent extends Event {
	public static final int IMAGE = 1;
	public static final int UNSOLICITED_IMAGE = 2;
	public static final int UPDATE = 3;
	public static final int CORRECTION = 4;
	public static final int CLOSING_RUN = 5;
	public static final int STATUS = 6;

	public int getMarketDataMsgType();
}
