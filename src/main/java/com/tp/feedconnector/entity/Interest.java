/*
 * Pairs a source string with a ricName string, the value SURFConnection takes in registerInterest
 * and deRegisterInterest; both fields start null.
 */
package com.tp.feedconnector.entity;

public class Interest {

    private String source;
    private String ricName;

    public Interest() {

    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRicName() {
        return ricName;
    }

    public void setRicName(String ricName) {
        this.ricName = ricName;
    }

}
