/*
 * Supplies small shared lambdas selected by variant. Variant 0 ignores its argument and returns a
 * grid item span of three. Every other variant casts its argument to NavigateOptions, sets
 * RootDestination on it and returns Unit. The companion holds one ready instance for each of the
 * three variants.
 */
package app.founder

import app.navigation.NavigateOptions
import app.navigation.RootDestination

/** Variant 0 builds a grid span of three, the others set the navigation destination. */
class NavigationLambda(val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            androidx.compose.foundation.lazy.grid.GridItemSpan(3)
        }
        1 -> {
            val options = p1 as NavigateOptions
            NavigateOptions.setDestination(options, RootDestination.INSTANCE, 6)
            Unit
        }
        else -> {
            // This branch runs the same code as variant 1.
            val options = p1 as NavigateOptions
            NavigateOptions.setDestination(options, RootDestination.INSTANCE, 6)
            Unit
        }
    }

    companion object {
        @JvmField
        val gridSpan = NavigationLambda(0)

        @JvmField
        val navigateOptions = NavigationLambda(1)

        @JvmField
        val otherNavigateOptions = NavigationLambda(2)
    }
}
