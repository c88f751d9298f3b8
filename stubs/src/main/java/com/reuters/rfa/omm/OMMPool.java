// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

import standin.Message;

/**
 * Hands out messages, attrib infos and encoders; the stand-in leaves released ones to the garbage
 * collector.
 */
public class OMMPool {

	public static OMMPool create() {
		return new OMMPool();
	}

	public OMMMsg acquireMsg() {
		return new Message();
	}

	public OMMAttribInfo acquireAttribInfo() {
		return new OMMAttribInfo();
	}

	public OMMEncoder acquireEncoder() {
		return new OMMEncoder();
	}

	public void releaseMsg(OMMMsg msg) {
	}

	public void destroy() {
	}
}
