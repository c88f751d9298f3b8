package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Publishes encoded ticks over one socket. The heartbeat generator calls renew to swap in a
 * repaired socket.
 */
public class RFAProxy implements IRecoveryMechanism{

	private Throttle throttle = null;

	/**
	 * Volatile because the heartbeat thread renews it while others publish.
	 */
	private volatile Socket socket;

	private MessageEncoder messageEncoder;

	private Logger logger;

	private ProxyHeartBeatGenerator heartBeatGenerator = null;
	
	private Map<String, Date> lastUpdates = new HashMap<String, Date>();
	
	boolean heartBeat = false;
	
	private IRecoveryMechanism recoveryMechanism;

	public RFAProxy(MessageEncoder messageEncoder) {
		logger = Logger.getLogger(getClass());
		this.messageEncoder = messageEncoder;
	}

	/**
	 * Subbmits ticks to the server after throttling has been applied.
	 * Synchronised so it is thread safe.
	 * 
	 * @param t
	 * @throws ProxyException
	 */
	public synchronized boolean publish(Tick t) throws ProxyException {
		return publish(t, false);	
	}
	
	public synchronized boolean publish(Tick t, boolean ignoreThrottle) throws ProxyException {
		// A throttled tick returns true just like a sent one, so callers cannot tell the two
		// apart.
		if(!ignoreThrottle && throttle!=null && !throttle.allowTick(t)){
			logger.info("Tick throttled: " + t.getName());
			return true;
		}
		// not connected: fails like an IO failure
		if (socket == null) {
			return false;
		}
		try {
			// Stale ticks are dropped without a word and still return true.
			if(isTickValid(t)){
				byte[] payload = messageEncoder.encode(t);
				socket.getOutputStream().write(payload);
				socket.getOutputStream().flush();
			}
		} catch (IOException ioe) {
			// IO failure returns false. The tick has already been recorded in lastUpdates by
			// isTickValid.
			return false;
		}
		return true;
	}
	
	/**
	 * Sends multiple ticks to the proxy as a single entity so as to leverage
	 * network performance by providing one long packet to be transmitted.
	 * Synchronised so it is thread safe.
	 * @param ticks
	 * @throws ProxyException
	 */
	public synchronized boolean publish(List<Tick> ticks) throws ProxyException{
		if (socket == null) {
			return false;
		}
		try {
			int totalLength = 0;
			List<byte[]> bytesToSend = new ArrayList<byte[]>();
			for(Tick tick : ticks){
				if(isTickValid(tick)){
					byte[] payload = messageEncoder.encode(tick);
					bytesToSend.add(payload);
					totalLength+=payload.length;
				}
			}
			// join the payloads into one message
			byte[] finalMessage = new byte[totalLength];
			int currPos = 0;
			for(byte[] bytes : bytesToSend){
				System.arraycopy(bytes, 0, finalMessage, currPos, bytes.length);
				currPos = currPos+bytes.length;
			}
			// An empty list, or one where every tick is stale, still writes a zero-length array.
			socket.getOutputStream().write(finalMessage);
			socket.getOutputStream().flush();
		} catch (IOException ioe) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * Rejects a tick whose generated time is earlier than the last one recorded for the same name.
	 * Otherwise it records the tick's generated time, or now if none, so it has the side effect of
	 * updating state.
	 */
	private boolean isTickValid(Tick t){
		String ricName = t.getName();
		if(lastUpdates.containsKey(ricName)){
			Date lastUpdate = lastUpdates.get(ricName);
			//if when the tick was generated is before the last one then it can't be valid
			if(t.getTickGeneratedTime()!=null && lastUpdate!=null && t.getTickGeneratedTime().before(lastUpdate)){
				return false;
			}
		}
		//remove from the map for this RIC
		lastUpdates.remove(ricName);
		//determine time to use
		Date timeToRecord = t.getTickGeneratedTime()==null ? new Date() : t.getTickGeneratedTime();
		//add into date for this RIC
		lastUpdates.put(ricName, timeToRecord);
		return true;
	}

	/**
	 * Bypasses the throttle and the staleness check.
	 */
	public synchronized boolean dropRecord(String recordName) throws ProxyException {
		Tick t = new Tick();
		t.setName(recordName);
		t.setType(UpdateType.DROP);
		if (socket == null) {
			return false;
		}
		try {
			byte[] payload = messageEncoder.encode(t);
			socket.getOutputStream().write(payload);
			socket.getOutputStream().flush();
		} catch (IOException ioe) {
			return false;
		}
		return true;
		
	}

	// TODO decide on error handling
	public synchronized void connect(String server, int port, boolean heartBeat) {
		this.heartBeat = heartBeat;
		// a connection made before is closed, with its heartbeat
		if (heartBeatGenerator != null) {
			heartBeatGenerator.stop();
		}
		try {
			if (socket != null) {
				socket.close();
			}
			// On failure the socket is null, publish returns false, and a heartbeat, if asked for,
			// repairs it.
			socket = null;
			socket = new Socket(server, port);
		} catch (IOException ioe) {
			logger.fatal("Can't connect to RFA Proxy: ", ioe);
		}
		if (heartBeat) {
			heartBeatGenerator = new ProxyHeartBeatGenerator(this.socket,
					server, port);
			heartBeatGenerator.setRecoveryMechanism(this);
			Thread t = new Thread(heartBeatGenerator);
			// Daemon thread, so the heartbeat does not keep the JVM alive.
			t.setDaemon(true);
			t.start();
		}
	}

	public Throttle getThrottle() {
		return throttle;
	}

	public void setThrottle(Throttle throttle) {
		this.throttle = throttle;
	}
	
	public void setMessageEncoder(MessageEncoder messageEncoder){
		this.messageEncoder = messageEncoder;
	}

	/**
	 * @return the heartBeatGenerator
	 */
	public ProxyHeartBeatGenerator getHeartBeatGenerator() {
		return heartBeatGenerator;
	}

	@Override
	public void renew(Socket socket) {
		this.socket = socket;
		if(this.recoveryMechanism!=null){
			this.recoveryMechanism.renew(socket);
		}
	}

	public void setRecoveryMechanism(IRecoveryMechanism recoveryMechanism) {
		this.recoveryMechanism = recoveryMechanism;
	
	}

}
