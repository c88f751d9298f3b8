/*
 * Declares the contract for a feed connection: connect with parameters, register or deregister an
 * interest with an IUpdatable receiver, list RMDSService sources, and attach an IInterestCache.
 */
package com.tp.feedconnector.connection;

import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

public interface IFeedConnection {

  public void registerInterest(Interest interest, IUpdatable updateable) throws FeedConnectionException;

  /**
   * Unlike registration, deregistering declares no checked exception.
   */
  public void deRegisterInterest(Interest interest, IUpdatable updateable);

  public List<RMDSService> getSourceList() throws FeedConnectionException;
  
  public void connect(ConnectionParams connectionParameters) throws FeedConnectionException;
  
  public void disconnect();
  
  public void setCache(IInterestCache cache);

}
