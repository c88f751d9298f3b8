// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.dictionary;

import com.reuters.rfa.omm.OMMElementList;
import com.reuters.rfa.omm.OMMMap;
import com.reuters.rfa.omm.OMMMapEntry;
import com.reuters.rfa.omm.OMMNumeric;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FieldDictionary {
	private final Map<Short, FidDef> fidDefs = new ConcurrentHashMap<>();

	public static FieldDictionary create() {
		return new FieldDictionary();
	}

	/**
	 * The field's definition, or null if the dictionary lacks it.
	 */
	public FidDef getFidDef(short fieldId) {
		return fidDefs.get(fieldId);
	}

	/**
	 * Adds the fields of a dictionary response's payload: a map keyed by fid whose entries are
	 * element lists holding the field's NAME and TYPE.
	 */
	public void decode(OMMMap fields) {
		for (Iterator<?> iter = fields.iterator(); iter.hasNext();) {
			OMMMapEntry entry = (OMMMapEntry) iter.next();
			OMMElementList field = (OMMElementList) entry.getData();
			short fieldId = Short.parseShort(entry.getKey().toString());
			fidDefs.put(fieldId, new FidDef(fieldId, field.find("NAME").getData().toString(),
					(short) ((OMMNumeric) field.find("TYPE").getData()).getLongValue()));
		}
	}
}
