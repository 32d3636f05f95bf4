/*
 * Holds Compose building blocks for checkout: a back-arrow icon with a localized description, and
 * a section that hands its text and flags to SignalResponse inside KoinScopeProvider. It also has
 * a section that shows a PDF from a URL at full size in a ContentContainer, with the container's
 * timer, bars and buttons turned off.
 */
package app.botb.checkout

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pdf.PdfReader
import app.ui.compose.ContentContainer
import com.melrorel.winyourdreamcar.R
import app.ui.font.KoinScopeProvider

object CheckoutComposables {
    val sharedStyle: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_top_bar_back)) }

    @Composable
    fun PathSection(
        text: String,
        modifier: Boolean,
        boxScope: Boolean = false,
        columnScope: Boolean = true,
        colors: Boolean,
        contentPadding: Boolean,
        colors2: Boolean
    ) {
        val args = emptyArray<Any>()

        // The arguments are passed in a different order than the parameters are declared, so keep
        // these positions matched to SignalResponse when adding or renaming flags.
        KoinScopeProvider(SignalResponse(args, text, colors2, boxScope, modifier, contentPadding, columnScope, colors))
    }

    @Composable
    fun UrlSection(url: String) {
        ContentContainer(
            topBar = null, hasTitle = true, hasSubtitle = false, backButton = false, closeButton = false, hasTimer = false,
            timerBar = null, timerText = null, noTimerView = null
        ) { PdfReader(url, Modifier.fillMaxSize()) }
    }
}
