// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

/**
 * A date, time or both; the parts it lacks are 0. Months count from 1.
 */
public interface OMMDateTime extends OMMData {
	public int getYear();

	public int getMonth();

	public int getDate();

	public int getHour();

	public int getMinute();

	public int getSecond();

	public int getMillisecond();
}
