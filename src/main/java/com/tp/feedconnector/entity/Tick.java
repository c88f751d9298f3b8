package com.tp.feedconnector.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tick {
	
	

	private Date time;
	
	private String name;
	
	private UpdateType type;
	
	private List<Fid> fids = new ArrayList<Fid>();
	
	/**
	 * Built lazily from fids by getFidByFidNo. setFids resets it to null, but changes made through
	 * getFids().add do not, so a map already built will miss fids added that way.
	 */
	private Map<Integer, Fid> fidsMap = null;
	
	// the time on the server when the tick was generated.
	private Date tickGeneratedTime;
	
	public int getFieldCount(){
		return fids.size();
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public UpdateType getType() {
		return type;
	}

	public void setType(UpdateType type) {
		this.type = type;
	}

	public List<Fid> getFids() {
		return fids;
	}

	public void setFids(List<Fid> fids) {
		this.fids = fids;
		this.fidsMap = null;
	}
	
	/**
	 * If two fids share a number, the later one in the list wins.
	 */
	public Fid getFidByFidNo(int fidNo){
		if(fidsMap ==null){
			fidsMap = new HashMap<Integer, Fid>();
			for(Fid f : fids){
				fidsMap.put(f.getFid(), f);
			}
		}
		return fidsMap.get(fidNo);
	}
	
	/**
	 * Returns the part of the name after the first "::". When "::" is absent, the whole name is
	 * returned, not null.
	 */
	public String getRecordName(){
		String retVal = null;
		if(name!=null){
			try{
				// Example: "SRC::ABC" gives "ABC".
				retVal = name.contains("::") ? name.substring(name.indexOf("::")+2) : name;
			}catch(IndexOutOfBoundsException e){
				//ignore, record name stays null
			}
		}
		return retVal;
	}

	public Date getTickGeneratedTime() {
		return tickGeneratedTime;
	}

	public void setTickGeneratedTime(Date tickGeneratedTime) {
		this.tickGeneratedTime = tickGeneratedTime;
	}
}
