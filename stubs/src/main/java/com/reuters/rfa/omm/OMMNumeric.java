// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

/**
 * An integer or decimal; read as the wrong kind it throws UnsupportedOperationException.
 */
public interface OMMNumeric extends OMMData {
	public long getLongValue();

	public double toDouble();
}
