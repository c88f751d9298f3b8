package main.java.com.tp.feedconnector.connection.impl.rssl.clients;

import unnamed.Event;

/**
 * Each instance handles events for the dictionary stream passed to processEvent.
 */
public class DictionaryClient {
    
    public DictionaryClient(){
        
    }
    public void processEvent(Event e){

    }
}
