/*
 * Loads endpoint settings from an XML preferences resource on the classpath into the Java
 * Preferences store and flushes the user root so they are persisted. Any read, format or store
 * failure is logged rather than thrown, so the caller carries on whether or not the settings were
 * imported.
 */
package com.tp.feedconnector.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import org.apache.log4j.Logger;

public class ReutersConfig {
	private String configFile;

	public ReutersConfig(String configFile) {
		this.configFile = configFile;
	}
	
	private Logger logger = Logger.getLogger(getClass().getName());
	
	/**
	 * Sets up the Reuters Provider with details of where the endpoints are
	 */
	public void configureReuters() {
		
		// Class.getResourceAsStream resolves a name without a leading slash against this class's
		// package, so connect passes an absolute path such as "/RMDSConfiguration/rmdsConfig.xml".
		try (InputStream stream = getClass().getResourceAsStream(configFile)) {
			Preferences.importPreferences(stream);
			// Flushing writes the imported nodes to the backing store, which is what can raise
			// BackingStoreException below.
			Preferences.userRoot().flush();
		} catch (IOException ioe) {
			logger.error("Can't load reuters preferences", ioe);
		} catch (InvalidPreferencesFormatException e) {
			logger.error("Can't load reuters preferences", e);
		} catch (BackingStoreException e) {
			logger.error(e);
		}
		
	}
}
