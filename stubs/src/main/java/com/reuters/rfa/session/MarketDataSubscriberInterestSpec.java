// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.session;

/**
 * What a client registered with a MarketDataSubscriber wants to hear of; the stand-in sends
 * service events only, and only when they are asked for.
 */
public class MarketDataSubscriberInterestSpec {
	private boolean marketDataSvcInterest;
	private boolean connectionInterest;
	private boolean entitlementsInterest;

	public boolean isMarketDataSvcInterest() {
		return marketDataSvcInterest;
	}

	public void setMarketDataSvcInterest(boolean marketDataSvcInterest) {
		this.marketDataSvcInterest = marketDataSvcInterest;
	}

	public void setConnectionInterest(boolean connectionInterest) {
		this.connectionInterest = connectionInterest;
	}

	public void setEntitlementsInterest(boolean entitlementsInterest) {
		this.entitlementsInterest = entitlementsInterest;
	}
}
