/*
 * Defines the navigation destination for route "referral_founders_page", which has no arguments,
 * no deep links and a FadeTransition style. Its composable content consists of a single
 * PreviewLoadingIndicator() call.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.founder.PreviewLoadingIndicator
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

public data object ReferralFoundersPageDestination : BaseRoute(), DirectionDestinationSpec {
    public override val baseRoute: String = "referral_founders_page"

    public override val route: String = baseRoute

    /**
     * Each getter returns a new empty list on every call, so the destination registers no typed
     * arguments or deep-link patterns.
     */
    public override val arguments: List<NamedNavArgument> get() = emptyList()

    public override val deepLinks: List<NavDeepLink> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    /**
     * Because the route is constant, the object serves as its own Direction and needs no encoding.
     */
    public operator fun invoke(): Direction = this

    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    override operator fun invoke(navArgs: Unit): Direction = this

    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        super.argsFrom(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry) {
        super.argsFrom(navBackStackEntry)
    }

    @Composable
    public override fun DestinationScope<Unit>.Content() {
        // The DestinationScope receiver is not used here, since there are no navArgs to read.
        PreviewLoadingIndicator()
    }

    public override fun toString(): String = "ReferralFoundersPageDestination"
}
