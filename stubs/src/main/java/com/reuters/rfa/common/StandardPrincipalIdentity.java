// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.common;

/**
 * The user, application and position a session's event source is opened for.
 */
public class StandardPrincipalIdentity {
	private String name;
	private String appName;
	private String position;

	public void setName(String name) {
		this.name = name;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
