// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

import standin.Container;
import standin.Entry;
import standin.Value;

/**
 * Encodes a message with an element list, into its attrib info when the message was begun with
 * an element list attribute (133), else into its payload.
 */
public class OMMEncoder {
	private OMMMsg msg;
	private short attribType;
	private Container elements;
	private String entryName;
	private short entryType;

	/**
	 * Ignores both arguments, unlike RFA, where size sets the encoder's buffer size.
	 */
	public void initialize(short type, int size) {
		msg = null;
	}

	public void encodeMsgInit(OMMMsg msg, short attribType, short dataType) {
		this.msg = msg;
		this.attribType = attribType;
	}

	public void encodeElementListInit(int flags, short listNumber, short setId) {
		elements = new Container(Container.ELEMENT_LIST);
	}

	public void encodeElementEntryInit(String name, short type) {
		entryName = name;
		entryType = type;
	}

	public void encodeString(String value, short type) {
		elements.add(new Entry(0, entryName, new Value(type, value)));
	}

	public void encodeUInt(long value) {
		elements.add(new Entry(0, entryName, new Value(entryType, String.valueOf(value))));
	}

	public void encodeAggregateComplete() {
		if (attribType == Container.ELEMENT_LIST) {
			msg.getAttribInfo().setAttrib(elements);
		} else {
			msg.setPayload(elements);
		}
	}

	public Object getEncodedObject() {
		return msg;
	}
}
