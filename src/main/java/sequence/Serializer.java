/*
 * An abstract base with two empty constructors that declares writeTo, taking a Continuation and a
 * value, and readFrom, taking an Iterator and an ExpiryViewModel.
 */
package sequence;

import java.util.Iterator;

import coroutines.Continuation;
import viewmodel.ExpiryViewModel;

public abstract class Serializer {
    public Serializer() {
    }

    public Serializer(int i) {
    }

    public abstract void writeTo(Continuation p1, Object p2);

    public abstract Object readFrom(Iterator p1, ExpiryViewModel p2);
}
