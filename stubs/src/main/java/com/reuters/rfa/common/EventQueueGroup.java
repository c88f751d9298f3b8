// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Dispatches the events of all its queues, also those added while a dispatch waits.
 */
public class EventQueueGroup {
	/**
	 * The stand-in dispatches every queue in the order its events arrived, whatever the priority.
	 */
	public static final int NORMAL = 1;

	private final BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();

	public static EventQueueGroup create(String name) {
		return new EventQueueGroup();
	}

	public void addEventQueue(EventQueue queue, int priority) {
		queue.events.drainTo(events);
		queue.events = events;
		queue.inGroup = true;
	}

	public void dispatch(long timeout) {
		EventQueue.dispatch(events, timeout);
	}
}
