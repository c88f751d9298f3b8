/*
 * Declares a store of cache entries keyed by string, where entries can be added, released, looked
 * up, counted, tested for membership and listed by key.
 */
package com.tp.feedconnector.cache;

import java.util.Set;

public interface IInterestCache {
  public void addItem(String key, CacheEntry entry);

  public void releaseItem(String key);

  public CacheEntry getEntry(String key);

  public int getCacheSize();

  public boolean contains(String key);

  public boolean contains(CacheEntry entry);

  public Set<String> getKeyCollection();

}
