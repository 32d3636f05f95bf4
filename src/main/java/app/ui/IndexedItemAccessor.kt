/*
 * Maps an item index to a key string, whose format is chosen by kind.
 */
package app.ui

import app.competition2.CompetitionGroup
import app.koin.lambda.PrizeNavigationLambda

class IndexedItemAccessor(val items: List<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // Input that is not a Number throws, and so does an out-of-range index in every kind.
        val i = (index as Number).toInt()
        when (kind) {
            7 -> {
                val item = items[i] as CompetitionGroup
                // For example, title "Cars" at index 2 gives "Cars_2".
                return item.title + "_" + i
            }
            15 -> {
                val item = items[i] as List<*>
                return m6.a_2.h(
                    i,
                    item.joinToString("-", transform = PrizeNavigationLambda.chunkLabel)
                )
            }
            else -> {
                // Other kinds only touch the item and provide no key
                items[i]
                return null
            }
        }
    }
}
