/*
 * Tracks whether a login has succeeded: as an RFA Client it receives item events, and a refresh
 * message sets a flag that callers poll through isLoggedIn.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.session.omm.OMMItemEvent;

public class LoginClient implements Client {
    
    /**
     * Starts false; set by the login refresh, or through setLoggedIn.
     */
    private boolean loggedIn;
    
    public LoginClient(){
        
    }
    @Override
    public void processEvent(Event e){
        // The cast assumes every event delivered here is an OMMItemEvent; any other event type
        // throws ClassCastException.
        OMMMsg msg = ((OMMItemEvent) e).getMsg();
        // message type 6: refresh response
        if (msg.getMsgType() == 6) {
            // Never cleared in this handler; only setLoggedIn can set it back to false.
            loggedIn = true;
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
