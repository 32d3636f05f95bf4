/*
 * Describes the "telvonex_page" destination, which takes three optional query arguments: two Ints
 * and a String. The invoke overloads turn either plain values or a TelvonexPageNavArgs into a
 * route string. The argsFrom overloads read the same three keys back from a Bundle or a
 * SavedStateHandle. Content takes the parsed navArgs from its scope and passes them on to
 * badgedLabelDefault.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.telvonex.badgedLabelDefault
import app.navigation2.TelvonexPageNavArgs
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry

public data object TelvonexPageDestination : BaseRoute(),
    TypedDestinationSpec<TelvonexPageNavArgs> {
    public override val baseRoute: String = "telvonex_page"

    /**
     * Every argument is a query parameter, so the path stays constant and each placeholder can be
     * filled with its own encoded value.
     */
    public override val route: String =
            baseRoute + "?templateId={templateId}&notificationsCount={notificationsCount}&dp={dp}"

    /**
     * All three arguments are declared nullable, which matches the null markers that invoke
     * writes.
     */
    public override val arguments: List<NamedNavArgument> get() = listOf(
            navArgument("templateId") {
        type = intNavType
        nullable = true
    }, navArgument("notificationsCount") {
        type = intNavType
        nullable = true
    }, navArgument("dp") {
        type = stringNavType
        nullable = true
    })

    public override val deepLinks: List<NavDeepLink> get() = emptyList()

    public override val style: DestinationStyle = FadeTransition

    /**
     * Builds a concrete route. For templateId=5, notificationsCount=null and dp="" the result is
     * telvonex_page?templateId=5&notificationsCount=%02null%03&dp=%02%03.
     */
    public operator fun invoke(
        templateId: Int?,
        notificationsCount: Int?,
        dp: String?,
    ): Direction {
        // Marker values stand for null, empty and default arguments in the route
        val templateIdEncodedArg = when(templateId) {
            null -> "%02null%03"
            else -> templateId.toString()
        }

        val notificationsCountEncodedArg = when(notificationsCount) {
            null -> "%02null%03"
            else -> notificationsCount.toString()
        }

        // The literal placeholder text gets its own marker prefix before encoding, and null and
        // empty each get a distinct marker. Any other string goes through encodeForRoute, whereas
        // the Int arguments need no encoding.
        val dpEncodedArg = when(dp) {
            "{dp}" -> "%02def%03${ encodeForRoute(dp) }"
            null -> "%02null%03"
            "" -> "%02%03"
            else -> encodeForRoute(dp)
        }

        // For templateId=3, notificationsCount=7 and dp=null this yields
        // telvonex_page?templateId=3&notificationsCount=7&dp=%02null%03.
        return Direction(this.baseRoute + "?templateId=$templateIdEncodedArg" +
                "&notificationsCount=$notificationsCountEncodedArg" +
                "&dp=$dpEncodedArg")
    }

    public override operator fun invoke(navArgs: TelvonexPageNavArgs): Direction
        = invoke(navArgs.templateId, navArgs.notificationsCount, navArgs.dp)

    public override fun argsFrom(bundle: Bundle?): TelvonexPageNavArgs {
        // Starts with every field set to null, and this is what is returned when the bundle itself
        // is null.
        var args = TelvonexPageNavArgs(templateId = null, notificationsCount = null, dp = null)

        bundle?.let {
        // The safe casts turn a missing key or a non-Int value into null instead of throwing.
        @Suppress("UNCHECKED_CAST","USELESS_CAST","RemoveRedundantCallsOfConversionMethods")
        args = TelvonexPageNavArgs(
        templateId = bundle.get("templateId")
        as? Int,
        notificationsCount = bundle.get("notificationsCount")
        as? Int,
        dp = stringNavType.get(bundle, "dp")
        )
        }
        return args
    }

    /**
     * Mirrors the Bundle version but reads from the SavedStateHandle, again using safe casts for
     * the two Int keys.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): TelvonexPageNavArgs =
            TelvonexPageNavArgs(
        templateId = savedStateHandle.get<Any?>("templateId")
        as? Int,
        notificationsCount = savedStateHandle.get<Any?>("notificationsCount")
        as? Int,
        dp = savedStateHandle.get<String>("dp")
        )

    /**
     * The cast throws ClassCastException if the returned value is not TelvonexPageNavArgs.
     */
    public override fun argsFrom(navBackStackEntry: NavBackStackEntry): TelvonexPageNavArgs =
            super.argsFrom(navBackStackEntry) as TelvonexPageNavArgs

    @Composable
    public override fun DestinationScope<TelvonexPageNavArgs>.Content() {
        // Reads the parsed arguments once and forwards each field unchanged to badgedLabelDefault.
        val navArgs = this.navArgs
      badgedLabelDefault(
          templateId = navArgs.templateId,
          notificationsCount = navArgs.notificationsCount,
          dp = navArgs.dp
      )
    }

    public override fun toString(): String = "TelvonexPageDestination"
}
