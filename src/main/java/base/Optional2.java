/*
 * Abstract optional value whose implementations report presence and return the held value.
 */
package base;

import java.io.Serializable;

public abstract class Optional2 implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract Object get();

    public abstract boolean isPresent();
}
