package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Assert;
import org.junit.Test;

/**
 * Publishes to a server socket on localhost that the test opens, in the proxy's place.
 */
public class RFAProxyIntegrationTest {

	@Test
	public void testPublish() throws ProxyException, IOException {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			RFAProxy target = new RFAProxy(new MessageEncoder());
			TimeBasedThrottle throttle = new TimeBasedThrottle();
			throttle.setThrottleTimeout(60000);
			target.setThrottle(throttle);
			target.connect("localhost", server.getLocalPort(), false);
			try (Socket proxy = server.accept()) {
				DataInputStream in = new DataInputStream(proxy.getInputStream());
				Assert.assertTrue(target.publish(tick("RIC1")));
				Assert.assertEquals(encode(tick("RIC1")), readFrame(in));

				// held back by the throttle: nothing is sent, so the next frames are the list's
				Assert.assertTrue(target.publish(tick("RIC1")));
				Assert.assertTrue(target.publish(Arrays.asList(tick("RIC2"), tick("RIC3"))));
				Assert.assertEquals(encode(tick("RIC2")) + encode(tick("RIC3")), readFrame(in) + readFrame(in));
			}
		}
	}

	@Test
	public void testDrop() throws ProxyException, IOException {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			RFAProxy target = new RFAProxy(new MessageEncoder());
			target.connect("localhost", server.getLocalPort(), false);
			try (Socket proxy = server.accept()) {
				Assert.assertTrue(target.dropRecord("RIC1"));
				Assert.assertEquals("0009|308|RIC1", readFrame(new DataInputStream(proxy.getInputStream())));
			}
		}
	}

	/**
	 * The first heartbeat goes out at once; the delay set here may only take effect after the
	 * generator's default 10 s. A failed heartbeat is repaired 3 s later.
	 */
	@Test
	public void testHeartBeatRepairsSocket() throws IOException {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = server.getLocalPort();
		RFAProxy target = new RFAProxy(new MessageEncoder());
		List<Socket> renewed = new CopyOnWriteArrayList<>();
		target.setRecoveryMechanism(renewed::add);
		target.connect("localhost", port, true);
		target.getHeartBeatGenerator().setDelay(100);
		try {
			Socket proxy = server.accept();
			Assert.assertEquals("0000", readFrame(new DataInputStream(proxy.getInputStream())));

			// the proxy goes away, and a new one takes its port
			proxy.close();
			server.close();
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
			server.setSoTimeout(30000);
			try (Socket newProxy = server.accept()) {
				Assert.assertEquals("0000", readFrame(new DataInputStream(newProxy.getInputStream())));
				Assert.assertEquals(1, renewed.size());
				Assert.assertEquals(newProxy.getPort(), renewed.get(0).getLocalPort());
			}
		} finally {
			target.getHeartBeatGenerator().stop();
			server.close();
		}
	}

	/**
	 * Connected while no proxy listens, it publishes nothing, and its heartbeat repairs the socket
	 * once the proxy is there.
	 */
	@Test
	public void testConnectBeforeProxy() throws IOException, ProxyException {
		int port;
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = probe.getLocalPort();
		}
		RFAProxy target = new RFAProxy(new MessageEncoder());
		target.connect("localhost", port, true);
		target.getHeartBeatGenerator().setDelay(100);
		try (ServerSocket server = new ServerSocket()) {
			Assert.assertFalse(target.publish(tick("RIC1")));
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
			server.setSoTimeout(30000);
			try (Socket proxy = server.accept()) {
				DataInputStream in = new DataInputStream(proxy.getInputStream());
				Assert.assertEquals("0000", readFrame(in));
				Assert.assertTrue(target.publish(tick("RIC1")));
				Assert.assertEquals(encode(tick("RIC1")), readFrame(in));
			}
		} finally {
			target.getHeartBeatGenerator().stop();
		}
	}

	private static Tick tick(String name) {
		Tick tick = new Tick();
		tick.setName(name);
		tick.setType(UpdateType.IMAGE);
		tick.setTime(new Date(1134424800000L));
		tick.getFids().add(new Fid(22, "BID", 1.1852, FidType.DECIMAL));
		return tick;
	}

	private static String encode(Tick tick) throws IOException {
		return new String(new MessageEncoder().encode(tick), StandardCharsets.US_ASCII);
	}

	/**
	 * One frame: four digits giving the length of what follows, then that many bytes.
	 */
	private static String readFrame(DataInputStream in) throws IOException {
		byte[] length = new byte[4];
		in.readFully(length);
		byte[] body = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII))];
		in.readFully(body);
		return new String(length, StandardCharsets.US_ASCII) + new String(body, StandardCharsets.US_ASCII);
	}
}
