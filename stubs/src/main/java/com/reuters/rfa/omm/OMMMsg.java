// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

/**
 * Message types: 1 request, 8 update response; the stand-in RMDS sends 6 for a refresh and 9 for
 * a status response. Model types: 1 login, 4 directory, 5 dictionary, 6 market price.
 */
public interface OMMMsg {
	public byte getMsgType();

	public void setMsgType(byte msgType);

	public short getMsgModelType();

	public void setMsgModelType(short msgModelType);

	public void setIndicationFlags(int flags);

	public OMMAttribInfo getAttribInfo();

	public void setAttribInfo(OMMAttribInfo attribInfo);

	public void setAttribInfo(String serviceName, String name, short nameType);

	/**
	 * The payload's type, 128 when there is none.
	 */
	public short getDataType();

	public OMMData getPayload();

	public void setPayload(OMMData payload);
}
