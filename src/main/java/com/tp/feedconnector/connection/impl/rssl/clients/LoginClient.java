package main.java.com.tp.feedconnector.connection.impl.rssl.clients;

import unnamed.Event;

public class LoginClient {
    
    /**
     * Starts false and changes only through setLoggedIn.
     */
    private boolean loggedIn;
    
    public LoginClient(){
        
    }
    public void processEvent(Event e){

    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
