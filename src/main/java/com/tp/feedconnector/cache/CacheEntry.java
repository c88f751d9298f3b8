/*
 * Mutable record that groups an Interest, its RFA Handle, the IUpdatable listeners and an RFA
 * Client, stored per instrument by the interest cache; all fields start null and the setters
 * accept any value without checks.
 */
package com.tp.feedconnector.cache;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Handle;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.Interest;

import java.util.List;

public class CacheEntry {
	private Interest interest;
	
	private Handle handle;
	
	private List<IUpdatable> updatables;
	
	private Client client;

	public Interest getInterest() {
		return interest;
	}

	public void setInterest(Interest interest) {
		this.interest = interest;
	}

	public Handle getHandle() {
		return handle;
	}

	public void setHandle(Handle handle) {
		this.handle = handle;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it are seen by every
	 * holder of this entry.
	 */
	public List<IUpdatable> getUpdatables() {
		return updatables;
	}

	public void setUpdatables(List<IUpdatable> updatables) {
		this.updatables = updatables;
	}

	public Client getClient() {
		return client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

}
