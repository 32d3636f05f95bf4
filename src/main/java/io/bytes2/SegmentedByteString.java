/*
 * List whose elements are ByteString segments, one per index. It pairs the segment array with an
 * int directory and keeps both arrays exactly as the constructor receives them. Element lookups
 * reject arguments that are not ByteStrings before they reach the superclass.
 */
package io.bytes2;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class SegmentedByteString extends kotlin.collections.f_2 implements RandomAccess {
    public final int[] directory;
    public final ByteString[] segments;
    @NotNull
    public static final SegmentedCompanion Companion = new SegmentedCompanion();

    public SegmentedByteString(ByteString[] byteStringArr, int[] iArr) {
        super(0);
        this.segments = byteStringArr;
        this.directory = iArr;
    }

    /**
     * The list size is the segment count; the directory length plays no part in it.
     */
    @Override
    public int b() {
        return this.segments.length;
    }

    @Override
    public boolean contains(Object obj) {
        // Anything that is not a ByteString, null included, gives false without calling the
        // superclass; indexOf and lastIndexOf give -1 the same way.
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public Object get(int i) {
        // An index outside the segment array throws ArrayIndexOutOfBoundsException from this array
        // access.
        return this.segments[i];
    }

    @Override
    public int indexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }
}
