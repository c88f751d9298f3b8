// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

import java.util.Iterator;

/**
 * Its iterator gives OMMElementEntry.
 */
@SuppressWarnings("rawtypes")
public interface OMMElementList extends OMMData {
	public Iterator iterator();

	/**
	 * The entry of that name, or null.
	 */
	public OMMElementEntry find(String name);
}
