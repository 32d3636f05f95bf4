/*
 * Registers an argument-free navigation destination under the fixed route "legal_menu_screen",
 * which fades in and draws PreviewInviteScreen. The object is itself the Direction, so callers
 * navigate to it without building a route.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.founder.PreviewInviteScreen

object LegalMenuScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val style: DestinationStyle get() = FadeTransition
    /**
     * The route equals baseRoute because it has no placeholders, so renaming baseRoute also
     * changes the navigation key.
     */
    override val route: String get() = baseRoute
    override val baseRoute: String get() = "legal_menu_screen"
    override val arguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    /**
     * Both invoke forms return this same object, so every navigation here uses one identical
     * route.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PreviewInviteScreen()
    }

    /**
     * The argument type is Unit, so a null or empty bundle is accepted and nothing is read.
     */
    override fun argsFrom(bundle: Bundle?): Unit {}

    override fun invoke(navArgs: Unit): Direction = this

    override fun toString(): String = "LegalMenuScreenDestination"
}
