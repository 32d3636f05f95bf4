package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.a_2
import com.ramcosta.composedestinations.spec.d_2

import hl.b_2

import r8.e0_2
import r8.h_2

object CurrencyScreenDestination: a_2(), DirectionDestinationSpec {
    override val arguments: List<h_2> = emptyList()
    override val deepLinks: List<e0_2> = emptyList()
    /**
     * With no arguments the route has no placeholders, so it equals baseRoute.
     */
    override val route: String  = "currency_screen"
    override val baseRoute: String  = "currency_screen"
    override val style: d_2 = FadeTransition

    /**
     * The object is its own direction because it carries no arguments.
     */
    operator fun invoke(): Direction = this

    override fun invoke(navArgs: Unit): Direction = this

    /**
     * A null bundle gives the same result, since nothing is read.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun b_2<Unit>.Content() {
        ld.a_2.c()
    }

    override fun toString(): String = "CurrencyScreenDestination"
}
