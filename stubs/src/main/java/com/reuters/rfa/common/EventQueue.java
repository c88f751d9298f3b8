// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Holds the events posted for its clients until a dispatch hands them over, one a call.
 */
public class EventQueue {
	private static final Runnable DEACTIVATED = () -> {
		throw new DeactivatedException("The event queue has been deactivated.");
	};

	/**
	 * Once the queue joins a group this is the group's, so the group dispatches its events.
	 */
	volatile BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
	volatile boolean inGroup = false;

	public static EventQueue create(String name) {
		return new EventQueue();
	}

	/**
	 * Hands one waiting event to its client, waiting up to timeout ms for one; -1 waits without
	 * limit.
	 */
	public void dispatch(long timeout) {
		if (inGroup) {
			throw new DispatchQueueInGroupException("Dispatch the queue's group instead.");
		}
		dispatch(events, timeout);
	}

	static void dispatch(BlockingQueue<Runnable> events, long timeout) {
		Runnable delivery;
		try {
			delivery = timeout < 0 ? events.take() : events.poll(timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return;
		}
		if (delivery == DEACTIVATED) {
			// kept in place, so every later dispatch throws too
			events.add(DEACTIVATED);
		}
		if (delivery != null) {
			delivery.run();
		}
	}

	/**
	 * Queues an event for its client; it is dropped at dispatch if the handle is no longer active.
	 */
	public void post(Handle handle, Client client, Event event) {
		events.add(() -> {
			if (handle.isActive()) {
				client.processEvent(event);
			}
		});
	}

	public void deactivate() {
		events.add(DEACTIVATED);
	}
}
