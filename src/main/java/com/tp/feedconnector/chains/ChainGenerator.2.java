/*
 * Builds a hard-coded list of nine IMAGE ticks, each carrying Fid values named baseName or
 * baseName plus a numeric suffix, laid out as linked chain records. Every FID number is an offset
 * from the shared static CHAIN_FID_START, and each tick's id comes from a short counter that
 * starts at that same value.
 */
package com.tp.feedconnector.chains;

import com.tp.feedconnector.entity.Tick;

import java.util.ArrayList;
import java.util.List;

/**
 * creates a chain.
 *
 */
public class ChainGenerator {
	/**
	 * First FID of the generated chain.
	 */
	private static int CHAIN_FID_START;

	/**
	 * Generate chain of RICs
	 *
	 * @param baseName The base name of the chain records.
	 * @param chain    The chain.
	 * @param rics     The RICs.
	 * @return The list of ticks.
	 */
	public List<Tick> generateChain(String baseName, String chain, List<String> rics) {
		List<Tick> ticks = new ArrayList<Tick>();
		// The counter is cast to short and post-incremented once per tick, so with CHAIN_FID_START
		// at 0 the nine ticks get ids 0 through 8.
		short id = (short) CHAIN_FID_START;
		// First record: the NEXT_LINK and CHAIN_RIC entries share FID CHAIN_FID_START, the NONE
		// entry named baseName.0 uses FID 0, and the list order is NEXT_LINK, CHAIN_RIC, NONE.
		Fid currentRIC = new Fid(CHAIN_FID_START, FidType.CHAIN_RIC, baseName);
		Fid prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".2");
		Fid nextRIC = new Fid(0, FidType.NONE, baseName + ".0");
		List<Fid> fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(currentRIC);
		fids.add(nextRIC);
		Tick tick = new Tick(0, id++, UpdateType.IMAGE, 0, fids, 128l);
		ticks.add(tick);

		// Second record moves the CHAIN_RIC FID to start + 1 and points the NEXT_LINK at
		// baseName.1 and the NONE entry at baseName.3.
		currentRIC = new Fid(CHAIN_FID_START + 1, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".1");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".3");
		// A new list per record keeps later adds from changing the field list of a tick already
		// built.
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 1, fids, 128l);
		ticks.add(tick);

		// From here through the fifth tick, each record adds two PREV_LINK entries on the FIDs
		// either side of its CHAIN_RIC FID; here, with the CHAIN_RIC at start + 2, they sit at
		// start + 1 (name .0) and start + 3 (name .4).
		currentRIC = new Fid(CHAIN_FID_START + 2, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".2");
		Fid prevRIC1 = new Fid(CHAIN_FID_START + 1, FidType.PREV_LINK, baseName + ".0");
		Fid prevRIC2 = new Fid(CHAIN_FID_START + 3, FidType.PREV_LINK, baseName + ".4");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".5");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(prevRIC1);
		fids.add(prevRIC2);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 2, fids, 128l);
		ticks.add(tick);

		currentRIC = new Fid(CHAIN_FID_START + 3, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".3");
		prevRIC1 = new Fid(CHAIN_FID_START + 2, FidType.PREV_LINK, baseName + ".1");
		prevRIC2 = new Fid(CHAIN_FID_START + 4, FidType.PREV_LINK, baseName + ".5");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".6");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(prevRIC1);
		fids.add(prevRIC2);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 3, fids, 128l);
		ticks.add(tick);
		
		currentRIC = new Fid(CHAIN_FID_START + 4, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".4");
		prevRIC1 = new Fid(CHAIN_FID_START + 3, FidType.PREV_LINK, baseName + ".2");
		prevRIC2 = new Fid(CHAIN_FID_START + 5, FidType.PREV_LINK, baseName + ".6");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".7");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(prevRIC1);
		fids.add(prevRIC2);
		fids.add(currentRIC);
		fids.add(nextRIC);
		// The fourth Tick argument jumps from 3 to 5 here; across the ticks it runs 0, 1, 2, 3, 5,
		// 6, 7, 15, 31.
		tick = new Tick(0, id++, UpdateType.IMAGE, 5, fids, 128l);
		ticks.add(tick);

		// Sixth record has a single PREV_LINK, at start + 4 named baseName.3, and its NONE entry
		// reuses the name baseName.7 from the record before.
		currentRIC = new Fid(CHAIN_FID_START + 5, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".5");
		prevRIC1 = new Fid(CHAIN_FID_START + 4, FidType.PREV_LINK, baseName + ".3");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".7");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(prevRIC1);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 6, fids, 128l);
		ticks.add(tick);

		currentRIC = new Fid(CHAIN_FID_START + 6, FidType.CHAIN_RIC, baseName);
		// This record has no NEXT_LINK entry, because prevRIC is neither reassigned nor added, so
		// the list holds two PREV_LINK entries (start + 5 and start + 10), then the CHAIN_RIC and
		// the NONE entry.
		prevRIC1 = new Fid(CHAIN_FID_START + 5, FidType.PREV_LINK, baseName + ".4");
		prevRIC2 = new Fid(CHAIN_FID_START + 10, FidType.PREV_LINK, baseName + ".8");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".9");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC1);
		fids.add(prevRIC2);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 7, fids, 128l);
		ticks.add(tick);
		
		// Returns to the three-entry layout, with the NONE entry named baseName.15.
		currentRIC = new Fid(CHAIN_FID_START + 7, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.NEXT_LINK, baseName + ".7");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".15");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 15, fids, 128l);
		ticks.add(tick);
		
		// Last record places its CHAIN_RIC at start + 15 and uses a PREV_LINK rather than a
		// NEXT_LINK at FID start, named baseName.7.
		currentRIC = new Fid(CHAIN_FID_START + 15, FidType.CHAIN_RIC, baseName);
		prevRIC = new Fid(CHAIN_FID_START, FidType.PREV_LINK, baseName + ".7");
		nextRIC = new Fid(0, FidType.NONE, baseName + ".31");
		fids = new ArrayList<Fid>();
		fids.add(prevRIC);
		fids.add(currentRIC);
		fids.add(nextRIC);
		tick = new Tick(0, id++, UpdateType.IMAGE, 31, fids, 128l);
		ticks.add(tick);

		
		// Ticks come back in construction order, which matches their ascending ids.
		return ticks;
	}

}
