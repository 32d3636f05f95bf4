package app.botb.checkout

import androidx.compose.runtime.Composable
import app.lifestyle.ScreenContentLambda
import app.rewards2.TitleLambda
import app.ui.compose.UiComposables
import app.ui.font.KoinScopeProvider

object CheckoutComposables {
    val sharedStyle = u1.c_2(ScreenContentLambda(4), false, -1520584915)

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

        // SignalResponse takes these values in its own order, not the parameter order above, so
        // keep both in step when editing.
        KoinScopeProvider(SignalResponse(args, text, colors2, boxScope, modifier, contentPadding, columnScope, colors))
    }

    @Composable
    fun UrlSection(url: String) {
        UiComposables.ContentContainer(
            null, true, false, null, false, false, null, false, null, null, null, null,
            0, null, null, null, 0L, TitleLambda(url, 13)
        )
    }
}
