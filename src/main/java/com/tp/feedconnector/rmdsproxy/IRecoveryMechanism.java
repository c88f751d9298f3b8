/*
 * Declares one operation that takes a Socket; implementations supply the renewal behaviour.
 */
package com.tp.feedconnector.rmdsproxy;

import java.net.Socket;

public interface IRecoveryMechanism {

	public void renew(Socket s);
}
