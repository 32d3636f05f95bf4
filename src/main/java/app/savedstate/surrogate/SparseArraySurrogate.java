/*
 * Carries the keys and values lists of a sparse array as a two-field serializable class. The
 * static block sets up a descriptor naming both fields and a child serializer array whose keys
 * entry comes from n_2.a with a ConstantSupplier and whose values entry is null.
 */
package app.savedstate.surrogate;

import android.annotation.SuppressLint;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$Companion;

import app.mirivio.ConstantSupplier;

import java.util.List;

import kotlinx.serialization.e_2;

import kr.c1_2;
import kr.e1;

import org.jetbrains.annotations.NotNull;

import zp.m;
import zp.n_2;
import zp.o_2;

@e_2
@SuppressLint({"UnsafeOptInUsageError"})
public final class SparseArraySurrogate<T> {
    public final List keys;
    public final List values;

    @NotNull
    public static final SparseArraySerializer$SparseArraySurrogate$Companion Companion;

    public static final m[] childSerializers;

    public static final e1 descriptor;

    static {
        Companion = new SparseArraySerializer$SparseArraySurrogate$Companion();
        childSerializers = new m[]{n_2.a(o_2.PUBLICATION, new ConstantSupplier(1)), null};
        e1 generatedDescriptor = new e1("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        generatedDescriptor.k("keys", false);
        generatedDescriptor.k("values", false);
        descriptor = generatedDescriptor;
    }

    // seenFields is a bitmask of the deserialized fields; both must be present
    public SparseArraySurrogate(int seenFields, List keys, List values) {
        // Worked example: seenFields 3 passes; 1 or 2 sends the mask, the required 3 and the
        // descriptor to c1_2.j, and throw null raises a NullPointerException if that call returns.
        if (3 != (seenFields & 3)) {
            c1_2.j(seenFields, 3, descriptor);
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }
}
