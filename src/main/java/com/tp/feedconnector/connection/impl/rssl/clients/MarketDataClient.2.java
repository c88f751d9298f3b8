/*
 * Binds one instrument name, fixed at construction, to an IUpdatable that callers attach
 * afterwards through setUpdatable, beside an RFA event handler.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Event;
import com.tp.feedconnector.client.IUpdatable;

import org.apache.log4j.Logger;

public class MarketDataClient {
    private String instrument;
    /**
     * Null until setUpdatable is called.
     */
    private IUpdatable updatable;
    private Logger logger;
    
    public MarketDataClient(String instrument){
        this.instrument = instrument;
    }
    public void processEvent(Event e){

    }

    public void setUpdatable(IUpdatable updatable) {
        this.updatable = updatable;
    }
}
