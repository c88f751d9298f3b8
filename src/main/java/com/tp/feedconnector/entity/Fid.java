/*
 * Value object for one field of a tick, holding its numeric id, a name, an untyped value and a
 * FidType tag.
 */
package com.tp.feedconnector.entity;

public class Fid {
    private String name;
    private int fid;
    /**
     * Stored as Object, so readers must check type before casting; nothing here checks that value
     * matches type.
     */
    private Object value;
    private FidType type;

    public Fid() {

    }

    /**
     * The numeric id comes before the name here, unlike the field declaration order.
     */
    public Fid(int fid, String name, Object value, FidType type) {
        this.fid = fid;
        this.name = name;
        this.value = value;
        this.type = type;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }


    public FidType getType() {
        return type;
    }

    public void setType(FidType type) {
        this.type = type;
    }
}
