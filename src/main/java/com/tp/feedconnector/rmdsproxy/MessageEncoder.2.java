/*
 * Declares an encoder that turns a Tick into bytes, with fields for a character encoding, a pipe
 * delimiter, time, date, number and decimal formatters and a string map named tickDateCache. The
 * constructors and setDateFormat leave every field unset and encode returns null.
 */
package com.tp.feedconnector.rmdsproxy;

import com.tp.feedconnector.entity.Tick;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.log4j.Logger;

public class MessageEncoder {
    private String encoding;
    private static final char DELIMITER = '|';
    /**
     * SimpleDateFormat keeps mutable state, so one encoder should not format from several threads
     * at once.
     */
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private NumberFormat numberFormat;
    private NumberFormat decimalFormat;
    private Logger logger;
    private Map<String, String> tickDateCache;

    public MessageEncoder() {}

    public MessageEncoder(String language) {}

    public byte[] encode(Tick tick) throws UnsupportedEncodingException {
        return null;
    }

    public void setDateFormat(String format) {}

}
