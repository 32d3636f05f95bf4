/*
 * Defines the destination that shows one NewsPaperPage, carried as the single path argument
 * "newspaperPage" and typed by newspaperPageNavType. invoke serializes the page into a
 * "newspaper_page/<encoded>" route. Both argsFrom methods read the page back, from a Bundle or a
 * SavedStateHandle, into NewspaperPageNavArgs, and Content passes that page to NewsPaperPageItem.
 * The key "newspaperPage" must be spelled the same in the route, the argument list and both
 * readers.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navtypes.newspaperPageNavType
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.founder.NewsPaperPageItem
import app.navigation2.NewspaperPageNavArgs
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object NewspaperPageDestination : BaseRoute(), TypedDestinationSpec<NewspaperPageNavArgs> {
    override val style: DestinationStyle get() = FadeTransition
    /**
     * invoke fills the {newspaperPage} placeholder by appending one encoded segment after
     * baseRoute.
     */
    override val route: String get() = "newspaper_page/{newspaperPage}"
    override val baseRoute: String get() = "newspaper_page"
    /**
     * The getter builds a new list on each access, binding the argument name to
     * newspaperPageNavType for decoding.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("newspaperPage") {
            type = newspaperPageNavType
        })
    override val deepLinks: List<NavDeepLink> get() = emptyList()

    operator fun invoke(newspaperPage: NewsPaperPage): Direction {
        val navType = newspaperPageNavType
        // A null value travels as a marker instead of a serialized page
        val serializedPage = if (newspaperPage == null) {
            "%02null%03"
        } else {
            // Encoded by the argument's own nav type, so it reads the value back the same way.
            encodeForRoute(navType.toRouteString(newspaperPage))
        }
        // If the nav type turns a page into text T, the result is "newspaper_page/" followed by
        // encodeForRoute(T), which fills the single placeholder slot.
        return Direction(baseRoute + "/" + serializedPage)
    }

    @Composable
    override fun DestinationScope<NewspaperPageNavArgs>.Content() {
        NewsPaperPageItem(navArgs.newspaperPage)
    }

    /**
     * safeGet decodes through the same nav type that wrote the value. A missing value, or a null
     * bundle, ends in an exception rather than a default.
     */
    override fun argsFrom(bundle: Bundle?): NewspaperPageNavArgs {
        val page = newspaperPageNavType.safeGet(bundle, "newspaperPage")
            ?: throw RuntimeException("'newspaperPage' argument is mandatory, but was not present!")
        return NewspaperPageNavArgs(page)
    }

    /**
     * Reads the restored page straight from the handle by key. A missing entry raises the same
     * mandatory-argument error as the bundle path.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NewspaperPageNavArgs {
        val page = savedStateHandle.get<NewsPaperPage>("newspaperPage")
            ?: throw RuntimeException("'newspaperPage' argument is mandatory, but was not present!")
        return NewspaperPageNavArgs(page)
    }

    /**
     * Delegating here makes navigation from an args object produce exactly the route built from
     * the page alone.
     */
    override fun invoke(navArgs: NewspaperPageNavArgs): Direction {
        return invoke(navArgs.newspaperPage)
    }

    override fun toString(): String = "NewspaperPageDestination"
}
