// Stand-in for the RFA Java API, written from this project's calls: not the maker's code.
package com.reuters.rfa.omm;

/**
 * What a message is about: service, item or user name, filter and the encoded attributes.
 */
public class OMMAttribInfo {
	private String serviceName;
	private String name;
	private short nameType;
	private int filter;
	private OMMData attrib;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameType(short nameType) {
		this.nameType = nameType;
	}

	public int getFilter() {
		return filter;
	}

	public void setFilter(int filter) {
		this.filter = filter;
	}

	public void setAttrib(OMMData attrib) {
		this.attrib = attrib;
	}
}
