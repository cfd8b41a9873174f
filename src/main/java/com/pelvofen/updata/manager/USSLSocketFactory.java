/*
 * Supplies sockets for the Apache HTTP client's https scheme, built from the platform's default
 * SSL socket factory. Every socket it creates passes through verify, which turns on HTTPS host
 * name checking for the handshake. connectSocket then binds if asked, connects and sets the read
 * timeout, taking both timeouts from the client's connection parameters.
 */
package com.pelvofen.updata.manager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 更新请求的 https 套接字工厂：系统默认的证书与主机名校验
 */
public class USSLSocketFactory implements LayeredSocketFactory {

	private final javax.net.ssl.SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();

	@Override
	public Socket createSocket() throws IOException {
		return verify(factory.createSocket());
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return verify(factory.createSocket(socket, host, port, autoClose));
	}

	@Override
	public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort,
			HttpParams params) throws IOException {
		// A null sock means the client wants a fresh, unconnected socket from this factory, which
		// has already been through verify.
		Socket socket = sock != null ? sock : createSocket();
		// Binds only when a local address or a positive port is requested. A negative port becomes
		// 0, which lets the system choose one.
		if (localAddress != null || localPort > 0)
			socket.bind(new InetSocketAddress(localAddress, localPort < 0 ? 0 : localPort));
		// A connection timeout that elapses makes connect throw SocketTimeoutException; a value of
		// 0 waits without limit.
		socket.connect(new InetSocketAddress(host, port), HttpConnectionParams.getConnectionTimeout(params));
		socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
		return socket;
	}

	@Override
	public boolean isSecure(Socket sock) {
		return sock instanceof SSLSocket;
	}

	/** 握手时校验主机名 */
	private static Socket verify(Socket socket) {
		if (socket instanceof SSLSocket) {
			SSLParameters params = ((SSLSocket) socket).getSSLParameters();
			// With this algorithm set, the handshake checks the server certificate against the
			// host name. Sockets that are not SSLSockets are returned unchanged.
			params.setEndpointIdentificationAlgorithm("HTTPS");
			((SSLSocket) socket).setSSLParameters(params);
		}
		return socket;
	}
}
