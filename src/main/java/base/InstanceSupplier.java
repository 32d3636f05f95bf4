/*
 * Returns the object it was built with from every get. Equality, hashing and the printed form all
 * go by that object.
 */
package base;

import java.io.Serializable;
import java.util.Arrays;
import app.shared.SharedUiHelpers;

public final class InstanceSupplier implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;
    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            return SharedUiHelpers.objectsEqual(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    @Override // base.ValueSupplier
    public final Object get() {
        return this.instance;
    }

    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the instance's hash. A null instance hashes to
        // 31 instead of throwing.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
