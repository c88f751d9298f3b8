// Stand-in for the RFA Java API: the stand-in's message behind OMMMsg. Not the maker's code.
package standin;

import com.reuters.rfa.omm.OMMAttribInfo;
import com.reuters.rfa.omm.OMMData;
import com.reuters.rfa.omm.OMMMsg;

public class Message implements OMMMsg {
	private byte msgType;
	/**
	 * Holds fields as set; three-argument setAttribInfo builds fresh attrib info, and getDataType
	 * gives 128 while no payload is set.
	 */
	private short msgModelType;
	private int indicationFlags;
	private OMMAttribInfo attribInfo;
	private OMMData payload;

	@Override
	public byte getMsgType() {
		return msgType;
	}

	@Override
	public void setMsgType(byte msgType) {
		this.msgType = msgType;
	}

	@Override
	public short getMsgModelType() {
		return msgModelType;
	}

	@Override
	public void setMsgModelType(short msgModelType) {
		this.msgModelType = msgModelType;
	}

	@Override
	public void setIndicationFlags(int flags) {
		this.indicationFlags = flags;
	}

	@Override
	public OMMAttribInfo getAttribInfo() {
		return attribInfo;
	}

	@Override
	public void setAttribInfo(OMMAttribInfo attribInfo) {
		this.attribInfo = attribInfo;
	}

	@Override
	public void setAttribInfo(String serviceName, String name, short nameType) {
		attribInfo = new OMMAttribInfo();
		attribInfo.setServiceName(serviceName);
		attribInfo.setName(name);
		attribInfo.setNameType(nameType);
	}

	@Override
	public short getDataType() {
		// data type 128: no data
		return payload == null ? 128 : payload.getType();
	}

	@Override
	public OMMData getPayload() {
		return payload;
	}

	@Override
	public void setPayload(OMMData payload) {
		this.payload = payload;
	}
}
