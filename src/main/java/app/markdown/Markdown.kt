package app.markdown

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.text.createText

/**
 * Utility object for loading string resources as styled text with Markdown support.
 *
 * Provides functions for:
 * - Loading string resources with optional parameters and format args
 * - Parsing Markdown syntax (currently supports **bold** text)
 *
 * ## Supported Markdown:
 * - `**text**` → Bold text
 *
 * ## Example Usage:
 * ```kotlin
 * // Simple string
 * Markdown.stringResource(R.string.welcome)
 *
 * // With format args
 * Markdown.stringResourceWithArgs(R.string.i_am_x_years, null, 20)
 *
 * // Parse markdown
 * Markdown.parseBoldDefault("**Bold text** and normal")
 * ```
 */
internal object Markdown {

    /**
     * Loads a string resource as styled text.
     *
     * @param id String resource ID from R.string (e.g., R.string.welcome_message)
     * @param params Map of placeholder names to replacement values, or null
     * @return AnnotatedString built from the resource
     */
    @Composable
    fun stringResource(
        @StringRes id: Int,
        params: Map<String, Any>? = null,
    ): AnnotatedString {
        val context = LocalContext.current
        return createText(id, context, params)
    }

    /**
     * Since params comes before the vararg, callers pass params, or null, positionally before any
     * format args.
     */
    @Composable
    fun stringResourceWithArgs(
        @StringRes id: Int,
        params: Map<String, Any>? = null,
        vararg formatArgs: Any,
    ): AnnotatedString {
        val context = LocalContext.current
        return createText(id, context, params, *formatArgs)
    }

    /**
     * Parses Markdown bold syntax (**text**).
     *
     * Uses regex to detect `**text**` patterns and applies bold styling
     * to the text between the asterisks.
     *
     * @param input String potentially containing **markdown** syntax
     * @param boldStyle Style to apply to bold sections
     * @return AnnotatedString with bold spans applied
     *
     * ## Supported Markdown Examples:
     * - `**bold text**` → Bold formatting
     * - `**word1** and **word2**` → Multiple bold sections
     * - `normal **bold** normal` → Mixed formatting
     *
     * Note: Does not currently support:
     * - Italics (*text* or _text_)
     * - Nested formatting
     * - Other Markdown features (headers, links, etc.)
     */
    fun parseBold(
        input: String,
        boldStyle: SpanStyle,
    ): AnnotatedString {
        return buildAnnotatedString {
            var lastIndex = 0

            // The non-greedy group ends each match at the nearest closing pair, so "**a** b **c**"
            // gives two spans. A lone "**" never matches and stays as literal asterisks. "." skips
            // line breaks, so a bold span cannot cross lines.
            boldPattern.findAll(input).forEach { match ->
                // Append normal text before the match
                if (match.range.first > lastIndex) {
                    // Copies the plain text between the previous match and this one unchanged.
                    append(input.substring(lastIndex, match.range.first))
                }

                // Append text between ** ** with bold style
                val boldContent = match.groupValues[1] // Get content between **
                // Only the captured inner text is appended, so the asterisks are dropped from the
                // output.
                withStyle(boldStyle) {
                    append(boldContent)
                }

                // range.last is inclusive, so +1 resumes just past the closing pair: "ab**c**"
                // matches 2..6, giving lastIndex 7.
                lastIndex = match.range.last + 1
            }

            // Append remaining text
            if (lastIndex < input.length) {
                // Keeps text after the last match. Empty input or input without matches comes out
                // as a single plain run.
                append(input.substring(lastIndex))
            }
        }
    }

    /**
     * Regex pattern for matching **bold** Markdown syntax.
     *
     * Pattern breakdown:
     * - `\*\*` - Two literal asterisks
     * - `(.+?)` - Capture group: any characters (non-greedy)
     * - `\*\*` - Two literal asterisks
     *
     * Example matches:
     * - "**hello**" → group 1: "hello"
     * - "**word1** text **word2**" → two matches
     */
    private val boldPattern = Regex("\\*\\*(.+?)\\*\\*")

    /**
     * Convenience function to parse bold with default bold style.
     *
     * Uses [FontWeight.Bold] for **text** sections.
     *
     * @param input String with optional **markdown** syntax
     * @return AnnotatedString with bold formatting applied
     *
     * ## Example:
     * ```kotlin
     * val text = Markdown.parseBoldDefault("**Important:** Read carefully")
     * // Result: "Important:" appears bold, rest is normal weight
     * ```
     */
    fun parseBoldDefault(input: String): AnnotatedString {
        // A fresh bold-weight style is built on every call.
        return parseBold(input, SpanStyle(fontWeight = FontWeight.Bold))
    }
}
