// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

import java.util.Iterator;

/**
 * Its iterator gives OMMFieldEntry.
 */
@SuppressWarnings("rawtypes")
public interface OMMFieldList extends OMMData {
	public Iterator iterator();

	public int getCount();
}
