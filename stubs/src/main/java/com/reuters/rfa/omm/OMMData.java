// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

/**
 * Data types: 128 no data, 132 field list, 133 element list; for fields, the dictionary's OMM
 * types (1..4 integer, 5..8 decimal, 9 date, 10 time, 11 date and time, any other a string).
 */
public interface OMMData {
	public short getType();
}
