/*
 * Lets a tick through only when throttleTimeout milliseconds or more have passed since the last
 * tick of the same name that got through. The stored time is replaced only when a tick passes, so
 * held-back ticks do not restart the wait.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class TimeBasedThrottle implements Throttle{

	
	/**
	 * Holds milliseconds and stays 0 until it is set.
	 */
	private long throttleTimeout;

	private Map<String, Date> lastTickTimes;
	
	private Logger logger;
	

	public TimeBasedThrottle(){
		lastTickTimes = new HashMap<String, Date>();
		logger = Logger.getLogger(getClass());
	}
	
	
	/* (non-Javadoc)
	 * @see com.tp.feedconnector.rmdsproxy.Throttle#allowTick(com.tp.feedconnector.entity.Tick)
	 */
	@Override
	public boolean allowTick(Tick t) {
		// A null tick is always held back.
		if(t==null){
			return false;
		}
		Date lastTickTime = null;
		if(lastTickTimes.containsKey(t.getName())){
			lastTickTime = lastTickTimes.get(t.getName());
		}
		if(lastTickTime!=null){
			long tickAge = new Date().getTime() - lastTickTime.getTime();
			logger.debug("tick age = " + tickAge);
			// An age equal to the timeout passes, so with a timeout of 100 an age of 100 ms is
			// allowed.
			if(tickAge < throttleTimeout){
				return false;
			}
		}
		lastTickTimes.remove(t.getName());
		lastTickTimes.put(t.getName(), new Date());
		return true;
	}


	/**
	 * @return the throttleTimeout
	 */
	public long getThrottleTimeout() {
		return throttleTimeout;
	}


	/**
	 * @param throttleTimeout the throttleTimeout to set
	 */
	public void setThrottleTimeout(long throttleTimeout) {
		this.throttleTimeout = throttleTimeout;
	}

}
