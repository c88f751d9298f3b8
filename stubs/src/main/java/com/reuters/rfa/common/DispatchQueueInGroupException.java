// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

/**
 * Thrown when a queue that belongs to a group is dispatched on its own; dispatch the group.
 */
public class DispatchQueueInGroupException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DispatchQueueInGroupException(String message) {
		super(message);
	}
}
