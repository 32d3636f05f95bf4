/*
 * Counterpart of Decoder for writing. Primitive, string, enum and null values are written
 * directly, beginStructure opens a CompositeEncoder for structured values, and encodeInline
 * returns a nested Encoder.
 */
package app.serial;

import serialization.internal.g_2;

public interface Encoder {
    CompositeEncoder beginStructure(g_2 separator);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(g_2 enumDescriptor, int index);

    void encodeFloat(float value);

    Encoder encodeInline(g_2 separator);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(kotlinx.serialization.a_2 sign, Object any);

    void encodeShort(short value);

    void encodeString(String value);

    nr.b_2 getSerializersModule();
}
