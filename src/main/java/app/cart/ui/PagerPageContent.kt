/*
 * Renders one pager page by looking up the page index in the list held by pages and choosing what
 * to compose for that EntryTab. OVERVIEW and TICKETS attach an onSizeChanged callback built over
 * pageHeight, while DESCRIPTION and RULES read pageHeight to set their own height, falling back to
 * 500 dp while it is still zero. DESCRIPTION also turns the competition's HTML description into an
 * AnnotatedString, keeping links, bold, italic and bullets. Every branch opens and closes its own
 * replace group under a distinct key, so switching tabs on a page replaces the group rather than
 * reusing another branch's slots.
 */
package app.cart.ui

import android.text.Html
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import home.CompetitionDetails
import app.home.CompetitionEntryViewModel
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import measure.HeightCallback

class PagerPageContent(
    val pages: androidx.compose.runtime.MutableState<*>,
    val details: CompetitionDetails,
    val viewModel: CompetitionEntryViewModel,
    val onClick: Function0<Unit>,
    val pageHeight: androidx.compose.runtime.MutableIntState,
    val density: androidx.compose.ui.unit.Density
) : mq.o_2 {
    override fun invoke(pagerScope: Any, pageArg: Any, composerArg: Any, changed: Any): Any {
        val page = (pageArg as Number).toInt()
        val composer = composerArg as k0_2
        // An index past the end of the list, or a null element, yields null and composes only an
        // empty group.
        val tab = (pages.value as List<*>).getOrNull(page) as EntryTab?
        val emptySlot = k0_2.Empty
        when (tab) {
            null -> {
                val composerImpl = composer as k0_2
                // Even with nothing to show, the group is opened and closed so the composer sees a
                // consistent structure for this page.
                composerImpl.startReplaceGroup(-1051935059)
                composerImpl.endReplaceGroup()
            }
            EntryTab.OVERVIEW -> {
                val composerImpl = composer as k0_2
                composerImpl.startReplaceGroup(-1052002590)
                val modifierCompanion = Modifier
                // The callback is remembered in this group's slot, so it is built only on the
                // first composition of this branch and the same instance is passed to
                // onSizeChanged afterwards.
                var onSizeChanged: Any? = composerImpl.rememberedValue()
                if (onSizeChanged === emptySlot) {
                    onSizeChanged = HeightCallback(3, pageHeight)
                    composerImpl.updateRememberedValue(onSizeChanged)
                }
                val modifier = modifierCompanion.onSizeChanged(onSizeChanged as (androidx.compose.ui.unit.IntSize) -> Unit)
                EntryTabContents.OverviewTab(details, viewModel, onClick, true, modifier, composer, 27720, 0)
                composerImpl.endReplaceGroup()
            }
            EntryTab.TICKETS -> {
                val composerImpl = composer as k0_2
                composerImpl.startReplaceGroup(-1051987912)
                val modifierCompanion = Modifier
                var onSizeChanged: Any? = composerImpl.rememberedValue()
                if (onSizeChanged === emptySlot) {
                    onSizeChanged = HeightCallback(4, pageHeight)
                    composerImpl.updateRememberedValue(onSizeChanged)
                }
                EntryTabContents.TicketsTab(
                    details,
                    viewModel,
                    modifierCompanion.onSizeChanged(onSizeChanged as (androidx.compose.ui.unit.IntSize) -> Unit),
                    composer,
                    456
                )
                composerImpl.endReplaceGroup()
            }
            EntryTab.DESCRIPTION -> {
                val composerImpl = composer as k0_2
                composerImpl.startReplaceGroup(1748449789)
                // Flag 0 is FROM_HTML_MODE_LEGACY.
                val spanned = Html.fromHtml(details.descriptionHtml, 0)
                // Convert the HTML spans into an annotated string
                val builder = AnnotatedString.Builder()
                // Spans of every type are collected; each one that starts at or after position is
                // emitted as a single piece of text.
                val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                var position = 0
                // Example: for "Hi <b>there</b>!" the bold span covers 3 to 8, so "Hi " is
                // appended plain, "there" is appended bold, position becomes 8, and "!" is added
                // after the loop.
                for (span in spans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // Spans nested in an already handled span are skipped
                    if (spanStart >= position) {
                        // Unspanned text between the previous span's end and this span's start is
                        // copied as plain text.
                        if (spanStart > position) {
                            builder.append(spanned.subSequence(position, spanStart).toString())
                        }
                        if (span is URLSpan) {
                            val url = span.url
                            // The annotation tagged URL lets callers look up the link target by
                            // text range; it is opened before the style and closed last by the
                            // plain pop.
                            builder.pushStringAnnotation("URL", url)
                            val linkColor = Color.Blue
                            val linkDecoration = TextDecoration.Underline
                            val styleIndex = builder.pushStyle(
                                SpanStyle(
                                    color = linkColor,
                                    textDecoration = linkDecoration
                                )
                            )
                            // pop(styleIndex) in finally closes the link style even if the append
                            // throws, before pop() closes the URL annotation.
                            try {
                                builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                            } finally {
                                builder.pop(styleIndex)
                            }
                            builder.pop()
                        } else if (span is StyleSpan) {
                            val style = span.style
                            // Style values follow android.graphics.Typeface: 1 is BOLD and 2 is
                            // ITALIC; any other value, such as 3 for BOLD_ITALIC, is appended
                            // without styling.
                            if (style != 1) {
                                if (style != 2) {
                                    builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                                } else {
                                    val italic = FontStyle.Italic
                                    val styleIndex = builder.pushStyle(
                                        SpanStyle(
                                            fontStyle = italic
                                        )
                                    )
                                    try {
                                        builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                                    } finally {
                                        builder.pop(styleIndex)
                                    }
                                }
                            } else {
                                val bold = FontWeight.Bold
                                val styleIndex = builder.pushStyle(
                                    SpanStyle(
                                        fontWeight = bold
                                    )
                                )
                                try {
                                    builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                                } finally {
                                    builder.pop(styleIndex)
                                }
                            }
                        } else if (span is BulletSpan) {
                            // A bullet span gets a literal bullet and space in front of its text;
                            // no indent is carried over.
                            builder.append("\u2022 ")
                            builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                        } else {
                            builder.append(spanned.subSequence(spanStart, spanEnd).toString())
                        }
                        // Moving position to the span end means any later span starting inside
                        // this range fails the check above, so inner formatting inside a link or
                        // bold run is lost.
                        position = spanEnd
                    }
                }
                // Text after the last span, or the whole text when there are no spans, is appended
                // here.
                if (position < spanned.length) {
                    builder.append(spanned.subSequence(position, spanned.length).toString())
                }
                val annotated = builder.toAnnotatedString()
                // Height is pageHeight converted from pixels to dp through density when a tab has
                // stored a positive value, otherwise 500 dp; for example 1050 px at density 3.0
                // gives 350 dp.
                ys.a_2.c(
                    0,
                    Modifier.fillMaxWidth().height(
                        if (pageHeight.intValue > 0) with(density) { pageHeight.intValue.toDp() } else androidx.compose.ui.unit.Dp(500f)
                    ),
                    annotated.b,
                    composer
                )
                composerImpl.endReplaceGroup()
            }
            EntryTab.RULES -> {
                val composerImpl = composer as k0_2
                composerImpl.startReplaceGroup(-1051949140)
                // RULES uses the same height rule as DESCRIPTION, but without fillMaxWidth.
                EntryTabContents.RulesTab(
                    Modifier.height(
                        if (pageHeight.intValue > 0) with(density) { pageHeight.intValue.toDp() } else androidx.compose.ui.unit.Dp(500f)
                    ),
                    details,
                    onClick,
                    composer,
                    64
                )
                composerImpl.endReplaceGroup()
            }
            else -> throw h1.u2_2.u(composer as k0_2, -1052003640, false)
        }
        return Unit
    }
}
