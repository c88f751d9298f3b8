package com.tp.feedconnector.rmdsproxy;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;

import org.apache.log4j.Logger;

/**
 * Generates proxy heartbeats and also manages the repair of broken
 * proxy connections so that consumer code doesn't have to.
 *
 */
public class ProxyHeartBeatGenerator implements Runnable{

	/**
	 * Replaced by repairSocket. RFAProxy only sees the new socket through renew.
	 */
	private Socket socket;
	
	private int delay;
	
	private int port;
	
	private String server;
	
	private byte[] heartBeatMessage;
	
	private Logger logger;
	
	/**
	 * Volatile, so stop() from another thread is seen. The loop ends only after the current sleep.
	 */
	private volatile boolean run = true;
	
	private IRecoveryMechanism recoveryMechanism = null;
	
	public ProxyHeartBeatGenerator(Socket socket, String server, int port){
		this.delay = 10000;
		this.socket = socket;
		this.server = server;
		this.port = port;
		logger = Logger.getLogger(getClass());
		// Four ASCII zeros form an empty frame with a zero length prefix.
		heartBeatMessage = "0000".getBytes(Charset.forName("US-ASCII"));
	}
	
	/**
	 * If the connection is broken then it will try to reconnect every 3 secs and will
	 * update the RFA Proxy's mechanism to have a fresh socket.
	 */
	@Override
	public void run() {
		this.run=true;
		while(run){
			try {
				// with no socket, as after a failed connect, it is repaired like a broken one
				if (socket == null) {
					throw new IOException("Not connected to the RFA Proxy.");
				}
				socket.getOutputStream().write(heartBeatMessage,0,4);
				socket.getOutputStream().flush();
			} catch (IOException ioe) {
				logger.error("Socket connection failed.  Attempting repair",ioe);
				// Blocks this thread until a new connection succeeds, so no heartbeats are sent
				// while it retries.
				repairSocket();
			}
			try {
				Thread.sleep(delay);
			} catch (InterruptedException e) {
				// An interrupt is logged and the loop keeps running. Only stop() ends it.
				logger.error("Heartbeat thread interupted.", e);
			}
		}
	}

	private void repairSocket() {
		boolean keepTrying = true;
		// stopped, it tries no more
		while(keepTrying && run){
			try {
				// Sleeps 3 seconds before each attempt, including the first. Any failure,
				// including one thrown by renew, is swallowed and retried with no limit.
				Thread.sleep(3000);
				if (socket != null) {
					socket.close();
				}
				socket = new Socket(server,port);
				if(recoveryMechanism!=null){
					recoveryMechanism.renew(socket);
				}
				logger.error("Socket repaired - heartbeats resumed.");
				keepTrying=false;
			} catch (Exception e) {
				//ignore
			}
		}
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void stop() {
		run = false;
		
	}

	public void setRecoveryMechanism(IRecoveryMechanism recoveryMechanism) {
		this.recoveryMechanism = recoveryMechanism;
	}

}
