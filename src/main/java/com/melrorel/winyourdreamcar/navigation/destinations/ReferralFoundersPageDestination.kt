package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.founder.PreviewLoadingIndicator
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
 * Argument-free destination. The route is the base route unchanged, and invoke hands back the
 * object itself.
 */
public data object ReferralFoundersPageDestination : a_2(), DirectionDestinationSpec {
    public override val baseRoute: String = "referral_founders_page"

    public override val route: String = baseRoute

    public override val arguments: List<h_2> get() = emptyList()

    public override val deepLinks: List<e0_2> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    public operator fun invoke(): Direction = this

    /**
     * Has nothing to restore because the argument list is empty. A null bundle needs no separate
     * path.
     */
    public override fun argsFrom(bundle: Bundle?): Unit {
    }

    override operator fun invoke(navArgs: Unit): Direction = this

    public override fun argsFrom(savedStateHandle: SavedStateHandle) {
        f_2.e(savedStateHandle)
    }

    public override fun argsFrom(navBackStackEntry: o_2) {
        f_2.f(this@ReferralFoundersPageDestination, navBackStackEntry)
    }

    /**
     * Shows PreviewLoadingIndicator. No navigation arguments reach it.
     */
    @Composable
    public override fun b_2<Unit>.Content() {
        PreviewLoadingIndicator()
    }

    public override fun toString(): String = "ReferralFoundersPageDestination"
}
