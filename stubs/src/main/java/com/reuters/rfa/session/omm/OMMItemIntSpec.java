// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.omm;

import com.reuters.rfa.omm.OMMMsg;

/**
 * The request message of an OMM registration.
 */
public class OMMItemIntSpec {
	private OMMMsg msg;

	public OMMMsg getMsg() {
		return msg;
	}

	public void setMsg(OMMMsg msg) {
		this.msg = msg;
	}
}
