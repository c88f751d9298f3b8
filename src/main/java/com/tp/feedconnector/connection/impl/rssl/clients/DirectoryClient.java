/*
 * Builds a list of RMDSService records from directory responses. processEvent walks each map entry
 * of a model type 4 payload, takes the entry key as the service name and hands the entry to
 * getService, which reads its filter list into a new record. Every response appends its records;
 * nothing already in the list is replaced, so getServices returns every service seen across all
 * responses in arrival order.
 */
package com.tp.feedconnector.connection.impl.rssl.clients;

import com.reuters.rfa.common.Client;
import com.reuters.rfa.common.Event;
import com.reuters.rfa.omm.OMMArray;
import com.reuters.rfa.omm.OMMElementEntry;
import com.reuters.rfa.omm.OMMElementList;
import com.reuters.rfa.omm.OMMEntry;
import com.reuters.rfa.omm.OMMFilterEntry;
import com.reuters.rfa.omm.OMMFilterList;
import com.reuters.rfa.omm.OMMMap;
import com.reuters.rfa.omm.OMMMapEntry;
import com.reuters.rfa.omm.OMMMsg;
import com.reuters.rfa.omm.OMMNumeric;
import com.reuters.rfa.session.omm.OMMItemEvent;
import com.tp.feedconnector.entity.RMDSService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DirectoryClient implements Client {
	
	private List<RMDSService> services = new ArrayList<>();

	@Override
	public void processEvent(Event event) {
		
		OMMItemEvent ie = (OMMItemEvent) event;
		OMMMsg respMsg = ie.getMsg();

		// message model type 4: directory
		if ( respMsg.getMsgModelType() == 4 )
		{
			OMMMap map = (OMMMap) respMsg.getPayload();
			for (Iterator<?> iter = map.iterator(); iter.hasNext();) 
			{
				OMMMapEntry mapEntry = (OMMMapEntry) iter.next();
				String serviceName = mapEntry.getKey().toString();
				RMDSService service = getService(serviceName, mapEntry);
				services.add(service);
			}
		}
	}

	/**
	 * Starts each record with an empty dictionary list and reads only filter ids 1 and 2; any
	 * other filter entry is skipped.
	 */
	private RMDSService getService(String serviceName, OMMMapEntry mapEntry) {
		
		RMDSService service = new RMDSService();
		service.setName(serviceName);
		service.setSupportedDictionaries(new ArrayList<String>());
		
		for (Iterator<?> filter = ((OMMFilterList) mapEntry.getData()).iterator();
				filter.hasNext();) 
		{
			OMMFilterEntry serviceFilterEntry = (OMMFilterEntry) filter.next();
			OMMElementList elementList = (OMMElementList) serviceFilterEntry.getData();

			switch (serviceFilterEntry.getFilterId()) {
			case 1: // service info filter
				// When the service info has no DictionariesProvided element, the record keeps its
				// empty list.
				OMMElementEntry elementEntry = elementList.find("DictionariesProvided");
				if (elementEntry != null) {
					OMMArray array = (OMMArray) elementEntry.getData();
					for (Iterator<?> iter = array.iterator(); iter.hasNext();) {

						OMMEntry entry = (OMMEntry) iter.next();
						service.getSupportedDictionaries().add(entry.getData().toString());
					}
				}
				break;
			case 2: // service state filter
				for (Iterator<?> elementIter = elementList.iterator(); elementIter.hasNext();) {
					// elementEntry was declared under case 1, but switch cases share one scope, so
					// it is reused here once assigned.
					elementEntry = (OMMElementEntry) elementIter.next();

					if (elementEntry.getName().equals("ServiceState")) {
						OMMNumeric value = (OMMNumeric) elementEntry.getData();
						// Only a value of exactly 1 sets the flag; any other value leaves it as
						// the new RMDSService had it, since false is never set here.
						if (value.getLongValue() == 1) {
							service.setUp(true);
						}
					} else if (elementEntry.getName().equals("AcceptingRequests")) {
						OMMNumeric value = (OMMNumeric) elementEntry.getData();
						if (value.getLongValue() == 1) {
							service.setAcceptingRequests(true);
						}
					}
				}
				break;
			default:
				break;
			}
		}
		return service;
	}

	public List<RMDSService> getServices() {
		return services;
	}

	/**
	 * Replaces the list that later responses append to.
	 */
	public void setServices(List<RMDSService> services) {
		this.services = services;
	}
}
