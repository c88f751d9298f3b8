package com.tp.feedconnector.client;

import com.tp.feedconnector.entity.Tick;

/***
 * 
 * <p>
 * The basic interface to which the complexity of Refinitiv market data is boiled down to.  That is, each
 * request from Refinitiv eventually results in some knowledge of a single instrument at a specific point in 
 * time.  In otherwords, each update to an instrument is a Tick.  Recall that a Tick is a representation of a single 
 * instrument outisde of the time domanin.  T is describing a tick is a much more robust concept acrosss data streams 
 * in different formats. 
 *
 */
public interface IUpdatable {
  /**
   * Called once per received tick; a single instance may be registered for many instruments.
   */
  public void update(Tick tick);

}
