package main.java.com.tp.feedconnector.rmdsproxy;

import java.util.Date;
import java.util.Map;

import unnamed.Logger;
import unnamed.Tick;

public class TimeBasedThrottle implements Throttle {
    private long throttleTimeout;
    /**
     * Last tick time kept for each name, as a map from String to Date.
     */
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
