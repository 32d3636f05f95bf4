package app.cart.ui

import android.text.Html
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import home.CompetitionDetails
import app.home.CompetitionEntryViewModel
import app.compose2.k0_2
import measure.HeightCallback

class PagerPageContent(
    val pages: k1.c1_2,
    val details: CompetitionDetails,
    val viewModel: CompetitionEntryViewModel,
    val onClick: Function0<Unit>,
    val pageHeight: k1.m1_2,
    val density: y3.d_2
) : mq.o_2 {
    override fun invoke(pagerScope: Any, pageArg: Any, composerArg: Any, changed: Any): Any {
        val page = (pageArg as Number).toInt()
        val composer = composerArg as k1.m
        // An index past the end of the list gives null, which renders nothing instead of throwing.
        val tab = (pages.value as List<*>).getOrNull(page) as EntryTab?
        val emptySlot = k1.l_2.b
        // Every branch, including null, opens with its own c0 key and ends with q(false). A new
        // tab should keep that shape.
        when (tab) {
            null -> {
                val composerImpl = composer as k0_2
                composerImpl.c0(-1051935059)
                composerImpl.q(false)
            }
            EntryTab.OVERVIEW -> {
                val composerImpl = composer as k0_2
                composerImpl.c0(-1052002590)
                val modifierCompanion = b2.t_2.Companion
                var onSizeChanged: Any? = composerImpl.Q()
                // A new HeightCallback is built only when Q() returns emptySlot, checked by
                // identity. Otherwise the instance Q() returns is reused.
                if (onSizeChanged === emptySlot) {
                    onSizeChanged = HeightCallback(3, pageHeight)
                    composerImpl.n0(onSizeChanged)
                }
                val modifier = z2.b0_2.o(modifierCompanion, onSizeChanged as Function1<*, *>)
                EntryTabContents.OverviewTab(details, viewModel, onClick, true, modifier, composer, 27720, 0)
                composerImpl.q(false)
            }
            EntryTab.TICKETS -> {
                val composerImpl = composer as k0_2
                composerImpl.c0(-1051987912)
                val modifierCompanion = b2.t_2.Companion
                var onSizeChanged: Any? = composerImpl.Q()
                if (onSizeChanged === emptySlot) {
                    onSizeChanged = HeightCallback(4, pageHeight)
                    composerImpl.n0(onSizeChanged)
                }
                EntryTabContents.TicketsTab(
                    details,
                    viewModel,
                    z2.b0_2.o(modifierCompanion, onSizeChanged as Function1<*, *>),
                    composer,
                    456
                )
                composerImpl.q(false)
            }
            EntryTab.DESCRIPTION -> {
                val composerImpl = composer as k0_2
                composerImpl.c0(1748449789)
                // Flag 0 is the legacy mode, which separates block elements with blank lines.
                val spanned = Html.fromHtml(details.descriptionHtml, 0)
                // Convert the HTML spans into an annotated string
                val builder = m3.e_2()
                val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                // position counts the characters already appended. For bold over 0..10 with a link
                // over 3..6, all ten characters are appended once, in bold, and no link is added.
                var position = 0
                for (span in spans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // Spans nested in an already handled span are skipped
                    if (spanStart >= position) {
                        if (spanStart > position) {
                            // Unstyled text between spans is appended as is.
                            builder.a(spanned.subSequence(position, spanStart).toString())
                        }
                        if (span is URLSpan) {
                            val url = span.url
                            builder.f("URL", url)
                            val linkColor = i2.c0_2.g
                            val linkDecoration = x3.a0_2.c
                            val styleIndex = builder.h(
                                m3.n0_2(
                                    linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    linkDecoration, null, 61438
                                )
                            )
                            // h returns the index that d takes in finally, so the style is closed
                            // even if appending throws.
                            try {
                                builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                            } finally {
                                builder.d(styleIndex)
                            }
                            builder.c()
                        } else if (span is StyleSpan) {
                            val style = span.style
                            // Typeface.BOLD is 1 and ITALIC is 2. BOLD_ITALIC (3) and any other
                            // style fall through as plain text.
                            if (style != 1) {
                                if (style != 2) {
                                    builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                                } else {
                                    val italic = q3.w_2(1)
                                    val styleIndex = builder.h(
                                        m3.n0_2(
                                            0L, 0L, null, italic, null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65527
                                        )
                                    )
                                    try {
                                        builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                                    } finally {
                                        builder.d(styleIndex)
                                    }
                                }
                            } else {
                                val bold = q3.c0_2.G
                                val styleIndex = builder.h(
                                    m3.n0_2(
                                        0L, 0L, bold, null, null, null, null, 0L, null, null, null,
                                        0L, null, null, 65531
                                    )
                                )
                                try {
                                    builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                                } finally {
                                    builder.d(styleIndex)
                                }
                            }
                        } else if (span is BulletSpan) {
                            // Only the span text is carried over, so the bullet is written as a
                            // text prefix.
                            builder.a("\u2022 ")
                            builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                        } else {
                            // Other span types, such as color or underline, keep their text but
                            // lose their styling.
                            builder.a(spanned.subSequence(spanStart, spanEnd).toString())
                        }
                        // Text up to this span's end counts as consumed, including any nested
                        // spans.
                        position = spanEnd
                    }
                }
                // Appends the text after the last span, or the whole text when there are no spans.
                if (position < spanned.length) {
                    builder.a(spanned.subSequence(position, spanned.length).toString())
                }
                val annotated = builder.i()
                // The height falls back to 500 whenever pageHeight.h() is zero or less. Otherwise
                // pageHeight goes through density.W.
                ys.a_2.c(
                    0,
                    h0.l2_2.g(
                        h0.l2_2.e(b2.t_2.Companion, 1.0f),
                        if (pageHeight.h() > 0) density.W(pageHeight.h()) else 500f
                    ),
                    annotated.b,
                    composer
                )
                composerImpl.q(false)
            }
            EntryTab.RULES -> {
                val composerImpl = composer as k0_2
                composerImpl.c0(-1051949140)
                // Uses the same height rule as the description tab: 500 when pageHeight.h() is not
                // positive.
                EntryTabContents.RulesTab(
                    h0.l2_2.g(
                        b2.t_2.Companion,
                        if (pageHeight.h() > 0) density.W(pageHeight.h()) else 500f
                    ),
                    details,
                    onClick,
                    composer,
                    64
                )
                composerImpl.q(false)
            }
            else -> throw h1.u2_2.u(composer as k0_2, -1052003640, false)
        }
        return Unit
    }
}
