// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.event;

public class ConnectionStatus {
	public static final int UP = 1;
	public static final int DOWN = 2;

	private final int state;

	public ConnectionStatus(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}
}
