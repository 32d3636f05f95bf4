/*
 * Acts as a one-argument callback that writes into a RefreshHandler's value, with kind choosing
 * how the argument is cast, transformed or ignored. Most kinds store the cast argument directly.
 * Others derive a value, such as a positive-height flag, a focus flag, a toggle or a digits-only
 * text field. Kind 0 instead reads the state as a float function and returns its result, while
 * every other kind returns Unit.
 */
package app.coroutines

import android.webkit.WebView
import app.focus.FocusStatusImpl
import app.form.FormBuilder
import app.form.FormKeys
import app.io2.TextInputValue
import app.ranges.MathUtils
import app.repository.Method
import app.slider.LayoutCoordinates
import app.slider.ScreenOffset
import app.slider.layoutBounds
import ui.compose.RefreshHandler
import app.text.OffsetRange
import app.text.ParagraphLayoutInput
import app.ui.actions.TextSubstitutionValue

class StateSetter(
    private val state: RefreshHandler,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The state holds a function here, so the argument passes through it and the Number
            // result is converted to Float, e.g. 2.0 with a doubling function returns 4.0.
            0 -> return (state.value as (Float) -> Number).invoke(value as Float).toFloat()

            1, 2, 3, 4, 5 -> {
                state.value = value as String
            }

            6 -> {
                val builder = value as FormBuilder
                // Blank or whitespace-only state text leaves the builder unchanged, and otherwise
                // the state text is set under FormKeys.TEXT.
                if ((state.value as CharSequence).isNotBlank()) {
                    builder.set(FormKeys.TEXT, state.value as String)
                }
            }

            7 -> {
                state.value = value as LayoutCoordinates
            }

            8 -> {
                val coords = value as LayoutCoordinates
                val bounds = coords.layoutBounds(true)
                // True only for positive height, e.g. top 10 and bottom 10 give false.
                state.value = bounds.bottom - bounds.top > 0.0f
            }

            9 -> {
                state.value = value as Int
            }

            10 -> {
                state.value = value as Boolean
            }

            11 -> {
                val status = value as FocusStatusImpl
                // Either focus check being true is enough.
                state.value = status.isFocused() || status.hasFocus()
            }

            12 -> {
                // Ignores the argument and flips the stored Boolean, so the state must already
                // hold a Boolean.
                state.value = !(state.value as Boolean)
            }

            13 -> {
                val newTab = value as Method
                val oldTab = state.value
                // Passing the tab already stored, compared by identity, clears it to null, while
                // any other tab replaces it, so repeated calls with one tab toggle it.
                state.value = if (oldTab === newTab) null else newTab
            }

            14 -> {
                // Ignores the argument and always resets to false.
                state.value = false
            }

            15 -> {
                state.value = value as ParagraphLayoutInput
            }

            16 -> {
                val substitution = value as TextSubstitutionValue
                // Stores whichever text the substitution value is currently showing.
                state.value =
                    if (substitution.isShowingSubstitution) substitution.substitution else substitution.original
            }

            17 -> {
                state.value = value as List<*>?
            }

            18 -> {
                // The state holds a callback here, and the offset, which may be null, is forwarded
                // to it rather than stored.
                val oldValue = value as ScreenOffset?
                (state.value as (Any?) -> Any?).invoke(oldValue)
            }

            19 -> {
                state.value = value as WebView
            }

            20 -> {
                state.value = value as LayoutCoordinates
            }

            21 -> {
                state.value = value as LayoutCoordinates
            }

            22 -> {
                // Keeps only the digits and clamps the cursor to the filtered text.
                val digits = value as TextInputValue
                val filtered =
                    buildString {
                        // Every non-digit is dropped, e.g. text "a1b2" becomes "12".
                        for (char in digits.text.text) {
                            if (char.isDigit()) {
                                append(char)
                            }
                        }
                    }
                // The selection's Int value is clamped into 0..filtered length, e.g. 4 with "12"
                // gives 2, and the result is stored as a collapsed selection at that point.
                val selectionStart =
                    MathUtils
                        .clamp(digits.selection.toInt(), 0, filtered.length)
                state.value =
                    TextInputValue(
                        text = filtered,
                        selection = OffsetRange.of(selectionStart, selectionStart),
                    )
            }

            23 -> {
                state.value = value as LayoutCoordinates
            }

            else -> {
                // Any kind above 23 stores a String, as kinds 1 to 5 do.
                state.value = value as String
            }
        }
        return Unit
    }
}
