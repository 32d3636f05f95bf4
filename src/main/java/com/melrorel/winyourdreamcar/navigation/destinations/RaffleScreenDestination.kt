package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.raffle2.emptyPreview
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
 * Takes no arguments, so the object itself is the navigation Direction and the route is the bare
 * base route.
 */
public data object RaffleScreenDestination : a_2(), DirectionDestinationSpec {
    public override val baseRoute: String = "raffle_screen"

    public override val route: String = baseRoute

    public override val arguments: List<h_2> get() = emptyList()

    public override val deepLinks: List<e0_2> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    public operator fun invoke(): Direction = this

    /**
     * Nothing to read, since the screen declares no arguments. A null bundle is accepted.
     */
    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    override operator fun invoke(navArgs: Unit): Direction = this

    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        f_2.e(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: o_2) {
        f_2.f(this@RaffleScreenDestination, navBackStackEntry)
    }

    /**
     * Renders emptyPreview with no arguments passed.
     */
    @Composable
    public override fun b_2<Unit>.Content() {
        emptyPreview()
    }

    public override fun toString(): String = "RaffleScreenDestination"
}
