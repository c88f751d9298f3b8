// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

/**
 * Receives the events of the interests it was registered for.
 */
public interface Client {
	public void processEvent(Event event);
}
