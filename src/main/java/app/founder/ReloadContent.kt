/*
 * Builds two composable slots that take an ActionContext: one shows a subscription offer card and
 * the other a tap-to-reload bar. passContent collects the PassViewModel view state on every
 * recomposition. While no data is present it uses a SubscriptionButtonState with null texts and no
 * discount, and the discount flag then decides which card is drawn. reloadContent is a styled row
 * whose only behaviour is calling onRetry when tapped.
 */
package app.founder

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di3.ActionContext
import app.main.MainViewModel
import app.subscription.PassViewModel
import app.subscription.SubscriptionButtonState
import app.theme.toColor
import app.ui.font.AppText
import app.util.ScopedAction
import app.util.findActivity
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The remembered ScopedAction is built once per composition, so it reads onRetry through
 * rememberUpdatedState. Without that, it would keep calling the onRetry from the first composition
 * after the caller passes a new lambda. A ComponentActivity that is not an AppCompatActivity fails
 * the safe cast to null, and the local owner is used instead.
 */
internal fun passContent(onRetry: () -> Unit, modifier: Modifier): @Composable (ActionContext) -> Unit = {
    // Prefer the hosting activity as view model owner, else the nearest LocalViewModelStoreOwner
    val context = LocalContext.current
    val activity = when (context) {
        is ComponentActivity -> context as? AppCompatActivity
        is ContextWrapper -> context.baseContext.findActivity() as? AppCompatActivity
        else -> null
    }
    val owner: ViewModelStoreOwner = activity ?: checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = owner)

    val passViewModel: PassViewModel = koinViewModel()

    val subscriptionState = passViewModel.viewState.collectAsState().value.data
        ?: SubscriptionButtonState(null, null, false)
    val isDiscount = subscriptionState.isDiscountCampaign
    val priceText = subscriptionState.mainText
    val description = subscriptionState.subText

    val scope = rememberCoroutineScope()
    val currentOnRetry = rememberUpdatedState(onRetry)

    val action = remember { ScopedAction(scope) { currentOnRetry.value() } }

    val onFreeTrialClick = { action() }

    if (isDiscount) {
        // In the discount case only the main text is passed on, and the sub text is not shown.
        BlackFridayEntryCard(
            modifier = modifier,
            priceText = priceText,
            onFreeTrialClick = onFreeTrialClick
        )
    } else {
        // This branch is also taken while the view state data is null, and then both texts are
        // null.
        PassPromoCard(
            modifier = modifier,
            priceText = priceText,
            description = description,
            onFreeTrialClick = onFreeTrialClick
        )
    }
}

/**
 * Modifiers apply in order. The 5dp horizontal padding sits outside the coloured background, and
 * the shape uses corners of 8 percent. Because clickable comes after the 10dp padding, only the
 * area inside that padding reacts to taps. Taps call onRetry directly, without a ScopedAction.
 */
internal fun reloadContent(modifier: Modifier, onRetry: () -> Unit): @Composable (ActionContext) -> Unit = {
    // Prefer the hosting activity as view model owner, else the nearest LocalViewModelStoreOwner
    val context = LocalContext.current
    val activity = when (context) {
        is ComponentActivity -> context as? AppCompatActivity
        is ContextWrapper -> context.baseContext.findActivity() as? AppCompatActivity
        else -> null
    }
    val owner: ViewModelStoreOwner = activity ?: checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = owner)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp)
            .background(R.color.primary.toColor(), RoundedCornerShape(8))
            .padding(10.dp)
            .clickable { onRetry() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's accessibility description is the fixed literal "refresh", not a string
        // resource.
        Icon(Icons.Filled.Refresh, "refresh", Modifier.size(30.dp), tint = R.color.white.toColor())
        // The style comes from the ActionContext theme's body typography. copy() with no arguments
        // gives an equal style, and the white colour overrides the style's own colour.
        AppText(
            text = stringResource(R.string.tap_to_reload),
            style = it.theme.typography.body.copy(),
            color = R.color.white.toColor()
        )
    }
}
