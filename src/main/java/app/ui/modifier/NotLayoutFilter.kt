/*
 * Predicate that accepts every modifier element except LayoutWrapper instances.
 */
package app.ui.modifier

internal object NotLayoutFilter : (Modifier.Element) -> Boolean {

    override fun invoke(element: Modifier.Element): Boolean = element !is LayoutWrapper
}
