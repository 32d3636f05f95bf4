/*
 * Optional that always reports a value as present and compares, hashes and prints by the held
 * reference.
 */
package base;

public final class PresentOptional extends Optional2 {
    private static final long serialVersionUID = 0;
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override // base.Optional2
    public final Object get() {
        return this.reference;
    }

    @Override // base.Optional2
    public final boolean isPresent() {
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // Calls equals on the held reference, so a null reference throws NullPointerException
            // here and in hashCode.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    public final String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
