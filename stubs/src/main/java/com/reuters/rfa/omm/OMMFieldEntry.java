// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

public interface OMMFieldEntry extends OMMEntry {
	public short getFieldId();

	/**
	 * The field's data read as the given type, the one the field dictionary gives it.
	 */
	public OMMData getData(short type);
}
