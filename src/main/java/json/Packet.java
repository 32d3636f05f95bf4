/*
 * A mutable record of an index, type, name, label, payload and priority; priority starts at -1,
 * and payload stays null unless a constructor is given one.
 */
package json;

public final class Packet {
    public int index;

    public int type;

    public String name;

    public String label;

    public Object payload;

    public int priority = -1;

    public Packet(int index) {
        this.index = index;
    }

    public Packet(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }
}
