/*
 * Iterable that builds a fresh iterator on each call, chosen by kind: 0 walks a RingBuffer, and 1
 * calls the stored factory again and pairs each item with its index.
 */
package serialization.internal

import shared.RingBuffer

public class IteratorFactoryIterable public constructor(
    private val source: Any,
    private val kind: Int
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> = when (kind) {
        0 ->
            PrimitiveArrayIterator(source as RingBuffer<*>)

        1 ->
            (source as () -> Iterator<Any?>).invoke().withIndex()

        else ->
            kotlin.text.b_2(source as kotlin.text.c_2)
    }

    public constructor(iteratorFactory: () -> Iterator<Any?>) : this(iteratorFactory, 1)
}
