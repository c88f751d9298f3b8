/*
 * Turns market data events for one subscription into Tick objects and hands each to every
 * IUpdatable in its list. Accepted message types are unpacked as TibMsg; for image and update
 * messages only, each field is copied into a Fid and the tick time is built from the date and time
 * fields. lastDate keeps each item's latest date so updates without one still get a time.
 * SSLConnection creates one client per subscription key.
 */
package com.tp.feedconnector.connection.impl.ssl;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.internal.session.md.MarketDataItemEventMsg;
import com.reuters.rfa.session.event.MarketDataItemEvent;
import com.reuters.rfa.utility.HexDump;
import com.reuters.tibmsg.TibException;
import com.reuters.tibmsg.TibField;
import com.reuters.tibmsg.TibMfeedDict;
import com.reuters.tibmsg.TibMsg;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SSLClient implements Client {
	
	private List<IUpdatable> updateables;
	private SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
	/**
	 * Keyed by item name alone, not by service and item, and holds the last fid 17 value seen for
	 * each.
	 */
	private Map<String, String> lastDate = new HashMap<>();
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Creates an SSLClient.
	 * @param updateables - a list of objects that will be updated when new information arrives.
	 */
	public SSLClient(List<IUpdatable> updateables) {
		this.updateables = updateables;
	}
	
	@Override
	public void processEvent(Event event) {
		
		boolean updateReceived = false;
		Tick tick = new Tick();
		
		// event type 101: market data item event
		if(event.getType() == 101) {
			MarketDataItemEventMsg msg = (MarketDataItemEventMsg) event;
		
			if(msg.getMarketDataMsgType() == MarketDataItemEvent.IMAGE  ||
				msg.getMarketDataMsgType() == MarketDataItemEvent.UNSOLICITED_IMAGE  ||
				msg.getMarketDataMsgType() == MarketDataItemEvent.UPDATE  ||
				msg.getMarketDataMsgType() == MarketDataItemEvent.CORRECTION ||
				msg.getMarketDataMsgType() == MarketDataItemEvent.CLOSING_RUN)
			{
				updateReceived = true;
				byte[] data=msg.getData();
				int length = ((data != null) ? data.length : 0);
				// An empty or absent payload ends processing before any updatable is called, even
				// though the message type was accepted.
				if(length == 0) {
					return;	
				}
				
				TibMsg tMsg = new TibMsg();
				// Correction and closing-run messages are marked PARTIAL, like updates.
				if(msg.getMarketDataMsgType() == MarketDataItemEvent.UNSOLICITED_IMAGE ||
						msg.getMarketDataMsgType() == MarketDataItemEvent.IMAGE) {
					tick.setType(UpdateType.IMAGE);
				}
				else {
					tick.setType(UpdateType.PARTIAL);
				}
				try {
					
					tMsg.UnPack(msg.getData());
					tick.setName(msg.getServiceName() + "::" + msg.getItemName());
					
					if (msg.getMarketDataMsgType() == MarketDataItemEvent.IMAGE ||
						msg.getMarketDataMsgType() == MarketDataItemEvent.UPDATE) {
						
						TibField field = new TibField();
						int err = field.First(tMsg);
						String date = "";
						String time = "";

						while(err == 0) {
							// The dictionary is an array indexed by fid number, and the field name
							// comes from that entry.
							TibMfeedDict dict = TibMsg.GetMfeedDictionary()[field.MfeedFid()];
							Fid f = new Fid();
							f.setFid(field.MfeedFid());
							f.setName(dict.fname);
							f.setValue(field.StringData());
							f.setType(FidType.STRING);
							tick.getFids().add(f);

							// fid 17 carries the date, fid 5 the time
							if(field.MfeedFid() == 17) {
								date = field.StringData();
								lastDate.put(msg.getItemName(), date);
							}
							if(field.MfeedFid() == 5) {
								time = field.StringData();
							}						
							err = field.Next();
						}
						try {
							// Example: an update carrying only fid 5 with 14:32 takes the date
							// stored from the item's last fid 17 and parses that date followed by
							// 14:32. With no stored date the lookup yields null, the parse fails,
							// the error is logged and no time is set.
							if("".equals(date)) date = lastDate.get(msg.getItemName());
							tick.setTime(df.parse(date + " " + time));
						} catch (ParseException pe) {
							logger.error("Could not parse date.", pe);
						}
					}
					
				} catch (TibException te) {
					// If unpacking fails, the raw bytes are printed as hex and the tick still goes
					// out, with its type set but no name or fields.
					System.out.println("Unable to unpack data with TibMsg.  Displaying hex.\n");
					String rawData = HexDump.hexDump(data, length);
					System.out.println(rawData + "\n");
				}
			}
			if(updateReceived) {
				
				// Each listener receives the same Tick instance.
				for (IUpdatable updatable : updateables) {
					updatable.update(tick);
				}
				
			}
		}
	}
}
