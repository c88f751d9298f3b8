/*
 * Turns a Tick into one length-prefixed, pipe-delimited frame. encode writes a message code chosen
 * by update type, then the tick name, the time field 5 and, when needed, the date field 17, then
 * each fid as number and value, formatted by fid type. The four-digit length of that text goes in
 * front, and the whole is converted to bytes in the chosen charset. tickDateCache keeps its
 * contents across calls, so whether field 17 is sent depends on earlier encodes of the same name.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class MessageEncoder {

	private String encoding;

	private final static char DELIMITER = '|';

	private SimpleDateFormat timeFormat;

	private SimpleDateFormat dateFormat;

	private NumberFormat numberFormat;

	private NumberFormat decimalFormat;
	
	private Logger logger;
	
	//tick name.  Used to check whether date fields should be updated.  Need to send date again if day is different.
	private Map<String, String> tickDateCache;
	
	
	public MessageEncoder() {
		timeFormat = new SimpleDateFormat("HH:mm:ss");
		dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
		// Pads the frame length to four digits, so 98 becomes "0098". A wider value keeps all of
		// its digits.
		numberFormat = new DecimalFormat("0000");
		// Writes eight decimal places, so 22.432 becomes "22.43200000".
		decimalFormat = new DecimalFormat("0.00000000");
		logger = Logger.getLogger(getClass());
		encoding = "US-ASCII";
		tickDateCache = new HashMap<String, String>();
	}

	public MessageEncoder(String encoding) {
		timeFormat = new SimpleDateFormat("HH:mm:ss");
		dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
		numberFormat = new DecimalFormat("0000");
		decimalFormat = new DecimalFormat("0.00000000");
		logger = Logger.getLogger(getClass());
		this.encoding = encoding;
		tickDateCache = new HashMap<String, String>();
	}

	public byte[] encode(Tick t) throws UnsupportedEncodingException {
		StringBuffer encodedMessage = new StringBuffer();
		// The codes are 318 for IMAGE and 308 for DROP. Every other type, including PARTIAL, gets
		// 316.
		if (t.getType() == UpdateType.IMAGE) {
			encodedMessage.append("|318|");
		} else if (t.getType() == UpdateType.DROP) {
			encodedMessage.append("|308|");
		} else {
			encodedMessage.append("|316|");
		}
		//add recordname.  Should be 3rd field
		encodedMessage.append(t.getName());
		// This writes the time back into the tick, so a tick encoded again keeps this first
		// timestamp.
		if(t.getTime()==null){
			t.setTime(new Date());
		}
		if(t.getType()!=UpdateType.DROP){
			encodedMessage.append("|5|" + timeFormat.format(t.getTime()));
		}
		String dateStr = dateFormat.format(t.getTime());
		// A name seen for the first time maps to "", so its first PARTIAL always carries field 17.
		String previousDate = tickDateCache.containsKey(t.getName())?tickDateCache.get(t.getName()):"";
		// IMAGE always sends the date and refreshes the cache. DROP and any other type never send
		// it.
		if (t.getType() == UpdateType.IMAGE || (t.getType()== UpdateType.PARTIAL && !dateStr.equals(previousDate))) {
			encodedMessage.append("|17|" +dateStr);
			tickDateCache.put(t.getName(), dateStr);
		}
	
		for (Iterator<Fid> it = t.getFids().iterator(); it.hasNext();) {
			Fid f = it.next();
			encodedMessage.append("|" + f.getFid() + '|');
			switch (f.getType()) {
			case DECIMAL:
				encodedMessage.append(decimalFormat.format(f.getValue()));
				break;
			case DATE:
				try{
					// If the value is not a Date, the cast fails and the value's own text is
					// appended instead.
					encodedMessage.append(dateFormat.format((Date)f.getValue()));
				}catch(Exception e){
					encodedMessage.append(f.getValue());
				}
				break;
			default:
				encodedMessage.append(f.getValue());
			}
		}
		// The length counts the characters after the prefix and excludes the four prefix digits.
		String messageLength = numberFormat.format(encodedMessage.length());
		String payload = messageLength + encodedMessage.toString();
		logger.info("Encoded to : " + payload);
		return payload.getBytes(encoding);
	}

	/**
	 * The new pattern applies to both field 17 and DATE fids.
	 */
	public void setDateFormat(String format) {
		this.dateFormat = new SimpleDateFormat(format);
	}

}
