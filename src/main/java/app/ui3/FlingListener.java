package app.ui3;

/**
 * Feeds the vertical drag component, with its sign flipped, into the owner's applyDrag.
 */
public final class FlingListener implements u2.a_2 {
    public final SwipeState owner;

    public FlingListener(SwipeState owner) {
        this.owner = owner;
    }

    @Override
    public final long A(long offset, int source, long extra) {
        // The low 32 bits of the packed offset hold the vertical component.
        float delta = -Float.intBitsToFloat((int) (offset & 0xffffffffL));
        this.owner.applyDrag(delta);
        // Nothing is consumed: a zero offset.
        return 0L;
    }
}
