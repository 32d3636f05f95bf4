/*
 * Joins two modifiers into one chain. Folds, the all check and the text form visit the first
 * modifier's elements before the second's, and equality and hashing use both halves in order.
 */
package app.ui.modifier

class CombinedModifier(
    val first: Modifier,
    val second: Modifier,
) : Modifier {

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        // Folding first and passing its result into second keeps the elements in outer-to-inner
        // order.
        val middle = first.foldIn(initial, operation)
        return second.foldIn(middle, operation)
    }

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean {
        if (other is CombinedModifier) {
            if (first == other.first && second == other.second) return true
        }
        return false
    }

    override fun hashCode(): Int {
        val result = first.hashCode() + 31 * second.hashCode()
        return result
    }

    override fun toString(): String {
        return "[" + foldIn("", ConcatWithSeparator) + "]"
    }
}
