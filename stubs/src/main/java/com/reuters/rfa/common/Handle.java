// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

/**
 * Names one registered interest; once unregistered it is inactive and its events are dropped.
 */
public class Handle {
	private volatile boolean active = true;

	public boolean isActive() {
		return active;
	}

	public void deactivate() {
		active = false;
	}
}
