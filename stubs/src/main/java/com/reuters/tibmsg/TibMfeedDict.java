// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.tibmsg;

/**
 * One field of the Marketfeed dictionary.
 */
public class TibMfeedDict {
	public final String fname;

	public TibMfeedDict(String fname) {
		this.fname = fname;
	}
}
