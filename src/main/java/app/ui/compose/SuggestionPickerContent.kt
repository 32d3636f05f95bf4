/*
 * Composes a searchable picker: a filter section built from query and the colours below, with a
 * dropdown list of suggestions underneath that animates in and out. Clicking the section calls
 * onClick and toggles the expanded state. The expanded and filter-text states are passed down to
 * AnimatedListContent and its rows, where choosing an entry calls onSelect, collapses the list and
 * clears the filter text.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.di3.ActionContext
import androidx.compose.ui.res.colorResource

import com.melrorel.winyourdreamcar.R

class SuggestionPickerContent(
    private val query: String,
    private val suggestions: ArrayList<String>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val onSelect: (String) -> Unit
) {
    @Composable
    operator fun invoke(ac: ActionContext) {

        // Held here so both the click handler and the rows below can change it; it starts
        // collapsed.
        val expanded = remember { mutableStateOf(false) }

        // Exact, case-sensitive match: a query that differs from an entry only in case is not
        // valid.
        val isSelectedValid = query.isNotBlank() &&
                suggestions.contains(query)

        // Holds the filter text, shared with the list so that a selection can clear it.
        val filteredSuggestions = remember { mutableStateOf("") }

        // Case-insensitive substring match: a filter of "Ab" keeps "cab", and an empty filter
        // keeps every entry.
        val filtered = suggestions.filter {
            it.lowercase().contains(filteredSuggestions.value.lowercase())
        }

        // A remembered interaction source paired with a null indication makes the section
        // clickable without any ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Column(
            modifier = modifier
        ) {
            val clickModifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = remember(onClick) {
                        {
                            onClick()
                            // Toggles, so the same click opens a closed list and closes an open
                            // one.
                            expanded.value = !expanded.value
                        }
                    }
                )

            val isExpanded = expanded.value

            val iconBoxBackground = if (enabled) {
                colorResource(R.color.lobbyBackground)
            } else {
                colorResource(R.color.lobbyBackground)
            }
            val iconColor = colorResource(R.color.primary)
            val hintColor = colorResource(R.color.botbGray)
            val activeTextColor = colorResource(R.color.stb_guideline_red)
            val textColor = colorResource(R.color.primaryDark)

            // The setter lambda is remembered without keys, so FilterSection receives the same
            // instance on every recomposition.
            FilterSection(
                query,
                clickModifier,
                textColor,
                isExpanded,
                isSelectedValid,
                enabled,
                iconBoxBackground,
                iconColor,
                hintColor,
                activeTextColor,
                RoundedCornerShape(8),
                filteredSuggestions.value,
                remember { { value: String -> filteredSuggestions.value = value } },
                keyboardOptions,
                keyboardActions
            ) {
                // Dropdown list, animated in and out with the expanded state
                AnimatedContent(targetState = expanded.value) { isVisible ->
                    AnimatedListContent(
                        suggestions,
                        onSelect,
                        suggestions,
                        query,
                        expanded,
                        filteredSuggestions
                    )(this, isVisible)
                }
            }
        }
    }

}
