/*
 * Writing side for one structure: elements are encoded one at a time, then endStructure closes it.
 */
package app.serial;

import serialization.internal.g_2;

public interface CompositeEncoder {
    void endStructure(g_2 separator);

    boolean shouldEncodeElementDefault(g_2 separator);

    void encodeSerializableElement(g_2 separator, int list, kotlinx.serialization.a_2 sign, Object any);
}
