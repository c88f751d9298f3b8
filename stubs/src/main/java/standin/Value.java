// Stand-in for the RFA Java API: the stand-in's one scalar behind OMMNumeric and OMMDateTime,
// held as its text and read as its type asks. Not the maker's code.
package standin;

import com.reuters.rfa.omm.OMMDateTime;
import com.reuters.rfa.omm.OMMNumeric;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

/**
 * Keeps a scalar's text and parses it on each read; a date or time part missing from the text
 * reads as 0, and text that will not parse as asked throws UnsupportedOperationException.
 */
public class Value implements OMMNumeric, OMMDateTime {
	public static final short UINT = 4;
	public static final short STRING = 17;

	/**
	 * Dates as dd-MMM-yyyy, times as HH:mm[:ss[.SSS]], or a date, a blank and a time.
	 */
	private static final DateTimeFormatter DATE_TIME = new DateTimeFormatterBuilder().parseCaseInsensitive()
			.appendPattern("[dd-MMM-yyyy][ ][HH:mm[:ss[.SSS]]]").toFormatter(Locale.ENGLISH);

	private final short type;
	private final String text;

	public Value(short type, String text) {
		this.type = type;
		this.text = text;
	}

	@Override
	public short getType() {
		return type;
	}

	@Override
	public long getLongValue() {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			throw new UnsupportedOperationException("Not an integer: " + text);
		}
	}

	@Override
	public double toDouble() {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException | NullPointerException e) {
			throw new UnsupportedOperationException("Not a number: " + text);
		}
	}

	private int part(ChronoField field) {
		try {
			TemporalAccessor parsed = DATE_TIME.parse(text);
			return parsed.isSupported(field) ? parsed.get(field) : 0;
		} catch (DateTimeParseException | NullPointerException e) {
			throw new UnsupportedOperationException("Not a date or time: " + text);
		}
	}

	@Override
	public int getYear() {
		return part(ChronoField.YEAR);
	}

	@Override
	public int getMonth() {
		return part(ChronoField.MONTH_OF_YEAR);
	}

	@Override
	public int getDate() {
		return part(ChronoField.DAY_OF_MONTH);
	}

	@Override
	public int getHour() {
		return part(ChronoField.HOUR_OF_DAY);
	}

	@Override
	public int getMinute() {
		return part(ChronoField.MINUTE_OF_HOUR);
	}

	@Override
	public int getSecond() {
		return part(ChronoField.SECOND_OF_MINUTE);
	}

	@Override
	public int getMillisecond() {
		return part(ChronoField.MILLI_OF_SECOND);
	}

	@Override
	public String toString() {
		return text;
	}
}
