/*
 * Mutable holder of five string settings for opening a connection: session, user, application id,
 * position and the location of an RMDS configuration file. Each field is null after the
 * no-argument constructor and changes only through its setter, with no validation or trimming, so
 * empty or null values pass through unchanged.
 */
package com.tp.feedconnector.entity;

public class ConnectionParams {

    private String session;
    private String user;
    private String appId;
    private String position;
    private String rmdsConfigFileLocation;

    public ConnectionParams() {

    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRmdsConfigFileLocation() {
        return rmdsConfigFileLocation;
    }

    public void setRmdsConfigFileLocation(String rmdsConfigFileLocation) {
        this.rmdsConfigFileLocation = rmdsConfigFileLocation;
    }

}
