// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

/**
 * Thrown by a dispatch on a queue whose event source, session or context has been shut down.
 */
public class DeactivatedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DeactivatedException(String message) {
		super(message);
	}
}
