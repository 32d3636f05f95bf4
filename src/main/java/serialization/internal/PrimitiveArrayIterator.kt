/*
 * Iterator over one of several sources, picked by a kind code: 0 a RingBuffer, 1 an AbstractList,
 * 2 an object array, 3 a PrimitiveCollection, and 4 to 7 byte, int, long and short arrays. The
 * typed constructors set the code, while the general one takes any source and code. Primitive
 * arrays yield unsigned values.
 */
package serialization.internal

import collection.PrimitiveCollection
import shared.RingBuffer

internal open class PrimitiveArrayIterator : Iterator<Any?> {

    private val kind: Int

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    constructor(array: Array<*>) {
        kind = 2
        source = array
    }

    constructor(array: ByteArray) {
        kind = 4
        source = array
    }

    constructor(array: ShortArray) {
        kind = 7
        source = array
    }

    constructor(array: IntArray) {
        kind = 5
        source = array
    }

    constructor(array: LongArray) {
        kind = 6
        source = array
    }

    constructor(buffer: RingBuffer<*>) {
        kind = 0
        source = buffer
        // The initializer of index runs before this body, so the count set here is what sticks;
        // next then counts index down to 0.
        index = buffer.count
    }

    private val source: Any

    override fun hasNext(): Boolean = when (kind) {
        0 -> index > 0
        1 -> index < (source as AbstractList<*>).size
        2 -> index < (source as Array<*>).size
        3 -> index < (source as PrimitiveCollection<*>).size
        4 -> index < (source as ByteArray).size
        5 -> index < (source as IntArray).size
        6 -> index < (source as LongArray).size
        else -> index < (source as ShortArray).size
    }

    private var index = 0

    override fun next(): Any? = when (kind) {
        0 -> {
            val buffer = source as RingBuffer<*>
            // Items are read forward while index counts down: with count 3, tail is 0, 1, 2 as
            // index goes from 3 to 0.
            val tail = buffer.count - index
            --index
            buffer.items[tail]
        }

        1 -> {
            if (hasNext()) (source as AbstractList<*>)[index++] else throw NoSuchElementException()
        }

        2 -> {
            try {
                (source as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the increment, so after a failed call index stays at the array size.
                --index
                throw NoSuchElementException(e.message)
            }
        }

        3 -> (source as PrimitiveCollection<*>)[index++]

        4 -> {
            val array = source as ByteArray
            // For example, byte -1 comes out as UByte 255; the other unsigned kinds convert the
            // same bit pattern.
            if (index < array.size) array[index++].toUByte() else throw NoSuchElementException(index.toString())
        }

        5 -> {
            val array = source as IntArray
            if (index < array.size) array[index++].toUInt() else throw NoSuchElementException(index.toString())
        }

        6 -> {
            val array = source as LongArray
            if (index < array.size) array[index++].toULong() else throw NoSuchElementException(index.toString())
        }

        else -> {
            // Any code other than 0 to 6 is read as a ShortArray.
            val array = source as ShortArray
            if (index < array.size) array[index++].toUShort() else throw NoSuchElementException(index.toString())
        }
    }
}
