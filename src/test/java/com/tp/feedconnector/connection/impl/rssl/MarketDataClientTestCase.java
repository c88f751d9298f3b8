/*
 * Passes a mocked OMMItemEvent through MarketDataClient.processEvent and checks that the attached
 * updatable receives a tick. The mocked message reports data type 132 and carries a field list
 * whose count is 2.
 */
package com.tp.feedconnector.connection.impl.rssl;

import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMData;
import com.reuters.rfa.omm.OMMFieldEntry;
import com.reuters.rfa.omm.OMMFieldList;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.session.omm.OMMItemEvent;
import com.tp.feedconnector.connection.impl.rssl.clients.MarketDataClient;

import java.util.Iterator;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class MarketDataClientTestCase {

	@Test
	public void testProcessEvent(){
		MarketDataClient target = new MarketDataClient("CQSPTGBPEURSPT");
		MockUpdatable updatable = new MockUpdatable();
		target.setUpdatable(updatable);

		target.processEvent(genterateMockEvent());
		// Only checks that some tick arrived, not its name or fields.
		Assert.assertNotNull(updatable.receivedTick);
	}


	/**
	 * Builds the chain event → message → payload field list. Calls on these mocks that are not
	 * stubbed return Mockito defaults such as null, 0 or false.
	 */
	private Event genterateMockEvent(){
		OMMItemEvent event = Mockito.mock(OMMItemEvent.class);
		OMMMsg msg = Mockito.mock(OMMMsg.class);
		OMMFieldList fieldlist = Mockito.mock(OMMFieldList.class);
		Iterator<OMMFieldEntry> it = Mockito.mock(Iterator.class);
		OMMFieldEntry entry1 = Mockito.mock(OMMFieldEntry.class);
		OMMFieldEntry entry2 = Mockito.mock(OMMFieldEntry.class);
		OMMFieldEntry entry3 = Mockito.mock(OMMFieldEntry.class);
		OMMFieldEntry entry4 = Mockito.mock(OMMFieldEntry.class);
		OMMFieldEntry entry5 = Mockito.mock(OMMFieldEntry.class);
		OMMFieldEntry entry6 = Mockito.mock(OMMFieldEntry.class);

		Mockito.when(it.next()).thenReturn(entry1,entry2,entry3,entry4,entry5,entry6);
		Mockito.when(fieldlist.getCount()).thenReturn(2);
		Mockito.when(msg.getDataType()).thenReturn((short) 132);
		Mockito.when(msg.getPayload()).thenReturn(fieldlist);
		Mockito.when(event.getMsg()).thenReturn(msg);

		return event;
	}

	private OMMFieldEntry generateFieldEntry(short type,short fieldId){
		OMMFieldEntry entry = Mockito.mock(OMMFieldEntry.class);
		OMMData data = Mockito.mock(OMMData.class);

		Mockito.when(data.getType()).thenReturn(type);
		Mockito.when(entry.getData()).thenReturn(data);
		Mockito.when(entry.getFieldId()).thenReturn(fieldId);
		
		return entry;
	}
}
