/*
 * Checked exception for feed connection failures, built empty, with a message, or wrapping another
 * exception as its cause.
 */
package com.tp.feedconnector.connection;

public class FeedConnectionException extends Exception {

	private static final long serialVersionUID = -4481016628707629540L;

	public FeedConnectionException() {

	}

	public FeedConnectionException(final String message) {
		super(message);
	}

	public FeedConnectionException(final Exception e) {
		super(e);
	}

}
