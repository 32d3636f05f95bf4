/*
 * Wraps a map keyed by Class so that two Tags compare, hash and print by their map contents. EMPTY
 * is a shared instance with no entries.
 */
package app.request

class Tags(
    private val tags: Map<Class<*>, Any?>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {
        val EMPTY = Tags(emptyMap())
    }
}
