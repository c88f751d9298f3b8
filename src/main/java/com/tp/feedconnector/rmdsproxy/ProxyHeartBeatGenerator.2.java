/*
 * Runnable holding a socket, server host and port, a delay, heartbeat bytes, a run flag and an
 * IRecoveryMechanism. The constructor, stop and the setters assign nothing, and run returns at
 * once, so a thread started on it ends immediately.
 */
package com.tp.feedconnector.rmdsproxy;

import java.net.Socket;

import org.apache.log4j.Logger;

public class ProxyHeartBeatGenerator implements Runnable {
    private Socket socket;
    private int delay;
    private byte[] heartBeatMessage;
    private String server;
    private int port;
    private Logger logger;
    private boolean run;
    private IRecoveryMechanism recoveryMechanism;

    public ProxyHeartBeatGenerator(Socket socket, String server, int port) {
    }

    @Override
    public void run() {}

    private void repairSocket() {}

    public void setDelay(int delay) {}

    public void stop() {}

    public void setRecoveryMechanism(IRecoveryMechanism recoveryMechanism) {}

}
