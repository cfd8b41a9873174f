/*
 * Checks that the socket factory handed to UpdataHttpClient.setSSL is the one registered for the
 * "https" scheme of the client from getHttpClient.
 */
package com.pelvofen.updata.manager;

import static org.junit.Assert.assertSame;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 更新检查的 https 连接用 setSSL 设置的套接字工厂。
 */
@RunWith(RobolectricTestRunner.class)
public class UpdataHttpClientTest {

	@After
	public void tearDown() {
		// Clears the factory after each test so later tests do not inherit the plain one set here.
		UpdataHttpClient.setSSL(null);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void theUpdateCheckUsesTheSocketFactoryThatSetSslGives() {
		// The plain factory only serves as a recognisable instance; assertSame compares identity,
		// not equality.
		SocketFactory factory = PlainSocketFactory.getSocketFactory();
		UpdataHttpClient.setSSL(factory);
		assertSame(factory, UpdataHttpClient.getHttpClient().getConnectionManager().getSchemeRegistry()
				.getScheme("https").getSocketFactory());
	}
}
