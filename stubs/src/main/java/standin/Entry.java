// Stand-in for the RFA Java API: the stand-in's one entry behind the entries of its containers.
// Not the maker's code.
package standin;

import com.reuters.rfa.omm.OMMData;
import com.reuters.rfa.omm.OMMElementEntry;
import com.reuters.rfa.omm.OMMFieldEntry;
import com.reuters.rfa.omm.OMMFilterEntry;
import com.reuters.rfa.omm.OMMMapEntry;

/**
 * The id is a field's fid or a filter's id; the name an element's name or a map entry's key.
 */
public class Entry implements OMMFieldEntry, OMMElementEntry, OMMMapEntry, OMMFilterEntry {
	private final int id;
	private final String name;
	private final OMMData data;

	public Entry(int id, String name, OMMData data) {
		this.id = id;
		this.name = name;
		this.data = data;
	}

	@Override
	public OMMData getData() {
		return data;
	}

	@Override
	public short getFieldId() {
		return (short) id;
	}

	@Override
	public OMMData getData(short type) {
		return new Value(type, data.toString());
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public OMMData getKey() {
		return new Value(Value.STRING, name);
	}

	@Override
	public int getFilterId() {
		return id;
	}
}
