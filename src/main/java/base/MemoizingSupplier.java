/*
 * Calls the delegate on the first get and returns the stored value after that. It uses
 * double-checked locking on a volatile flag so only one caller runs the delegate. Only the
 * delegate is serialized, because the flag, value and lock are transient, so a deserialized copy
 * calls its delegate again.
 */
package base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;
    public final ValueSupplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;
    public transient Object lock = new Object();

    public MemoizingSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Transient fields come back null after deserialization, and synchronizing on a null lock
        // would throw NullPointerException.
        this.lock = new Object();
    }

    @Override // base.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    // Set after value, so the volatile write makes value visible to any thread
                    // that later reads initialized as true and skips the lock.
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object obj;
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
