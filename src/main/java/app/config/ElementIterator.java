/*
 * Iterates the ComposerImpl elements held in an owner's SlotArray by index and supports removal
 * during iteration. index is the slot last returned and starts at -1. canRemove allows exactly one
 * remove after each next.
 */
package app.config;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.compose.runtime.ComposerImpl;

import app.util.markers.IteratorMarker;

import app.util.slots.SlotArray;
import app.util.slots.Tombstones;

public final class ElementIterator implements Iterator, IteratorMarker {
    public final ElementOwner owner;
    public int index = -1;
    public boolean canRemove = false;

    public ElementIterator(ElementOwner elementOwner) {
        this.owner = elementOwner;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Compares against the size at call time, so the check follows any change in the slot
        // array.
        return this.index + 1 < this.owner.slots.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        ComposerImpl composerImpl = (ComposerImpl) this.owner.slots.get(this.index + 1);
        this.index++;
        return composerImpl;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // A second remove without an intervening next, or a remove before any next, throws here.
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        SlotArray slotArray = this.owner.slots;
        ComposerImpl composerImpl = (ComposerImpl) slotArray.get(this.index);
        // Clears the element's value, then puts a tombstone in its slot and marks the array dirty
        // instead of shifting later elements.
        composerImpl.value = null;
        int i = this.index;
        Object[] objArr2 = slotArray.elements;
        Object obj = objArr2[i];
        Object obj2 = Tombstones.TOMBSTONE;
        if (obj != obj2) {
            objArr2[i] = obj2;
            slotArray.dirty = true;
        }
        this.index--;
        this.canRemove = false;
    }
}
