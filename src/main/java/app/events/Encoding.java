/*
 * Immutable value wrapping a required name; equality, hashing and text all derive from that name
 * alone.
 */
package app.events;

public final class Encoding {
    public final String name;

    public Encoding(String name)
    {
        // Null is refused so equals and hashCode can call name's methods without a check.
        if (name == null) {
            throw new NullPointerException("name is null");
        }

        this.name = name;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding) o;
            return this.name.equals(that.name);
        }
    }

    @Override
    public final int hashCode()
    {
        // Mixing in a fixed constant keeps equal names hashing equally.
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString()
    {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
