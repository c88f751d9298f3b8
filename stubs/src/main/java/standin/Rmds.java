// Stand-in for an RMDS market data server: in-process, one per JVM, answering the stand-in RFA
// event sources from a feed file. Not the maker's code.
package standin;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.common.EventQueue;
import com.reuters.rfa.common.Handle;
import com.reuters.rfa.internal.session.md.MarketDataItemEventMsg;
import com.reuters.rfa.internal.session.omm.OMMItemEventMsg;
import com.reuters.rfa.omm.OMMAttribInfo;
import com.reuters.rfa.omm.OMMData;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.session.event.ConnectionStatus;
import com.reuters.rfa.session.event.MarketDataItemEvent;
import com.reuters.rfa.session.event.MarketDataSvcEvent;
import com.reuters.tibmsg.TibMfeedDict;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Reads the file that system property standin.feed names, else the classpath resource
 * /standin-feed.txt; one record a line, words separated by blanks, # starts a comment:
 * <pre>
 * field FID NAME OMMTYPE
 * service NAME up|down accepting|refusing [DICTIONARY ...]
 * image SERVICE ITEM FID=VALUE ...
 * update SERVICE ITEM FID=VALUE ...
 * </pre>
 * A subscriber gets an item's image, then its updates in file order, PACE ms apart, until it
 * unregisters. An item the file lacks gets a status message and nothing more.
 */
public class Rmds {
	private static final long PACE = 100;
	// OMM message types: the stand-in's own codes for a refresh and a status response
	private static final byte REFRESH = 6;
	private static final byte UPDATE = 8;
	private static final byte STATUS = 9;

	private static Rmds instance;

	/**
	 * By fid: the field's name and OMM type.
	 */
	private final TreeMap<Integer, String[]> fields = new TreeMap<>();
	/**
	 * The words of each service line after "service".
	 */
	private final List<String[]> services = new ArrayList<>();
	/**
	 * By "SERVICE ITEM": the image, then the updates.
	 */
	private final Map<String, List<Map<Integer, String>>> items = new HashMap<>();
	private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "standin-rmds");
		thread.setDaemon(true);
		return thread;
	});

	public static synchronized Rmds get() {
		if (instance == null) {
			instance = new Rmds();
		}
		return instance;
	}

	private Rmds() {
		try (BufferedReader feed = new BufferedReader(new InputStreamReader(openFeed(), StandardCharsets.UTF_8))) {
			for (String line = feed.readLine(); line != null; line = feed.readLine()) {
				String[] words = line.replaceAll("(^|\\s)#.*", "").trim().split("\\s+");
				switch (words[0]) {
				case "field":
					fields.put(Integer.valueOf(words[1]), new String[] { words[2], words[3] });
					break;
				case "service":
					services.add(Arrays.copyOfRange(words, 1, words.length));
					break;
				case "image":
				case "update":
					Map<Integer, String> values = new LinkedHashMap<>();
					for (int i = 3; i < words.length; i++) {
						String[] fieldValue = words[i].split("=", 2);
						values.put(Integer.valueOf(fieldValue[0]), fieldValue[1]);
					}
					List<Map<Integer, String>> records = items.computeIfAbsent(words[1] + " " + words[2],
							key -> new ArrayList<>());
					records.add(words[0].equals("image") ? 0 : records.size(), values);
					break;
				case "":
					break;
				default:
					throw new IllegalArgumentException("Not a feed record: " + line);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static InputStream openFeed() throws IOException {
		String file = System.getProperty("standin.feed");
		InputStream feed = file != null ? new FileInputStream(file) : Rmds.class.getResourceAsStream("/standin-feed.txt");
		if (feed == null) {
			throw new IllegalStateException("No feed: set standin.feed or put standin-feed.txt on the classpath.");
		}
		return feed;
	}

	/**
	 * SSL: an event per service with its state, then event type 112, all services received.
	 */
	public void sendServices(EventQueue queue, Handle handle, Client client) {
		for (String[] service : services) {
			send(0, queue, handle, client, new MarketDataSvcEvent(service[0],
					new ConnectionStatus("up".equals(service[1]) ? ConnectionStatus.UP : ConnectionStatus.DOWN)));
		}
		send(0, queue, handle, client, () -> 112);
	}

	/**
	 * SSL: the item's image and updates, packed with the stand-in TibMsg format.
	 */
	public void subscribe(EventQueue queue, Handle handle, Client client, String service, String item) {
		List<Map<Integer, String>> records = items.get(service + " " + item);
		if (records == null) {
			send(0, queue, handle, client, new MarketDataItemEventMsg(MarketDataItemEvent.STATUS, null, service, item));
			return;
		}
		for (int i = 0; i < records.size(); i++) {
			StringJoiner data = new StringJoiner(" ");
			records.get(i).forEach((fid, value) -> data.add(fid + "=" + value));
			send(i * PACE, queue, handle, client, new MarketDataItemEventMsg(
					i == 0 ? MarketDataItemEvent.IMAGE : MarketDataItemEvent.UPDATE,
					data.toString().getBytes(StandardCharsets.US_ASCII), service, item));
		}
	}

	public TibMfeedDict[] getMfeedDictionary() {
		TibMfeedDict[] dictionary = new TibMfeedDict[fields.isEmpty() ? 0 : fields.lastKey() + 1];
		fields.forEach((fid, field) -> dictionary[fid] = new TibMfeedDict(field[0]));
		return dictionary;
	}

	/**
	 * OMM: answers a request by its model type: login (1), directory (4), dictionary (5) or
	 * market price (6).
	 */
	public void request(EventQueue queue, Handle handle, Client client, OMMMsg request) {
		OMMAttribInfo info = request.getAttribInfo();
		String service = info == null ? null : info.getServiceName();
		List<Map<Integer, String>> records = info == null ? null : items.get(service + " " + info.getName());
		switch (request.getMsgModelType()) {
		case 1:
			// the refresh names the user, through the request's attrib info
			send(0, queue, handle, client, new OMMItemEventMsg(reply(request, REFRESH, null), service));
			return;
		case 4:
			send(0, queue, handle, client, new OMMItemEventMsg(reply(request, REFRESH, directory(info.getFilter())), service));
			return;
		case 5:
			send(0, queue, handle, client, new OMMItemEventMsg(reply(request, REFRESH, dictionary()), service));
			return;
		case 6:
			if (records != null) {
				for (int i = 0; i < records.size(); i++) {
					send(i * PACE, queue, handle, client, new OMMItemEventMsg(
							reply(request, i == 0 ? REFRESH : UPDATE, fieldList(records.get(i))), service));
				}
				return;
			}
			// an item the file lacks gets a status response
		default:
			send(0, queue, handle, client, new OMMItemEventMsg(reply(request, STATUS, null), service));
		}
	}

	private OMMMsg reply(OMMMsg request, byte msgType, OMMData payload) {
		OMMMsg msg = new Message();
		msg.setMsgType(msgType);
		msg.setMsgModelType(request.getMsgModelType());
		msg.setAttribInfo(request.getAttribInfo());
		msg.setPayload(payload);
		return msg;
	}

	/**
	 * A map keyed by service name; each entry a filter list with, as the filter asks, filter 1,
	 * service info (DictionariesProvided), and filter 2, service state (ServiceState and
	 * AcceptingRequests, 1 or 0).
	 */
	private Container directory(int filter) {
		Container map = new Container(Container.MAP);
		for (String[] service : services) {
			Container filters = new Container(Container.FILTER_LIST);
			if ((filter & 1) != 0) {
				Container dictionaries = new Container(Container.ARRAY);
				for (int i = 3; i < service.length; i++) {
					dictionaries.add(new Entry(0, null, new Value(Value.STRING, service[i])));
				}
				filters.add(new Entry(1, null, new Container(Container.ELEMENT_LIST)
						.add(new Entry(0, "DictionariesProvided", dictionaries))));
			}
			if ((filter & 2) != 0) {
				filters.add(new Entry(2, null, new Container(Container.ELEMENT_LIST)
						.add(new Entry(0, "ServiceState", new Value(Value.UINT, "up".equals(service[1]) ? "1" : "0")))
						.add(new Entry(0, "AcceptingRequests",
								new Value(Value.UINT, "accepting".equals(service[2]) ? "1" : "0")))));
			}
			map.add(new Entry(0, service[0], filters));
		}
		return map;
	}

	/**
	 * A map keyed by fid; each entry an element list with the field's NAME and TYPE.
	 */
	private Container dictionary() {
		Container map = new Container(Container.MAP);
		fields.forEach((fid, field) -> map.add(new Entry(0, String.valueOf(fid), new Container(Container.ELEMENT_LIST)
				.add(new Entry(0, "NAME", new Value(Value.STRING, field[0])))
				.add(new Entry(0, "TYPE", new Value(Value.UINT, field[1]))))));
		return map;
	}

	/**
	 * The record's fields, typed by the dictionary; a fid it lacks is a string.
	 */
	private Container fieldList(Map<Integer, String> record) {
		Container list = new Container(Container.FIELD_LIST);
		record.forEach((fid, value) -> list.add(new Entry(fid, null, new Value(
				fields.containsKey(fid) ? Short.parseShort(fields.get(fid)[1]) : Value.STRING, value))));
		return list;
	}

	/**
	 * After delay ms, on the stand-in's thread: posts the event to the queue, or with no queue
	 * hands it to the client there and then, while the handle is active.
	 */
	private void send(long delay, EventQueue queue, Handle handle, Client client, Event event) {
		sender.schedule(() -> {
			if (!handle.isActive()) {
				return;
			}
			if (queue != null) {
				queue.post(handle, client, event);
				return;
			}
			try {
				client.processEvent(event);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}, delay, TimeUnit.MILLISECONDS);
	}
}
