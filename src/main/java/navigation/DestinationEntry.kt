/*
 * Same as AnimatedDestinationEntry without AnimatedVisibilityScope: it exposes the destination
 * spec, back stack entry and dependency builder through NavDestinationScope, which is built with
 * 1.
 */
package navigation

import app.compose2.NavDestinationScope
import app.config.ContextView
import app.config.NavBackStackEntry
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import mq.ComposableSlot

class DestinationEntry(
    override val destination: TypedDestinationSpec,
    override val navBackStackEntry: NavBackStackEntry,
    navController: ContextView,
    override val dependenciesContainerBuilder: ComposableSlot
) : NavDestinationScope(1)
