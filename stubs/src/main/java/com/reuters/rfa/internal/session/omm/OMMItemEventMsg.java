// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.internal.session.omm;

import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.session.omm.OMMItemEvent;

/**
 * The OMM item event the stand-in delivers, with the service its request named.
 */
public class OMMItemEventMsg implements OMMItemEvent {
	private final OMMMsg msg;
	private final String reqServiceName;

	public OMMItemEventMsg(OMMMsg msg, String reqServiceName) {
		this.msg = msg;
		this.reqServiceName = reqServiceName;
	}

	@Override
	public int getType() {
		// the stand-in's own code for an OMM item event
		return 140;
	}

	@Override
	public OMMMsg getMsg() {
		return msg;
	}

	public String getReqServiceName() {
		return reqServiceName;
	}
}
