/*
 * Keeps CacheEntry records in a HashMap keyed by instrument string, with add, release, lookup and
 * membership operations passed straight to the map.
 */
package com.tp.feedconnector.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InterestCacheImpl  implements IInterestCache {
	private Map<String, CacheEntry> cache = new HashMap<String, CacheEntry>();

	@Override
	public void addItem(String instrument, CacheEntry entry) {
		// A second add under the same instrument replaces the earlier entry.
		cache.put(instrument, entry);
	}

	@Override
	public void releaseItem(String instrument) {
		if (cache.containsKey(instrument)) {
			cache.remove(instrument);
		}
	}

	@Override
	public CacheEntry getEntry(final String key) {
		return cache.get(key);
	}

	@Override
	public int getCacheSize() {
		return cache.size();
	}

	@Override
	public boolean contains(String instrument) {
		return cache.containsKey(instrument);
		
	}

	@Override
	public boolean contains(CacheEntry entry) {
		// Scans every value; CacheEntry does not override equals, so only the same instance
		// matches.
		return cache.containsValue(entry);
	}

	@Override
	public Set<String> getKeyCollection() {
		// Returns the map's live key view, so removing a key through it also removes that entry
		// from the cache.
		return cache.keySet();
	}
}
