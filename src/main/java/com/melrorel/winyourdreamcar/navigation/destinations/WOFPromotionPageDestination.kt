package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.f_2
import navigation.b_2
import promotion.WheelPreview
import app.config.e0_2
import app.config.h_2
import app.config.o_2

object WOFPromotionPageDestination : a_2(), DirectionDestinationSpec {
    override val baseRoute: String = "w_o_f_promotion_page"

    /**
     * With no arguments, the route is the bare base route with no query part.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = com.melrorel.dreamcaruk.ui.navigation.FadeTransition

    override val arguments: List<h_2> = listOf()

    override val deepLinks: List<e0_2> = listOf()

    /**
     * Nothing to read, because this destination declares no arguments.
     */
    override fun argsFrom(bundle: Bundle?) {}

    /**
     * The object itself is the Direction, since the route needs no argument values filled in.
     */
    operator fun invoke(): Direction = this

    override operator fun invoke(navArgs: Unit): Direction = this

    override fun argsFrom(savedStateHandle: SavedStateHandle) {
        f_2.e(savedStateHandle)
    }

    override fun argsFrom(backStackEntry: o_2) {
        f_2.f(
            this,
            backStackEntry
        )
    }

    @Composable
    override fun b_2<Unit>.Content() {
        WheelPreview()
    }

        override fun toString(): String {
            return "WOFPromotionPageDestination"
        }
    }
