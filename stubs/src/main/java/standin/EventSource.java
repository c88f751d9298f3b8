// Stand-in for the RFA Java API: what the stand-in's two event sources, MarketDataSubscriber
// and OMMConsumerImpl, share. Not the maker's code.
package standin;

import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the handles it gave out and the queues it was handed, so it can close them all.
 */
public abstract class EventSource {
	private final List<Handle> handles = new CopyOnWriteArrayList<>();
	private final List<EventQueue> queues = new CopyOnWriteArrayList<>();

	protected Handle open(EventQueue queue) {
		Handle handle = new Handle();
		handles.add(handle);
		if (queue != null && !queues.contains(queue)) {
			queues.add(queue);
		}
		return handle;
	}

	public void unregisterClient(Handle handle) {
		if (handle != null) {
			handle.deactivate();
			handles.remove(handle);
		}
	}

	protected void closeAll() {
		for (Handle handle : handles) {
			unregisterClient(handle);
		}
	}

	/**
	 * Closes every handle, and deactivates the queues so that a dispatch on them throws.
	 */
	public void destroy() {
		closeAll();
		for (EventQueue queue : queues) {
			queue.deactivate();
		}
		queues.clear();
	}
}
