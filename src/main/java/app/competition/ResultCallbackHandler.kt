package app.competition

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.referral.PagerPage
import com.melrorel.domain.entities.prizes.TorsaVikPrize

/**
 * minLines selects which cast and store runs. A p1 of any other type throws ClassCastException.
 */
class ResultCallbackHandler(private val maxLines: MutableState<Any?>, private val minLines: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { when(minLines) { 0 -> maxLines.value = p1 as TorsaVikPrize
    1 -> maxLines.value = p1 as PagerPage
    2 -> maxLines.value = p1 as TorsaVikPrize
    // Stores the vertical position in the root, truncated to whole pixels.
    3 -> maxLines.value = (p1 as LayoutCoordinates).positionInRoot().y.toInt()
    4 -> maxLines.value = (p1 as LayoutCoordinates).positionInRoot().y.toInt()
    // Ignores p1 and runs the function already held in the state, failing if it holds null.
    5 -> (maxLines.value as (() -> Unit)).invoke()
    6 -> maxLines.value = false
    7 -> maxLines.value = (p1 as LayoutCoordinates).positionInRoot().y.toInt()
    8 -> maxLines.value = false
    9 -> maxLines.value = p1 as TorsaVikPrize
    10 -> maxLines.value = p1 as String
    11 -> maxLines.value = p1 as (() -> Unit)?
    12 -> maxLines.value = p1 as TorsaVikPrize
    else -> { val uri = p1 as Uri?; val value = maxLines.value as ValueCallback<Array<Uri>>?
     if (value != null) { value.onReceiveValue(if (uri != null) arrayOf(uri) else null) }
     // Cleared even when uri is null, so the stored callback is answered at most once.
     maxLines.value = null } } } }
