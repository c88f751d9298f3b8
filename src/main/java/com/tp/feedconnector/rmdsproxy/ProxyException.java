/*
 * Checked exception declared by the publish and dropRecord methods of RFAProxy, carrying an
 * optional summary message.
 */
package com.tp.feedconnector.rmdsproxy;

public class ProxyException extends Exception {

    private static final long serialVersionUID = -8595526144162150608L;

    public ProxyException() {
        super();
    }

    public ProxyException(String summary) {
        super(summary);
    }

}
