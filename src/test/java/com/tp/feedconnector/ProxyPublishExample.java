package com.tp.feedconnector;

import com.tp.feedconnector.cache.InterestCacheImpl;
import com.tp.feedconnector.chains.ChainGenerator;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.connection.FeedConnectionException;
import com.tp.feedconnector.connection.impl.ssl.SSLConnection;
import com.tp.feedconnector.entity.ConnectionParams;
import com.tp.feedconnector.entity.Interest;
import com.tp.feedconnector.entity.RMDSService;
import com.tp.feedconnector.rmdsproxy.MessageEncoder;
import com.tp.feedconnector.rmdsproxy.ProxyException;
import com.tp.feedconnector.rmdsproxy.RFAProxy;

import java.util.Arrays;
import java.util.List;

/**
 * The library's example: subscribes to RICs on an SSL feed, publishes every tick to an RFA proxy,
 * then the chain of the RICs, and drops their records. Arguments: proxy host, proxy port, source,
 * then one or more RICs. Kept with the tests so that the stand-in RFA and RMDS and their feed and
 * configuration in src/test/resources are on its classpath; see README.md.
 */
public class ProxyPublishExample {

	/**
	 * Arguments are proxy host, proxy port, source, then RICs. Fewer than three throws on args[2];
	 * with exactly three the RIC list is empty and an empty chain is published.
	 */
	public static void main(String[] args) throws InterruptedException, FeedConnectionException, ProxyException {
		ConnectionParams params = new ConnectionParams();
		params.setUser("example-user");
		params.setSession("examplecorp::SSLExampleSession");
		params.setPosition("localhost/net");
		params.setAppId("256");
		params.setRmdsConfigFileLocation("/RMDSConfiguration/rmdsConfig.xml");
		SSLConnection connection = new SSLConnection(new InterestCacheImpl(), params);
		// The connection connects on its own thread. This loop polls every 100 ms with no time
		// limit, so it waits forever if the connection never becomes ready.
		new Thread(connection).start();
		while (!connection.isReady()) {
			Thread.sleep(100);
		}
		for (RMDSService service : connection.getSourceList()) {
			System.out.println("Source " + service.getName() + (service.isUp() ? " is up" : " is down"));
		}

		RFAProxy proxy = new RFAProxy(new MessageEncoder());
		proxy.connect(args[0], Integer.parseInt(args[1]), true);
		// This runs for every tick. A ProxyException is printed and swallowed, so one failed
		// publish does not stop later ticks.
		IUpdatable publisher = tick -> {
			System.out.println(tick.getType() + " " + tick.getName() + " at " + tick.getTime() + ", "
					+ tick.getFieldCount() + " fields");
			try {
				proxy.publish(tick);
			} catch (ProxyException e) {
				e.printStackTrace();
			}
		};
		List<String> rics = Arrays.asList(args).subList(3, args.length);
		for (String ric : rics) {
			Interest interest = new Interest();
			interest.setSource(args[2]);
			interest.setRicName(ric);
			connection.registerInterest(interest, publisher);
		}
		// time for the image and the updates to arrive
		Thread.sleep(1000);

		proxy.publish(new ChainGenerator().generateChain("EXAMPLE", "Subscribed_RICs", rics));
		for (String ric : rics) {
			// Records are dropped by source::RIC, the same form as the tick names.
			proxy.dropRecord(args[2] + "::" + ric);
		}
		connection.disconnect();
	}
}
