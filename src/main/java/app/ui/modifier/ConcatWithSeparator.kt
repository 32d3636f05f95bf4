/*
 * Joins element texts with ", " separators; the first element gets no separator.
 */
package app.ui.modifier

internal object ConcatWithSeparator : (String, Modifier.Element) -> String {

    override fun invoke(acc: String, element: Modifier.Element): String {
        if (acc.isEmpty()) return element.toString()
        return "$acc, $element"
    }
}
