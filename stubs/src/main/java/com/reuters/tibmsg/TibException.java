// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.tibmsg;

public class TibException extends Exception {
	private static final long serialVersionUID = 1L;

	public TibException(String message) {
		super(message);
	}
}
