/*
 * Implements IFeedConnection by keeping the interest cache passed to setCache. Connecting,
 * disconnecting and registering or deregistering interest return without doing anything, and
 * getSourceList returns null.
 */
package com.tp.feedconnector.connection.impl.surf;

import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.IFeedConnection;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

public class SURFConnection implements IFeedConnection{

	

	private IInterestCache cache;
	
	@Override
	public void setCache(IInterestCache cache){
		this.cache = cache;
	}
	@Override
	public void registerInterest(Interest i, IUpdatable updateable) {
		
	}
	
	@Override
	public List<RMDSService> getSourceList() {
		// Callers get null here, not an empty list, so they must check for null before iterating.
		return null;
	}
	@Override
	
	public void connect(ConnectionParams cp) {
		
	}
	@Override
	public void deRegisterInterest(Interest i, IUpdatable updateable) {
		
	}
	@Override
	public void disconnect() {
		
		
	}
	
	

}
