package app.competition

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.referral.PagerPage
import com.melrorel.domain.entities.prizes.TorsaVikPrize

/**
 * kind selects which cast and store runs. A value of any other type throws ClassCastException.
 */
class ResultCallbackHandler(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) { when(kind) { 0 -> state.value = value as TorsaVikPrize
    1 -> state.value = value as PagerPage
    2 -> state.value = value as TorsaVikPrize
    // Stores the vertical position in the root, truncated to whole pixels.
    3 -> state.value = (value as LayoutCoordinates).positionInRoot().y.toInt()
    4 -> state.value = (value as LayoutCoordinates).positionInRoot().y.toInt()
    // Ignores value and runs the function already held in the state, failing if it holds null.
    5 -> (state.value as (() -> Unit)).invoke()
    6 -> state.value = false
    7 -> state.value = (value as LayoutCoordinates).positionInRoot().y.toInt()
    8 -> state.value = false
    9 -> state.value = value as TorsaVikPrize
    10 -> state.value = value as String
    11 -> state.value = value as (() -> Unit)?
    12 -> state.value = value as TorsaVikPrize
    else -> { val uri = value as Uri?; val callback = state.value as ValueCallback<Array<Uri>>?
     if (callback != null) { callback.onReceiveValue(if (uri != null) arrayOf(uri) else null) }
     // Cleared even when uri is null, so the stored callback is answered at most once.
     state.value = null } } } }
