package main.java.com.tp.feedconnector.connection.impl.rssl.clients;

import unnamed.Event;
import unnamed.IUpdatable;
import unnamed.Logger;

/**
 * Bound to one instrument, which is fixed at construction and never reassigned.
 */
public class MarketDataClient {
    private String instrument;
    private IUpdatable updatable;
    private Logger logger;
    
    public MarketDataClient(String instrument){
        this.instrument = instrument;
    }
    public void processEvent(Event e){

    }

    /**
     * Until this is called the updatable field stays null.
     */
    public void setUpdatable(IUpdatable updatable) {
        this.updatable = updatable;
    }
}
