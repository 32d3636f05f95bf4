/*
 * Describes the prize details destination, whose route carries an optional prize, an optional CMS
 * URL and a top-bar flag as query parameters. Callers build a Direction through invoke, which
 * encodes each value into the query string. The declared argument types decode them again, and the
 * argsFrom readers rebuild PrizeDetailsScreenNavArgs from a bundle or from saved state. Content
 * reads those args and chooses between the house prize page and the general prize label view.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import app.prize2.HousePrizeDetailsComposable
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import navtypes.prizeNavType
import app.navigation2.PrizeDetailsScreenNavArgs
import app.prize.ui2.PrizeComposables
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope

public object PrizeDetailsScreenDestination : BaseRoute(), TypedDestinationSpec<PrizeDetailsScreenNavArgs> {
    override val baseRoute: String = "prize_details_screen"

    /**
     * Query parameters rather than path segments let prize and cmsUrl be left out or null.
     */
    override val route: String = "$baseRoute?prize={prize}&cmsUrl={cmsUrl}&showTopBar={showTopBar}"

    override val style: DestinationStyle = FadeTransition

    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("prize") {
            type = prizeNavType
            nullable = true
        }, navArgument("cmsUrl") {
            type = stringNavType
            nullable = true
        }, navArgument("showTopBar") {
            type = booleanNavType
            // A route that omits showTopBar falls back to true, matching the invoke default.
            defaultValue = true
        }
    )

    override val deepLinks: List<NavDeepLink> get() = listOf()

    override fun invoke(navArgs: PrizeDetailsScreenNavArgs): Direction {
        return invoke(prize = navArgs.prize, cmsUrl = navArgs.cmsUrl, showTopBar =
                navArgs.showTopBar)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): PrizeDetailsScreenNavArgs {
        val result = super.argsFrom(navBackStackEntry)
        // The unchecked cast throws ClassCastException if the inherited reader returns any other
        // type.
        return result as PrizeDetailsScreenNavArgs
    }

    /**
     * A null bundle gives a null prize and cmsUrl but throws for showTopBar. A missing or
     * non-Boolean value under that key also throws.
     */
    override fun argsFrom(bundle: Bundle?): PrizeDetailsScreenNavArgs {
        return PrizeDetailsScreenNavArgs(
            prize =
                prizeNavType.safeGet(bundle, ("prize")),
            cmsUrl = bundle?.let { NavType.StringType[it, "cmsUrl"] },
            showTopBar = bundle?.get("showTopBar") as? Boolean ?:
                    throw RuntimeException("'showTopBar' argument is not mandatory and not nullable but was not present!")
        )
    }

    public operator fun invoke(
        prize: Prize?,
        cmsUrl: String?,
        showTopBar: Boolean = true,
    ): Direction {
        // "%02null%03", "%02%03" and the "%02def%03" prefix mark null, empty and placeholder values in the route
        val prizeArg = if (prize == null) {
            "%02null%03"
        } else {
            // prizeNavType first turns the prize into its route string, which is then encoded so
            // it can sit inside the query.
            encodeForRoute(prizeNavType.toRouteString(prize))
        }
        val cmsUrlArg = when {
            cmsUrl == null -> "%02null%03"
            cmsUrl == "{cmsUrl}" -> "%02def%03" + encodeForRoute(cmsUrl)
            cmsUrl.isEmpty() -> "%02%03"
            else -> encodeForRoute(cmsUrl)
        }
        // Example: a null prize, an empty cmsUrl and the default flag give
        // "prize_details_screen?prize=%02null%03&cmsUrl=%02%03&showTopBar=true".
        return Direction(baseRoute + "?prize=" + prizeArg + "&cmsUrl=" + cmsUrlArg + "&showTopBar=" + showTopBar.toString())
    }

    /**
     * Reads the raw values saved under the argument names, so prize and cmsUrl come back null when
     * absent, while a missing showTopBar throws.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PrizeDetailsScreenNavArgs {
        val result = PrizeDetailsScreenNavArgs(
            prize =
                savedStateHandle["prize"],
            cmsUrl = savedStateHandle["cmsUrl"],
            showTopBar = savedStateHandle.get<Any>("showTopBar") as? Boolean ?:
                    throw RuntimeException("'showTopBar' argument is not mandatory and not nullable but was not present!")
        )
        return result
    }

    @Composable
    override fun DestinationScope<PrizeDetailsScreenNavArgs>.Content() {
        val args = navArgs
        // A house prize has its own page, on the house competition's PrizesViewModel (one per prize).
        val prize = args.prize
        // The safe call makes a null prize skip this branch, and inside the branch prize is
        // smart-cast to non-null.
        if (prize?.documentType == PrizeDocumentType.House) {
            // The key is "house_" plus the prize id, and a missing competitionId is passed as 0.
            // invoke(this) draws the page within the current destination scope.
            HousePrizeDetailsComposable("house_" + prize.id, arrayOf(prize.competitionId ?: 0, prize, null), prize.id, prize)
                .invoke(this)
            // Returning here stops the generic prize label from also being drawn under the house
            // page.
            return
        }
        // The top-bar flag is passed on as navBackEnabled. A null prize also lands here.
        PrizeComposables.showPrizeLabel(prize =
                args.prize, cmsUrl = args.cmsUrl, navBackEnabled =
                args.showTopBar)
    }

    override fun toString(): String = "PrizeDetailsScreenDestination"
}
