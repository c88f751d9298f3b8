/*
 * Declares a client type with a no-argument constructor and an RFA event handler.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Event;

public class DictionaryClient {
    
    public DictionaryClient(){
        
    }
    public void processEvent(Event e){

    }
}
