package com.tp.feedconnector.chains;

import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>The ChainGenerator takes a {@link List} of RIC names and generates a 
 * {@link List} of {@link Tick}s that represent a Reuters Chain
 * @see com.tp.feedconnector.chains
 *
 */
public class ChainGenerator {
	
	/**
	 * Link fields run from 800 upward, fourteen per tick, so 800 to 813; 814 and 815 hold the
	 * previous and next chain record names.
	 */
	private static int CHAIN_FID_START = 800;
	/**
	 * Takes the chain name, chain description and record list and then generates
	 * the associated chain until the end of the list is reached.
	 * @param chainName the name of the chain e.g. 0#LON
	 * @param chainDescription the description from DSPLY_NAME
	 * @param recordList the list of RICs for the chain
	 * @return the ticks that make up the chain
	 */
	public List<Tick> generateChain(String chainName, String chainDescription, List<String> recordList){
		return generateChain(chainName, chainDescription, recordList, false);
	}
	
	/**
	 * Takes the chain name, chain description and record list and then generates
	 * the associated chain until the end of the list is reached.
	 * @param chainName the name of the chain e.g. 0#LON
	 * @param chainDescription the description from DSPLY_NAME
	 * @param recordList the list of RICs for the chain
	 * @param useHex should the chain names be hex? 0#, 1#, 2#, ..., A#, B#, ...
	 * @return the ticks that make up the chain
	 */
	public List<Tick> generateChain(String chainName, String chainDescription, List<String> recordList, boolean useHex){
		List<Tick> chain = new ArrayList<Tick>();
		Tick tempTick = null;
		int tickCount = 0, 
			linkCount = 0;
		String lastChainName = "";
		
		for (String recordName:recordList){
			// A null tempTick means the previous tick was closed after its fourteenth link, so a
			// new chain record is opened with its header fields.
			if (tempTick == null){
				tempTick = new Tick();
				String name = null;
				if (useHex){
					// Hex numbering lets record 10 be named A#, so sixteen records (0# to F#) fit
					// a single-character prefix; decimal gives 10#, 11# and so on.
					name = Integer.toHexString(tickCount).toUpperCase()+"#"+chainName;
				} else {
					name = tickCount+"#"+chainName;
				}
				tempTick.setName(name);
				tempTick.setTickGeneratedTime(new Date());
				tempTick.setType(UpdateType.IMAGE);
				tempTick.getFids().add(new Fid(3, "DSPLY_NAME", chainDescription, FidType.STRING));
				// The first record gets an empty previous link because lastChainName starts as "".
				tempTick.getFids().add(new Fid(814, "LONGPREVLR", lastChainName, FidType.STRING));
				linkCount = 0;
			}
			// The post-increment uses the old count for the fid number and the new count for the
			// name, so fid 800 is named LONGLINK1.
			tempTick.getFids().add(new Fid(CHAIN_FID_START+linkCount++, "LONGLINK"+linkCount, recordName, FidType.STRING));
			if (linkCount == 14){
				chain.add(tempTick);
				tickCount++;
				String nextItemStr = "";//if we're not at the end, add the next record
				// When the list fills exactly the last full tick, no next name is written; with 28
				// records the second tick gets an empty LONGNEXTLR and no third tick is made.
				if (recordList.size() != (tickCount*14)){
					if (useHex){
						nextItemStr = Integer.toHexString(tickCount).toUpperCase()+"#"+chainName;
					} else {
						nextItemStr = tickCount+"#"+chainName;
					}
				}
				tempTick.getFids().add(new Fid(815, "LONGNEXTLR", nextItemStr, FidType.STRING));
				tempTick.getFids().add(new Fid(239, "REF_COUNT", linkCount, FidType.INT));
				lastChainName = tempTick.getName();
				tempTick = null;
				linkCount = 0;
			}
		}
		// A partly filled last tick is closed here with an empty next link; an empty recordList
		// yields an empty chain.
		if (tempTick != null){
			chain.add(tempTick);
			tempTick.getFids().add(new Fid(815, "LONGNEXTLR", "", FidType.STRING));
			tempTick.getFids().add(new Fid(239, "REF_COUNT", linkCount, FidType.INT));
		}
		return chain;
	}

}
