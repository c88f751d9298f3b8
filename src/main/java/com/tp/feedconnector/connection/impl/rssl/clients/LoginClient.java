package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;

public class LoginClient implements Client {
    
    /**
     * Starts false and changes only through setLoggedIn.
     */
    private boolean loggedIn;
    
    public LoginClient(){
        
    }
    @Override
    public void processEvent(Event e){

    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
