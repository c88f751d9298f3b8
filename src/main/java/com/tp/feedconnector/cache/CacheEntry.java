package main.java.com.tp.feedconnector.cache;

import java.util.List;

import unnamed.Client;
import unnamed.Handle;
import unnamed.IUpdatable;
import unnamed.Interest;

/**
 * Groups the state kept for one cached instrument: its interest, the handle from registration, the
 * updatables fed by it and the client.
 */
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
