package main.java.com.tp.feedconnector.entity;

/**
 * One field of a tick, identified by its int fid number, with a name, value and FidType. The value
 * is an Object, so readers must cast it according to its type.
 */
public class Fid {
    private String name;
    private int fid;
    private Object value;
    private FidType type;

    public Fid() {

    }

    public Fid(int fid, String name, Object value, FidType type) {

    }


    public String getName() {
        return null;
    }

    public void setName(String name) {

    }

    public int getFid() {
        return 0;
    }

    public void setFid(int fid) {

    }

    public Object getValue() {
        return null;
    }

    public void setValue(Object value) {

    }


    public FidType getType() {
        return null;
    }

    public void setType(FidType type) {

    }
}
