/*
 * Copies a collection's elements into arrays in the way toArray does: b builds a fresh Object
 * array, and c fills the caller's array when it is large enough or otherwise makes a new one. Both
 * take size only as a first guess. They read the iterator until it runs out, growing the array by
 * about half when more elements arrive and trimming it when fewer do.
 */
@file:JvmName("q_2")

package kotlin.jvm.internal

import java.util.Arrays
import serialization.internal.PrimitiveArrayIterator

/**
 * Zero-length array that b shares for every empty result; with no slots, no caller can write into
 * it.
 */
@JvmField
val a = arrayOfNulls<Any>(0)

fun a(array: Array<out Any?>): PrimitiveArrayIterator = PrimitiveArrayIterator(array)

fun b(collection: Collection<*>): Array<Any?> {
    if (collection.size == 0) return a
    val iterator: Iterator<*> = collection.iterator()
    // Size can be nonzero while the iterator yields nothing, as when the collection changes during
    // the call, and the empty result still applies.
    if (!iterator.hasNext()) return a
    var i: Int
    var result = arrayOfNulls<Any?>(collection.size)
    i = 0
    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            // An exact fit returns the array without a copy.
            if (!iterator.hasNext()) return result

            // Grow by about half; on overflow cap just below Int.MAX_VALUE
            val oldCapacity: Int = i
            // For i = 10 this gives 31 ushr 1 = 15. ushr reads the product as unsigned, so the
            // value is right until 3 * i + 1 passes 2^32, after which it falls to or below
            // oldCapacity.
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            if (newCapacity <= oldCapacity) {
                newCapacity = 2147483645
                if (oldCapacity >= 2147483645) throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newCapacity)
        } else {
            if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size reported, so the array is trimmed to
                // the count read.
                return Arrays.copyOf(result, i)
            }
        }
    }
}

fun c(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    // Following the Collection.toArray(T[]) convention, a null right after the last element marks
    // where the contents end.
    if (collection.size == 0) return array.also { if (array.size > 0) array[0] = null }
    val iterator: Iterator<*> = collection.iterator()
    if (!iterator.hasNext()) return array.also { if (it.size > 0) it[0] = null }
    var i: Int
    // A new array keeps the component type of the given one
    @Suppress("UNCHECKED_CAST")
    var result = if (collection.size <= array.size) array else java.lang.reflect.Array.newInstance(
        array.javaClass.componentType,
        collection.size
    ) as Array<Any?>
    i = 0
    while (true) {
        // A JVM array store check throws ArrayStoreException if an element doesn't fit the
        // caller's component type.
        result[i++] = iterator.next()

        if (i >= result.size) {
            if (!iterator.hasNext()) return result

            // Grow by about half; on overflow cap just below Int.MAX_VALUE
            val oldCapacity: Int = i
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            if (newCapacity <= oldCapacity) {
                newCapacity = 2147483645
                if (oldCapacity >= 2147483645) throw OutOfMemoryError()
            }
            // After growth, result is no longer the caller's array, so the end-of-loop trim copies
            // it.
            result = Arrays.copyOf(result, newCapacity)
        } else {
            if (!iterator.hasNext()) {
                // i is below result.size here, so array[i] is in range and marks the end of the
                // caller's array.
                return if (result === array) { array[i] = null; return array } else Arrays.copyOf(result, i)
            }
        }
    }
}
