/*
 * Navigation scope for an animated destination. It exposes the destination spec, back stack entry
 * and dependency builder through NavDestinationScope, which is built with 1, and it also
 * implements AnimatedVisibilityScope.
 */
package navigation

import app.compose2.NavDestinationScope
import app.config.ContextView
import app.config.NavBackStackEntry
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import mq.ComposableSlot
import y.AnimatedVisibilityScope

class AnimatedDestinationEntry(
    override val destination: TypedDestinationSpec,
    override val navBackStackEntry: NavBackStackEntry,
    navController: ContextView,
    animatedVisibilityScope: AnimatedVisibilityScope,
    override val dependenciesContainerBuilder: ComposableSlot
) : NavDestinationScope(1), AnimatedVisibilityScope
