/*
 * Defines a destination that takes one string path argument, url, slides in horizontally and
 * passes the url to UrlSection. invoke turns the url into a "p_d_f_preview_page/<value>" route,
 * giving the literal placeholder text and the empty string their own marker forms. Both argsFrom
 * methods rebuild PDFPreviewPageNavArgs, from a Bundle or a SavedStateHandle, and throw when the
 * url is absent. The key "url" must match across the route, the argument list and both readers.
 */
package com.melrorel.winyourdreamcar.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.botb.checkout.CheckoutComposables.UrlSection
import com.melrorel.dreamcaruk.ui.navigation.SlideHorizontalTransition
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import app.navigation2.PDFPreviewPageNavArgs
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object PDFPreviewPageDestination : BaseRoute(), TypedDestinationSpec<PDFPreviewPageNavArgs> {
    override val style: DestinationStyle get() = SlideHorizontalTransition
    /**
     * The {url} placeholder is filled by invoke with exactly one encoded segment after baseRoute.
     */
    override val route: String get() = "p_d_f_preview_page/{url}"
    override val baseRoute: String get() = "p_d_f_preview_page"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("url") {
            type = stringNavType
        })
    override val deepLinks: List<NavDeepLink> get() = emptyList()

    operator fun invoke(url: String): Direction {
        // The %02...%03 markers stand for the placeholder, null and empty values
        val serializedUrl = when {
            "{url}" == url -> "%02def%03" + encodeForRoute(url)
            url == null -> "%02null%03"
            // An empty url is sent as its own marker instead of an empty path segment.
            url.isEmpty() -> "%02%03"
            else -> encodeForRoute(url)
        }
        // For example, a url such as a/b.pdf goes through encodeForRoute first, so the whole value
        // sits in the one {url} segment.
        return Direction(baseRoute + "/" + serializedUrl)
    }

    @Composable
    override fun DestinationScope<PDFPreviewPageNavArgs>.Content() {
        UrlSection(navArgs.url)
    }

    override fun argsFrom(bundle: Bundle?): PDFPreviewPageNavArgs {
        // A null bundle is handled the same as a missing argument and leads to the exception
        // below.
        val url: String? = if (bundle != null) {
            NavType.StringType[bundle, "url"]
        } else {
            null
        }
        if (url == null) {
            throw RuntimeException("'url' argument is mandatory, but was not present!")
        }
        return PDFPreviewPageNavArgs(url)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PDFPreviewPageNavArgs {
        // The url is read back directly by key, and an absent entry throws the same
        // mandatory-argument error as the bundle reader.
        val url = savedStateHandle.get<String>("url")
            ?: throw RuntimeException("'url' argument is mandatory, but was not present!")
        return PDFPreviewPageNavArgs(url)
    }

    override fun invoke(navArgs: PDFPreviewPageNavArgs): Direction {
        // Delegating here means an args object yields the same encoded route, markers included, as
        // passing the url directly.
        return invoke(navArgs.url)
    }

    override fun toString(): String = "PDFPreviewPageDestination"
}
