/*
 * Removes one key from an ordered persistent set kept in the shared atomic k1.j2_2.z, where each
 * entry holds links to its previous and next keys. The set is rebuilt without mutation, and the
 * result is published by compare-and-set. The whole computation repeats whenever another writer
 * changed the value first.
 */
package app.compose2

class PersistentMapUpdater {

    // Unlinks the key from the running ordered set and publishes the new set, retrying on contention.
    fun removeEntry(key: k1.u0_2?) {
        val z = k1.j2_2.z
        var oldValue: Any?
        var newValue: s1.c_2
        do {
            oldValue = z.value
            newValue = oldValue as s1.c_2
            var newMap = newValue.c

            // A missing key leaves newValue identical to oldValue, so the method returns without
            // writing.
            val oldPair = newMap.get(key) as s1.a_2?

            if (oldPair != null) {
                var oldPrev = oldPair.a
                val oldNext = oldPair.b
                val hash = newMap.c

                val newHash = hash.v(
                    key,
                    key?.hashCode() ?: 0,
                    0
                )
                if (hash !== newHash) {
                    newMap = if (newHash == null) {
                        r1.d_2.e
                    } else {
                        r1.d_2(newHash, newMap.d - 1)
                    }
                }
                val endOfChain = t1.b_2.a
                if (oldPrev !== endOfChain) {
                    val prevPair = newMap.get(oldPrev)!! as s1.a_2
                    newMap = newMap.h(oldPrev, s1.a_2(prevPair.a, oldNext))
                }

                if (oldNext !== endOfChain) {
                    val nextPair = newMap.get(oldNext)!! as s1.a_2
                    newMap = newMap.h(oldNext, s1.a_2(oldPrev, nextPair.b))
                }
                // Removing the first key makes its successor the new start, and removing the last
                // key makes its predecessor the new end. For example, removing B from A, B, C
                // keeps start A and end C.
                val newStart = if (oldPrev !== endOfChain) newValue.a else oldNext
                if (oldNext !== endOfChain) {
                    oldPrev = newValue.b
                }

                newValue = s1.c_2(newStart, oldPrev, newMap)
            }

            if (oldValue === newValue) {
                return
            }
            if (oldValue == null) {
                oldValue = br.c_2.b
            }
        } while (!z.j(oldValue, newValue))
    }
}
