/*
 * Declares a tick with a time, a name, an UpdateType, a list of Fid fields plus a map from field
 * number to Fid, and the time it was generated. As written the getters return null or 0 and the
 * setters leave the fields untouched, so nothing set is read back.
 */
package com.tp.feedconnector.entity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Tick {
    private Date time;
    private String name;
    private UpdateType type;
    private List<Fid> fids;
    /**
     * Keys are field numbers, matching the int that getFidByFidNo takes.
     */
    private Map<Integer, Fid> fidsMap;
    private Date tickGeneratedTime;

    public Tick() {

    }

    public int getFieldCount() {
        return 0;
    }

    public Date getTime() {
        return null;
    }

    public void setTime(Date time) {

    }

    public String getName() {
        return null;
    }

    public void setName(String name) {

    }

    public UpdateType getType() {
        return null;
    }

    public void setType(UpdateType type) {

    }

    public List<Fid> getFids() {
        return null;
    }

    public void setFids(List<Fid> fids) {

    }

    /**
     * Returns null for any fidNo, so callers must handle a missing field.
     */
    public Fid getFidByFidNo(int fidNo) {
        return null;
    }

    public String getRecordName() {
        return null;
    }

    public Date getTickGeneratedTime() {
        return null;
    }

    public void setTickGeneratedTime(Date tickGeneratedTime) {

    }
}
