/*
 * Holds a configuration file path; configureReuters only logs that path at debug level and then a
 * completion message at info level.
 */
package com.tp.feedconnector.client;

import org.apache.log4j.Logger;

public class ReutersConfig {
	private String configFile;

	private Logger logger;

	public ReutersConfig(final String configFile) {
		logger = Logger.getLogger(this.getClass().getName());
		this.configFile = configFile;
	}

	public void configureReuters() {
		logger.debug("Configuring reuters using " + configFile);
		logger.info("..Done");
	}

}
