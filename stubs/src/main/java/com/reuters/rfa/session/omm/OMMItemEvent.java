// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session.omm;

import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMMsg;

public interface OMMItemEvent extends Event {
	public OMMMsg getMsg();
}
