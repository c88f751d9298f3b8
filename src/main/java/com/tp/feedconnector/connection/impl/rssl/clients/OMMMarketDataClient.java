/*
 * Turns each RFA OMM item event for one instrument into a Tick and passes it to every registered
 * IUpdatable. processEvent walks the message's field list, looks each field id up in the shared
 * FieldDictionary and converts the value by its dictionary OMM type into a DECIMAL, DATE, INT or
 * STRING Fid. Field 17 supplies the tick's date and is remembered in lastDate across events, while
 * field 5 adds the time of day in milliseconds. Receivers are registered only by adding to the
 * list that getUpdateables returns.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.dictionary.FidDef;
import com.reuters.rfa.dictionary.FieldDictionary;
import com.reuters.rfa.internal.session.omm.OMMItemEventMsg;
import com.reuters.rfa.omm.OMMDateTime;
import com.reuters.rfa.omm.OMMFieldEntry;
import com.reuters.rfa.omm.OMMFieldList;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.omm.OMMNumeric;
import com.reuters.rfa.session.omm.OMMItemEvent;
import com.tp.feedconnector.client.IUpdatable;
import com.tp.feedconnector.entity.Fid;
import com.tp.feedconnector.entity.FidType;
import com.tp.feedconnector.entity.Tick;
import com.tp.feedconnector.entity.UpdateType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class OMMMarketDataClient implements Client{
	private List<IUpdatable> updateables = new ArrayList<IUpdatable>();
	private Logger logger = Logger.getLogger(getClass());
	private String instrument;
	/**
	 * Date from the most recent field 17, kept across events so that an update carrying no date
	 * still gets a time.
	 */
	private volatile Date lastDate = null;
	private FieldDictionary dictionary;
	
	public OMMMarketDataClient(String instrumentName, FieldDictionary dictionary){
		this.instrument = instrumentName;
		this.dictionary = dictionary;
	}

	@Override
	public void processEvent(Event event) {
		// With no receivers, the event is logged and dropped before any parsing.
		if(updateables.size() == 0){
			logger.info("No updatable object found for " + instrument);
			return;
		}
		
		Tick tick = new Tick();

		// Any data type other than 132 skips parsing, and the empty Tick, with no name or type, is
		// still sent to every receiver.
		switch(((OMMItemEvent)event).getMsg().getDataType()){
		// field list payload
		case 132:
			OMMItemEvent ommEvent = (OMMItemEvent)event;
			// The requested service name comes from RFA's internal event class and is joined to
			// the instrument as service::instrument.
			OMMItemEventMsg iemsg = (OMMItemEventMsg)ommEvent;
			String serviceName = iemsg.getReqServiceName();
			
			tick.setName(serviceName + "::" + instrument);
			
			OMMMsg msg = ommEvent.getMsg();
			// update response (8) carries only changed fields
			if(msg.getMsgType() == 8)
				tick.setType(UpdateType.PARTIAL);
			else
				tick.setType(UpdateType.IMAGE);
			
			OMMFieldList fieldList =(OMMFieldList)msg.getPayload();
			
			Date updateDate = null;
			long updateTime = 0;
			Iterator<?> fiter = fieldList.iterator();
			while(fiter.hasNext()){
				OMMFieldEntry fentry = (OMMFieldEntry)fiter.next();
				
				// Fields unknown to the dictionary return null and are left out of the tick.
				FidDef fidDef = dictionary.getFidDef(fentry.getFieldId());
				if(fidDef != null){
					// field 17 holds the date, field 5 the time of the update
					if(fidDef.getFieldId() == 17){
						OMMDateTime updateTimeObj = (OMMDateTime)fentry.getData(fidDef.getOMMType());
						
						// clear() zeroes the time fields, so the Date is local midnight of the
						// field's day and updateTime can be added to it.
						Calendar c = new GregorianCalendar();
						c.clear();
						c.set(Calendar.DAY_OF_MONTH, updateTimeObj.getDate());
						c.set(Calendar.MONTH, updateTimeObj.getMonth()-1);
						c.set(Calendar.YEAR, updateTimeObj.getYear());
						
						updateDate = c.getTime();
						tick.getFids().add(new Fid(fidDef.getFieldId(), fidDef.getName(), updateDate, FidType.DATE));
						lastDate = updateDate;
					}else if(fidDef.getFieldId() == 5){
						OMMDateTime timeObj = (OMMDateTime)fentry.getData(fidDef.getOMMType());
						
						// Example: 09:30:15.250 gives 250 + 32,400,000 + 1,800,000 + 15,000 =
						// 34,215,250 ms since midnight.
						updateTime += timeObj.getMillisecond();
						updateTime += timeObj.getHour() * 60 * 60 * 1000 ;
						updateTime += timeObj.getMinute() * 60 * 1000;
						updateTime += timeObj.getSecond() * 1000;
						// The time Fid holds the payload's string form, not the computed
						// milliseconds.
						tick.getFids().add(new Fid(fidDef.getFieldId(), fidDef.getName(), ""+(fentry.getData(fidDef.getOMMType())), FidType.STRING));
					}else{
						short ommType = fidDef.getOMMType();
						
						Object value = null;
						FidType ft = null;
						// OMM types 5..8 are read as decimals, 9..11 as dates, 1..4 as integers
						if(ommType >= 5 && ommType <= 8){
							ft = FidType.DECIMAL;
							try{
								value = ((OMMNumeric)fentry.getData(fidDef.getOMMType())).toDouble();
							}catch(UnsupportedOperationException uso){
								ft = FidType.STRING;
								value = "DECIMAL PARSE FAIL, PAYLOAD: " + fentry.getData(fidDef.getOMMType());
							}
						}
						else if(ommType >= 9 && ommType <= 11){
							ft = FidType.DATE;
							try{
								// Midnight of the field's date, built as the fid 17 branch does.
								OMMDateTime dateObj = (OMMDateTime)fentry.getData(fidDef.getOMMType());
								Calendar c = new GregorianCalendar();
								c.clear();
								c.set(dateObj.getYear(), dateObj.getMonth()-1, dateObj.getDate());
								value = c.getTime();
							}catch(UnsupportedOperationException uso){
								ft = FidType.STRING;
								value = "DATE PARSE FAIL, PAYLOAD: " + fentry.getData(fidDef.getOMMType());
							}
						}
						else if(ommType >= 1 && ommType <= 4){
							ft = FidType.INT;
							try{
								value = ((OMMNumeric)fentry.getData(fidDef.getOMMType())).getLongValue();
							}catch(UnsupportedOperationException uso){
								ft = FidType.STRING;
								value = "INT PARSE FAIL, PAYLOAD: " + fentry.getData(fidDef.getOMMType());
							}
						}
						else{
							ft = FidType.STRING;
							value = "" + fentry.getData(fidDef.getOMMType());
						}
						
						tick.getFids().add(new Fid(fidDef.getFieldId(), fidDef.getName(), value, ft));
					}
				}
			}
			// Falls back to the last date seen for this instrument; if no field 17 has arrived
			// yet, the tick goes out without a time.
			if(updateDate == null)
				updateDate = lastDate;
			
			// The tick time is the date's midnight plus updateTime, so 34,215,250 ms gives
			// 09:30:15.250 on that day. The date can come from an earlier event through lastDate.
			if(updateDate != null)
				tick.setTime(new Date(updateDate.getTime() + updateTime));
			
			break;
		}
		// Every receiver gets the same Tick instance, in list order.
		for(IUpdatable updatable : updateables){
			updatable.update(tick);
		}
	}
	
	/**
	 * Returns the live list rather than a copy, so adding to it registers a receiver for later
	 * events.
	 */
	public List<IUpdatable> getUpdateables(){
		return this.updateables;
	}

}
