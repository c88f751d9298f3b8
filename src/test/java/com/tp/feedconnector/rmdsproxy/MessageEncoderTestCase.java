/*
 * Encodes one tick as an IMAGE and then as a PARTIAL through the same encoder. The second call
 * therefore finds the date cached by the first.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class MessageEncoderTestCase {

	@Test
	public void testEncode() throws UnsupportedEncodingException {
		MessageEncoder target = new MessageEncoder();
		Tick t = new Tick();
		t.setName("RICNAME");
		t.setType(UpdateType.IMAGE);
		t.getFids().add(new Fid(22,"BID",22.432,FidType.DECIMAL));
		t.getFids().add(new Fid(25,"ASK",25.5,FidType.DECIMAL));
		t.getFids().add(new Fid(555,"Test1",22.0,FidType.STRING));
		t.getFids().add(new Fid(99,"Test2",22,FidType.INT));
		t.getFids().add(new Fid(32,"Test3",new Date(),FidType.DATE));
		// The expected strings read this instant as 22:00:00 on 12-Dec-2005, so they match only
		// where the default time zone and locale give that reading.
		t.setTime(new Date(1134424800000L));
		byte[] result = target.encode(t);
		String resultStr = new String(result,Charset.forName("US-ASCII"));
		SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
		// Fid 555 is typed STRING but holds a double, so it prints as 22.0. The DATE fid holds
		// today's date, so its expected text is built with the same pattern.
		Assert.assertEquals("0098|318|RICNAME|5|22:00:00|17|12-Dec-2005|22|22.43200000|25|25.50000000|555|22.0|99|22|32|" + format.format(new Date()), resultStr);
		
		//test partial update when the day has not changed (should not add date field)
		t.setType(UpdateType.PARTIAL);
		t.getFids().add(new Fid(600,"test",22.454325,FidType.DECIMAL));
		result = target.encode(t);
		resultStr = new String(result,Charset.forName("US-ASCII"));
		// The day is unchanged, so there is no field 17. The length goes from 98 to 99 by dropping
		// "|17|12-Dec-2005" (15 characters) and adding "|600|22.45432500" (16 characters).
		Assert.assertEquals("0099|316|RICNAME|5|22:00:00|22|22.43200000|25|25.50000000|555|22.0|99|22|32|" + format.format(new Date()) + "|600|22.45432500", resultStr);
		
	}

}
