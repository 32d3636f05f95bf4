package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.referral.EmptyPlaceholder
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.f_2
import navigation.b_2
import app.config.e0_2
import app.config.h_2
import app.config.o_2

/**
 * Takes no arguments. The route equals the base route, and both invoke overloads return this
 * object.
 */
public data object ReferAFriendScreenDestination : a_2(), DirectionDestinationSpec {
    public override val baseRoute: String = "refer_a_friend_screen"

    public override val route: String = baseRoute

    public override val arguments: List<h_2> get() = emptyList()

    public override val deepLinks: List<e0_2> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    public operator fun invoke(): Direction = this

    /**
     * Nothing to read because no arguments are declared. A null or filled bundle is treated the
     * same way.
     */
    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    override operator fun invoke(navArgs: Unit): Direction = this

    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        f_2.e(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: o_2) {
        f_2.f(this@ReferAFriendScreenDestination, navBackStackEntry)
    }

    /**
     * Renders EmptyPlaceholder. The Unit receiver carries no data for it.
     */
    @Composable
    public override fun b_2<Unit>.Content() {
        EmptyPlaceholder()
    }

    public override fun toString(): String = "ReferAFriendScreenDestination"
}
