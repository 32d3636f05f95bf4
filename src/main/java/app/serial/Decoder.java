/*
 * Entry point for reading values. Primitives and strings are read directly, beginStructure returns
 * a CompositeDecoder for structured values, and decodeInline returns a nested Decoder.
 */
package app.serial;

import serialization.internal.g_2;

public interface Decoder {
    CompositeDecoder beginStructure(g_2 separator);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    Object decodeSerializableValue(kotlinx.serialization.a_2 sign);

    short decodeShort();

    nr.b_2 getSerializersModule();

    int decodeEnum(g_2 enumDescriptor);

    boolean decodeNotNullMark();

    double decodeDouble();

    float decodeFloat();

    String decodeString();

    Decoder decodeInline(g_2 separator);
}
