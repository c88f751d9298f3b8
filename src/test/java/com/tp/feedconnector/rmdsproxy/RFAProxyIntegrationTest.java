package com.tp.feedconnector.rmdsproxy;

import org.junit.Test;

/**
 * Both tests are empty and always pass.
 */
public class RFAProxyIntegrationTest {

	@Test
	public void testPublish() throws ProxyException {
		
	}
	

	@Test
	public void testDrop(){
		
	}
}
