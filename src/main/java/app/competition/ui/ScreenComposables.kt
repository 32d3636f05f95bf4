/*
 * Exposes inner screen composables as top-level entry points. Most of them compose their content
 * inside AppTheme and pass their parameters through unchanged. The bottom sheet adds an animated
 * show and hide, and the winners link adds tap handling. The functions share no state and can be
 * called in any order, and each callback goes straight to the inner content, which decides when it
 * fires.
 */
package app.competition.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tasks.LoginParcelable
import app.ui.theme.AppTheme
import app.model.ContentState
import app.model.ScreenArgs
import app.model.SheetSelection
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

@Composable
fun showBottomSheet(
    modifier: Modifier = Modifier,
    selection: SheetSelection,
    hideContent: Boolean,
    state: ContentState,
    competitionEntries: List<Any>,
    loggedIn: Boolean,
    onSelect: (SheetSelection) -> Unit,
    onCloseRequest: () -> Unit,
) {
    // Enter and exit both last 250 ms. The slide offset lambda returns the full height, so the
    // sheet fades while sliding in from, and back out to, just below its own bounds. Visibility is
    // the inverse of hideContent.
    AnimatedVisibility(
        visible = !hideContent,
        enter = fadeIn(tween(durationMillis = 250)) +
            slideInVertically(tween(durationMillis = 250)) { it },
        exit = fadeOut(tween(durationMillis = 250)) +
            slideOutVertically(tween(durationMillis = 250)) { it },
    ) {
        // Arguments are positional, so their order must match BottomSheetContent's parameters.
        // Here selection follows loggedIn, unlike in this function's own signature.
        BottomSheetContent(
            modifier,
            state,
            competitionEntries,
            loggedIn,
            selection,
            onSelect,
            onCloseRequest,
        )
    }
}

@Composable
fun showScaffoldContent(
    state: ContentState,
    args: ScreenArgs,
) {
    val keys = emptyArray<Any?>()
    AppTheme {
        ScaffoldContent(keys, args, state)
    }
}

@Composable
fun showConditionalButton(
    modifier: Modifier = Modifier,
    shouldShow: Boolean,
    onClick: () -> Unit,
) {
    // When shouldShow is false, the text action button is composed outside AppTheme and the
    // function returns early. Only when it is true is the themed content composed, and onClick is
    // not passed to that content.
    if (!shouldShow) {
        TextActionButton(modifier, onClick)
        return
    }

    val keys = emptyArray<Any?>()
    AppTheme {
        ConditionalButtonContent(keys, modifier)
    }
}

@Composable
fun showWinnersLink(modifier: Modifier = Modifier, navigate: (String) -> Unit) {
    // The pointerInput block is keyed on Unit and never restarts. rememberUpdatedState lets it
    // call the latest navigate lambda rather than the one captured at first composition.
    val currentNavigate by rememberUpdatedState(navigate)
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap anywhere in the full-size box calls navigate with "/winners".
                detectTapGestures(onTap = { currentNavigate("/winners") })
            },
    ) {
        PathSection("/winners", drawer = false, weapp = false, template = false, social = true)
    }
}

@Composable
fun showErrorWithRetry(message: String, onRetry: () -> Unit) {
    AppTheme {
        ErrorWithRetryContent(message, onRetry)
    }
}

@Composable
fun showPrizeCard(
    modifier: Modifier,
    prize: Prize,
    shouldShowNumberofPrizes: Boolean = false,
    onCardClick: (Prize) -> Unit,
    onApplyPromoCode: ((String) -> Unit)? = null,
) {
    AppTheme {
        // The positional order differs from this signature, with onCardClick passed second.
        PrizeCardContent(modifier, onCardClick, prize, shouldShowNumberofPrizes, onApplyPromoCode)
    }
}
