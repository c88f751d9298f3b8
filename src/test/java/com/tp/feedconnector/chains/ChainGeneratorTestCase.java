/*
 * Checks how ChainGenerator splits a record list into chain ticks of at most 14 links. It covers
 * each tick's field count, its REF_COUNT, and the previous and next link names for both partial
 * and exactly full final ticks, plus hexadecimal tick naming.
 */
package com.tp.feedconnector.chains;

import com.tp.feedconnector.entity.Tick;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ChainGeneratorTestCase {

	@Test
	public void testGenerateChain(){
		ChainGenerator target = new ChainGenerator();
		List<String> recordList = new ArrayList<String>();
		
		for (int i = 0; i<20; i++){
			recordList.add("TESTRIC"+i);
		}
		
		// 20 records make one full tick of 14 links and a second tick holding the remaining 6.
		List<Tick> result = target.generateChain("TESTCHN", "Chain Description", recordList);
		Assert.assertEquals(2, result.size());
		
		// 18 fields are DSPLY_NAME and LONGPREVLR, then 14 LONGLINK fields, then LONGNEXTLR and
		// REF_COUNT.
		Assert.assertEquals(18, result.get(0).getFids().size());
		Assert.assertEquals(14, (int)result.get(0).getFidByFidNo(239).getValue());
		Assert.assertEquals("", result.get(0).getFidByFidNo(814).getValue());
		// The first tick points forward to the next tick's name, and its previous link is empty
		// because no tick precedes it.
		Assert.assertEquals("1#TESTCHN", result.get(0).getFidByFidNo(815).getValue());
		
		// 10 fields are the same four header and trailer fields around the 6 links.
		Assert.assertEquals(10, result.get(1).getFids().size());
		Assert.assertEquals(6, (int)result.get(1).getFidByFidNo(239).getValue());
		Assert.assertEquals("0#TESTCHN", result.get(1).getFidByFidNo(814).getValue());
		// The last tick has an empty next link, and its previous link names the tick before it.
		Assert.assertEquals("", result.get(1).getFidByFidNo(815).getValue());
		
		recordList.clear();
		for (int i = 0; i<42; i++){
			recordList.add("TESTRIC"+i);
		}
		// 42 records are exactly 3 × 14, so every tick is full, and no empty tick follows.
		result = target.generateChain("TESTCHN", "Chain Description", recordList);
		
		Assert.assertEquals(3, result.size());
		
		Assert.assertEquals(18, result.get(0).getFids().size());
		Assert.assertEquals(14, (int)result.get(0).getFidByFidNo(239).getValue());
		Assert.assertEquals("", result.get(0).getFidByFidNo(814).getValue());
		Assert.assertEquals("1#TESTCHN", result.get(0).getFidByFidNo(815).getValue());
		
		Assert.assertEquals(18, result.get(1).getFids().size());
		Assert.assertEquals(14, (int)result.get(1).getFidByFidNo(239).getValue());
		Assert.assertEquals("0#TESTCHN", result.get(1).getFidByFidNo(814).getValue());
		Assert.assertEquals("2#TESTCHN", result.get(1).getFidByFidNo(815).getValue());
		
		Assert.assertEquals(18, result.get(2).getFids().size());
		Assert.assertEquals(14, (int)result.get(2).getFidByFidNo(239).getValue());
		Assert.assertEquals("1#TESTCHN", result.get(2).getFidByFidNo(814).getValue());
		// Because 42 equals tickCount × 14 after the third tick closes, that tick's next link
		// stays empty even though it is full.
		Assert.assertEquals("", result.get(2).getFidByFidNo(815).getValue());
	}
	
	@Test
	public void testHexChainGenerated(){
		ChainGenerator target = new ChainGenerator();
		List<String> recordList = new ArrayList<String>();
		
		for (int i = 0; i<200; i++){
			recordList.add("TESTRIC"+i);
		}
		List<Tick> result = target.generateChain("TESTCHN", "Chain Description", recordList, true);
		
		// 200 records give 14 full ticks (196 links) plus one of 4, i.e. 15 ticks numbered 0 to
		// 14. In hexadecimal those run 0–9 and then A–E.
		Assert.assertEquals(15, result.size());
		Assert.assertEquals("0#TESTCHN", result.get(0).getName());
		// A tick's record name is expected to match the name the generator set.
		Assert.assertEquals("0#TESTCHN", result.get(0).getRecordName());
		Assert.assertEquals("1#TESTCHN", result.get(1).getName());
		Assert.assertEquals("2#TESTCHN", result.get(2).getName());
		Assert.assertEquals("3#TESTCHN", result.get(3).getName());
		Assert.assertEquals("4#TESTCHN", result.get(4).getName());
		Assert.assertEquals("5#TESTCHN", result.get(5).getName());
		Assert.assertEquals("6#TESTCHN", result.get(6).getName());
		Assert.assertEquals("7#TESTCHN", result.get(7).getName());
		Assert.assertEquals("8#TESTCHN", result.get(8).getName());
		Assert.assertEquals("9#TESTCHN", result.get(9).getName());
		Assert.assertEquals("A#TESTCHN", result.get(10).getName());
		Assert.assertEquals("B#TESTCHN", result.get(11).getName());
		Assert.assertEquals("C#TESTCHN", result.get(12).getName());
		Assert.assertEquals("D#TESTCHN", result.get(13).getName());
		Assert.assertEquals("E#TESTCHN", result.get(14).getName());
	}
}
