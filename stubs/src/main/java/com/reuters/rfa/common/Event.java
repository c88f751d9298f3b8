// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

public interface Event {
	/**
	 * 101 market data item event, 103 market data service event, 112 all services received.
	 */
	public int getType();
}
