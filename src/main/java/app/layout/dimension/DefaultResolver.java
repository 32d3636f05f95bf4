/*
 * Resolver that ignores its request and always yields Size2.ZERO; its equality and hash code both
 * go through ZERO, so any two instances match.
 */
package app.layout.dimension;

import app.net.transport.TransportRequest;

public final class DefaultResolver implements Resolver {
    public DefaultResolver() {
        SizeCompanion companion = Size2.Companion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other DefaultResolver counts as equal provided ZERO equals itself, which keeps
        // equals consistent with the ZERO-based hashCode.
        if (!(obj instanceof DefaultResolver) || !Size2.ZERO.equals(Size2.ZERO)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Size2.ZERO.hashCode();
    }

    @Override
    public Object resolve(TransportRequest element) {
        return Size2.ZERO;
    }
}
