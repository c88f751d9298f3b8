// Stand-in for the RFA Java API: the stand-in's one container behind its field lists, element
// lists, maps, filter lists and arrays. Not the maker's code.
package standin;

import com.reuters.rfa.omm.OMMArray;
import com.reuters.rfa.omm.OMMElementEntry;
import com.reuters.rfa.omm.OMMElementList;
import com.reuters.rfa.omm.OMMFieldList;
import com.reuters.rfa.omm.OMMFilterList;
import com.reuters.rfa.omm.OMMMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("rawtypes")
public class Container implements OMMFieldList, OMMElementList, OMMMap, OMMFilterList, OMMArray {
	public static final short FIELD_LIST = 132;
	public static final short ELEMENT_LIST = 133;
	// the stand-in's own codes
	public static final short MAP = 134;
	public static final short FILTER_LIST = 135;
	public static final short ARRAY = 136;

	private final short type;
	private final List<Entry> entries = new ArrayList<>();

	public Container(short type) {
		this.type = type;
	}

	public Container add(Entry entry) {
		entries.add(entry);
		return this;
	}

	@Override
	public short getType() {
		return type;
	}

	@Override
	public Iterator iterator() {
		return entries.iterator();
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public OMMElementEntry find(String name) {
		for (Entry entry : entries) {
			if (name.equals(entry.getName())) {
				return entry;
			}
		}
		return null;
	}
}
