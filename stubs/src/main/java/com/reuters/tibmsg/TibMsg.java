// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.tibmsg;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Rmds;

/**
 * A message of fields. The stand-in's byte format is its own: "fid=value" words in US-ASCII,
 * separated by one blank.
 */
public class TibMsg {
	final List<Map.Entry<Integer, String>> fields = new ArrayList<>();

	public void UnPack(byte[] data) throws TibException {
		fields.clear();
		for (String word : new String(data, StandardCharsets.US_ASCII).split(" ")) {
			int equals = word.indexOf('=');
			try {
				fields.add(new SimpleEntry<>(Integer.parseInt(word.substring(0, Math.max(equals, 0))),
						word.substring(equals + 1)));
			} catch (NumberFormatException e) {
				throw new TibException("Not a field: " + word);
			}
		}
	}

	/**
	 * The field dictionary of the stand-in RMDS, indexed by fid.
	 */
	public static TibMfeedDict[] GetMfeedDictionary() {
		return Rmds.get().getMfeedDictionary();
	}
}
