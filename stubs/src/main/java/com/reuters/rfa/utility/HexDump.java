// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.utility;

public class HexDump {

	/**
	 * The first length bytes in hex, sixteen a line.
	 */
	public static String hexDump(byte[] data, int length) {
		StringBuilder dump = new StringBuilder();
		for (int i = 0; i < length; i++) {
			dump.append(String.format("%02x", data[i])).append(i % 16 == 15 ? '\n' : ' ');
		}
		return dump.toString().trim();
	}
}
