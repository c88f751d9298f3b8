// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

import com.reuters.rfa.session.Session;

/**
 * Counts the library's users; when the last one leaves, every session still held is released.
 */
public class Context {
	private static int users = 0;

	public static synchronized void initialize() {
		users++;
	}

	public static synchronized void uninitialize() {
		if (users > 0 && --users == 0) {
			Session.releaseAll();
		}
	}
}
