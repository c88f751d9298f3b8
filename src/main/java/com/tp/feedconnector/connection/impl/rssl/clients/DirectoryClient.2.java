/*
 * Holds a list of RMDSService entries that callers set and read back, next to an RFA event handler
 * and a lookup keyed by a string and an OMM map entry.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMMapEntry;
import com.tp.feedconnector.entity.RMDSService;

import java.util.List;

public class DirectoryClient {
    
    /**
     * Null until setServices is called; the getter hands back the same list reference, not a copy.
     */
    private List<RMDSService> services;
    
    public DirectoryClient(){
        
    }
    public void processEvent(Event e){

    }
    RMDSService getService(String str, OMMMapEntry m) {
        return null;
    }

    public List<RMDSService> getServices() {
        return services;
    }

    public void setServices(List<RMDSService> services) {
        this.services = services;
    }
}
