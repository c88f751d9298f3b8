/*
 * Throttle holding a timeout and a map of last tick dates keyed by string; allowTick returns false
 * for every tick, and getThrottleTimeout returns 0 whatever setThrottleTimeout receives.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;

public class TimeBasedThrottle implements Throttle {
    private long throttleTimeout;
    private Map<String, Date> lastTickTimes;
    private Logger logger;

    public TimeBasedThrottle() {}

    @Override
    public boolean allowTick(Tick tick) {
        return false;
    }

    public long getThrottleTimeout() {
        return 0L;
    }

    public void setThrottleTimeout(long throttleTimeout) {}

}
