// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.tibmsg;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the fields of a TibMsg: First and Next give 0 while a field was read.
 */
public class TibField {
	private Iterator<Map.Entry<Integer, String>> fields;
	private Map.Entry<Integer, String> field;

	public int First(TibMsg msg) {
		fields = msg.fields.iterator();
		return Next();
	}

	public int Next() {
		if (!fields.hasNext()) {
			return 1;
		}
		field = fields.next();
		return 0;
	}

	public int MfeedFid() {
		return field.getKey();
	}

	public String StringData() {
		return field.getValue();
	}
}
