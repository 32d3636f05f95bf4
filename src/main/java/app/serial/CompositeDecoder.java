/*
 * Reads the elements of one structure opened by Decoder.beginStructure and finished with
 * endStructure. Each element read takes a g_2 or g1_2 value plus an int position and returns one
 * typed value. decodeElementIndex returns an int for the element to read. Companion exposes
 * CompositeDecoderDefaults.INSTANCE.
 */
package app.serial;

import serialization.internal.g_2;

import kr.g1_2;

import org.jetbrains.annotations.NotNull;

public interface CompositeDecoder {
    @NotNull
    public static final CompositeDecoderDefaults Companion = CompositeDecoderDefaults.INSTANCE;

    void endStructure(g_2 separator);

    boolean decodeBooleanElement(g_2 separator, int list);

    byte decodeByteElement(g1_2 sign, int size);

    char decodeCharElement(g1_2 sign, int size);

    double decodeDoubleElement(g_2 separator, int list);

    int decodeElementIndex(g_2 separator);

    float decodeFloatElement(g1_2 sign, int size);

    Decoder decodeInlineElement(g1_2 sign, int size);

    int decodeIntElement(g_2 separator, int list);

    long decodeLongElement(g_2 separator, int list);

    Object decodeNullableSerializableElement(g_2 separator, int list, kotlinx.serialization.a_2 sign, Object any);

    Object decodeSerializableElement(g_2 separator, int list, kotlinx.serialization.a_2 sign, Object any);

    short decodeShortElement(g1_2 sign, int size);

    String decodeStringElement(g_2 separator, int list);

    nr.b_2 getSerializersModule();
}
