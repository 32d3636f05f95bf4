/*
 * Empty final class that declares no fields, methods or state.
 */
package io.bytes2;

public final class BufferCursor {
}
