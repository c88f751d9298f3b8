/*
 * Declares a proxy that publishes ticks over a socket and, as an IRecoveryMechanism, accepts a
 * replacement socket through renew. Its publish, dropRecord and connect methods are synchronized
 * on the instance, so calls from different threads run one at a time. As written publish and
 * dropRecord return false, connect and the setters store nothing, and the getters return null.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import java.net.Socket;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RFAProxy implements IRecoveryMechanism {
    private Throttle throttle;
    private Socket socket;
    private MessageEncoder messageEncoder;
    private Logger logger;
    private ProxyHeartBeatGenerator heartBeatGenerator;
    private Map<String, Date> lastUpdates;
    /**
     * Package access, unlike the other fields, so other classes in rmdsproxy can read or set it
     * directly.
     */
    boolean heartBeat;
    private IRecoveryMechanism recoveryMechanism;

    public RFAProxy(MessageEncoder messageEncoder) {}

    public synchronized boolean publish(Tick t) throws ProxyException {
        return false;
    }

    public synchronized boolean publish(Tick t, boolean heartBeat) throws ProxyException {
        return false;
    }

    public synchronized boolean publish(List<Tick> ticks) throws ProxyException {
        return false;
    }

    /**
     * Package-private and not synchronized, unlike publish; it returns false for any tick.
     */
    boolean isTickValid(Tick t) {
        return false;
    }

    public synchronized boolean dropRecord(String record) throws ProxyException {
        return false;
    }

    public synchronized void connect(String server, int port, boolean realtime) {}

    public Throttle getThrottle() {
        return null;
    }

    public void setThrottle(Throttle throttle) {}

    public void setMessageEncoder(MessageEncoder messageEncoder) {}

    public ProxyHeartBeatGenerator getHeartBeatGenerator() {
        return null;
    }

    @Override
    public void renew(Socket socket) {}

    public void setRecoveryMechanism(IRecoveryMechanism recoveryMechanism) {}

}
