/*
 * Presents a GrowableBuffer (mode 0), a BufferedSink (mode 1) or a FileOutputStream (mode 2) as an
 * OutputStream, casting target by mode and forwarding each call. Single-byte buffer writes update
 * the buffer's fields directly. Closing never closes the target, since mode 0 falls through to
 * OutputStream's empty close, and only the file mode forwards flush.
 */
package io.streams

import io.bytes2.BufferedSink
import java.io.Closeable
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Adapts internal byte buffers, buffered sinks, and file output to [OutputStream].
 */
public class StreamAdapter private constructor(
    @JvmField public val mode: Int,
    @JvmField public val target: Closeable,
) : OutputStream() {
    
    public constructor(sink: BufferedSink) : this(1, sink)
    
    public constructor(buffer: GrowableBuffer) : this(0, buffer)
    
    public constructor(fileOutput: FileOutputStream) : this(2, fileOutput)

    override fun write(b: Int) {
        when (mode) {
            0 -> {
                val buffer = target as GrowableBuffer
                buffer.notifyDirty()
                // Both calls run before bytes is read, so the byte goes into whatever array they
                // leave in place.
                buffer.requirePersistentWrite(force = true)
                val output = buffer.bytes
                val pos = buffer.position
                buffer.position = pos + 1
                output[pos] = b.toByte()
                buffer.dirty = true
                val absolutePos = buffer.bufferStart + buffer.position
                // Example: bufferStart 100 and a new position of 5 give 105, which raises length
                // only if it was below 105.
                if (absolutePos > buffer.length) {
                    buffer.length = absolutePos
                }
            }

            1 -> (target as BufferedSink).writeByte(b)
            else -> (target as FileOutputStream).write(b)
        }
    }

    /**
     * Sink mode uses OutputStream's default, which calls write(b, 0, b.size) and so reaches the
     * sink's ranged write.
     */
    override fun write(b: ByteArray) {
        when (mode) {
            0 -> {
                val buffer = target as GrowableBuffer
                buffer.write(b, 0, b.size)
            }

            2 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (mode) {
            0 -> {
                val buffer = target as GrowableBuffer
                buffer.write(b, off, len)
            }

            1 -> (target as BufferedSink).write(b, off, len)
            else -> (target as FileOutputStream).write(b, off, len)
        }
    }

    override fun close() {
        when (mode) {
            1, 2 -> Unit
            else -> super.close()
        }
    }

    override fun flush() {
        when (mode) {
            1 -> Unit
            2 -> (target as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    override fun toString(): String =
        when (mode) {
            // Shows the sink's own text with .outputStream() appended.
            1 -> "${(target as BufferedSink).toString()}.outputStream()"
            else -> super.toString()
        }
}
