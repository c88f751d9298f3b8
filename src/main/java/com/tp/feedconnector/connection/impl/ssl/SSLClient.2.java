/*
 * Keeps the list of IUpdatable targets passed in at construction, together with a string-to-string
 * map and a date formatter, beside a handler for incoming RFA events.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.Event;
import com.tp.feedconnector.client.IUpdatable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SSLClient {
    
    private List<IUpdatable> updateables;
    private Map<String, String> lastDate;
    private Logger logger;
    private SimpleDateFormat df;

    public SSLClient(List<IUpdatable> updateables) {
        // The caller's list reference is kept as given, not copied.
        this.updateables = updateables;
    }

    public void processEvent(Event e){
		
    }
}
