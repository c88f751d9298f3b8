/*
 * Holds an interest cache injected through setCache and offers connect, disconnect, interest
 * registration and source-list operations over ConnectionParams, Interest and IUpdatable values;
 * apart from storing the cache, these methods take no action and getSourceList returns null.
 */
package com.tp.feedconnector.connection.impl.surf;

import com.tp.feedconnector.cache.IInterestCache;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

public class SURFConnection {

    private IInterestCache cache;

    public SURFConnection() {

    }

    public void setCache(IInterestCache cache) {
        this.cache = cache;
    }

    public void registerInterest(Interest interest, IUpdatable updatable) {

    }

    public List<RMDSService> getSourceList() {
        return null;
    }

    public void connect(ConnectionParams params) {

    }

    public void deRegisterInterest(Interest interest, IUpdatable updatable) {

    }

    public void disconnect() {

    }

}
