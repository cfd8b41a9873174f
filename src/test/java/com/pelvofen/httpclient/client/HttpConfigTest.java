/*
 * Builds HttpConfig from the application context and checks the server URL, API channel and
 * client-version parameter name it reads.
 */
package com.pelvofen.httpclient.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every request rests on the raw resource http_config, packaged with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpConfigTest {

	@Test
	public void readsTheServerAddressAndKeysFromTheRawResource() {
		HttpConfig config = HttpConfig.newInstace(RuntimeEnvironment.getApplication());
		// Requests in this test run go to port 18080 on localhost.
		assertEquals("http://localhost:18080/api", config.getUrl());
		assertEquals("android", config.getApiChannel());
		assertEquals("client_version", config.getParamsClientVersion());
	}
}
