// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

public interface OMMFilterEntry extends OMMEntry {
	public int getFilterId();
}
