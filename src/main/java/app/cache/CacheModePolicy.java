/*
 * Holds a mode number and one flag, inMemory, which answers both CachePolicy queries. The flag is
 * set at construction or flipped once to true by tryComplete, which also wakes threads waiting on
 * this object.
 */
package app.cache;

import app.layout.dimension.Size2;

public final class CacheModePolicy implements CachePolicy {
    public final int mode;

    public boolean inMemory;

    public CacheModePolicy(int i) {
        this.mode = i;
    }

    @Override // app.cache.CachePolicy
    public final boolean accepts(Size2 size) {
        // The size is ignored, so every size gets the same answer as isActive.
        return this.inMemory;
    }

    @Override // app.cache.CachePolicy
    public final boolean isActive() {
        return this.inMemory;
    }

    public final synchronized boolean tryComplete() {
        // Only the call that flips the flag returns true; every later call returns false.
        if (this.inMemory) {
            return false;
        }
        this.inMemory = true;
        notifyAll();
        return true;
    }

    public String toString() {
        switch (this.mode) {
            case 2:
                return this.inMemory ? "Main memory only with no size restriction" : "Scratch file only with no size restriction";
            default:
                return super.toString();
        }
    }

    public CacheModePolicy(boolean z, int i) {
        this.mode = i;
        this.inMemory = z;
    }

    public CacheModePolicy() {
        this.mode = 2;
        this.inMemory = true;
    }
}
