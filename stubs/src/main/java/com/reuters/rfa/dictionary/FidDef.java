// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.dictionary;

/**
 * One field of the dictionary: its fid, name and OMM type.
 */
public class FidDef {
	private final short fieldId;
	private final String name;
	private final short ommType;

	public FidDef(short fieldId, String name, short ommType) {
		this.fieldId = fieldId;
		this.name = name;
		this.ommType = ommType;
	}

	public short getFieldId() {
		return fieldId;
	}

	public String getName() {
		return name;
	}

	public short getOMMType() {
		return ommType;
	}
}
