/*
 * Implements one three-argument function object that plays six roles, chosen by the kind its
 * constructor sets: five Compose UI bodies and one callback that handles an opening markup tag
 * while rich text is built. The five UI bodies are a clickable text row with optional icons, a
 * labelled item, an outlined card, a sort-selection bottom sheet and a snackbar row. Each
 * constructor puts its arguments into the five capture fields in its own order, and invoke casts
 * them back by kind, so a slot means different things per kind. The UI kinds read a Composer from
 * the second argument and emit layout nodes through one repeated start, set and close sequence.
 * They rebuild stored click lambdas only when their inputs change. The tag kind instead mutates
 * captured lists, a text buffer and a current-span holder, so its effects persist across calls.
 */
@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.ui.theme.appColor

import androidx.compose.ui.unit.sp
import actions.InvokeAction
import android.content.Context
import cards.CardContent
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.ui4.l5_2
import app.ui4.m9_2
import app.ui4.o4_2
import app.ui4.q6_2
import app.ui4.s6_2
import app.ui4.w0_2
import app.ui4.x0_2
import app.ui4.y6_2
import app.ui4.y7_2
import app.compose2.k0_2
import kotlin.jvm.internal.Ref
import m3.a1_2
import m3.y0_2
import resources.AppResources
import snackbar.SnackbarKind
import sort.SortOptionClick
import sort.SortOptions
import strings.StringResources
import system.ContextAction
import theme.ThemeValues
import widgets.Widgets
import app.ui6.f0_2

/**
 * invoke switches on kind: kinds 0 to 3 and 5 are handled inline, and kind 4 goes to
 * renderBottomSheet. A capture slot holding the wrong type for its kind fails with
 * ClassCastException only when invoke reaches that cast.
 */
class UiLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by the constructor to a value from 0 to 5. invoke uses it as its only switch, and
     * any value other than 0 to 4 reaches the snackbar branch.
     */
    val kind: Int
    /**
     * Holds the click or dismiss callback for every UI kind and the tag stack for kind 2. The
     * other four slots vary more between kinds, so read the constructor for a kind before changing
     * a cast in invoke.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(modifier: Modifier, onClick: Function0<*>, painter: n2.c_2?, fontFamily: q3.p_2, text: String) {
        this.kind = 3
        this.thirdCapture = modifier
        this.firstCapture = onClick
        this.secondCapture = painter
        this.fifthCapture = fontFamily
        this.fourthCapture = text
    }

    /**
     * Kind 2, the tag handler. Whatever the parameter names say, invoke reads these slots as the
     * tag stack, the plain text buffer, the paragraph list, the current-span holder and the set of
     * line-break paragraph indices.
     */
    constructor(changedAttributes: ArrayList<*>, builder: StringBuilder, snapshotIds: ArrayList<*>,
                stableCount: Ref.ObjectRef<*>, stableAttributes: LinkedHashSet<*>) {
        this.kind = 2
        this.firstCapture = changedAttributes
        this.secondCapture = builder
        this.thirdCapture = snapshotIds
        this.fourthCapture = stableCount
        this.fifthCapture = stableAttributes
    }

    /**
     * Kind 0: endIcon is stored in the third slot and secondaryText in the fifth. A null icon or
     * secondary text makes invoke skip that element.
     */
    constructor(onClick: Function0<*>, startIcon: n2.c_2?, text: String, secondaryText: String?, endIcon: n2.c_2?) {
        this.kind = 0
        this.firstCapture = onClick
        this.secondCapture = startIcon
        this.fourthCapture = text
        this.fifthCapture = secondaryText
        this.thirdCapture = endIcon
    }

    /**
     * Kind 1: label is invoked during composition with the composer and 0 to get the text passed
     * on to c0.b_2.a.f.
     */
    constructor(label: Function2<*, *, *>, item: c0.d_2, modifier: Modifier, content: Function3<*, *, *, *>,
                onClick: Function0<*>) {
        this.kind = 1
        this.secondCapture = label
        this.thirdCapture = item
        this.fourthCapture = modifier
        this.fifthCapture = content
        this.firstCapture = onClick
    }

    /**
     * Kind 5, the snackbar row. snackbarKind picks the trailing elements, and context is used only
     * by the settings button's action.
     */
    constructor(icon: n2.c_2?, snackbarData: m9_2, snackbarKind: SnackbarKind, onDismiss: Function0<*>,
                context: Context) {
        this.kind = 5
        this.secondCapture = icon
        this.thirdCapture = snackbarData
        this.fourthCapture = snackbarKind
        this.firstCapture = onDismiss
        this.fifthCapture = context
    }

    /**
     * Kind 4, the sort bottom sheet drawn by renderBottomSheet. scope, sheetState and onDismiss
     * are shared by the close action and by every row and radio action.
     */
    constructor(scope: kotlinx.coroutines.CoroutineScope, sheetState: y7_2, onDismiss: Function0<*>, selectedAttribute: SortAttribute,
                onSortSelected: Function1<*, *>) {
        this.kind = 4
        this.secondCapture = scope
        this.thirdCapture = sheetState
        this.firstCapture = onDismiss
        this.fourthCapture = selectedAttribute
        this.fifthCapture = onSortSelected
    }

    /**
     * Draws a full-width column holding a header box and one radio row per sort option. o1 must be
     * the composer and o2 its change flags. The method returns Unit whether the body ran or was
     * skipped.
     */
    private fun renderBottomSheet(o: Any?, o1: Any?, o2: Any?): Any {
        val coroutineScope = secondCapture as kotlinx.coroutines.CoroutineScope
        val sheetState = thirdCapture as y7_2
        val onDismiss = firstCapture as Function0<*>
        val selectedAttribute = fourthCapture as SortAttribute
        val onSortSelected = fifthCapture as Function1<*, *>
        o as h0.y_2
        val composer = o1 as Composer
        val changed = o2 as Int
        val composerImpl = composer as k0_2
        // The body runs only when T returns true. The second argument is false exactly when bits
        // 0x11 of changed equal 16, so changed 16 gives false while 17 or 0 give true. Otherwise W
        // runs instead.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            val modifierCompanion = Modifier
            val columnModifier = modifierCompanion.fillMaxWidth().padding(bottom = 32.dp)
            // Measure policy for the column: children stack from the top and are aligned to the
            // start edge.
            val columnPolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnMaterialized = composer.materializeModifier(columnModifier)
            // The node factory and the setters read below are reused by the header and
            // close-button nodes, so each node sets the same five properties in the same order.
            val nodeFactory = b3.g_2.b
            // Node start: g0, then l with the factory when S is true or q0 otherwise. The q(true)
            // after the loop closes this column node.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
            val setLocals = b3.g_2.e
            k1.g_2.G(columnLocals, composer, setLocals)
            val setHash = b3.g_2.g
            k1.g_2.G(columnHash, composer, setHash)
            val applyHash = b3.g_2.h
            k1.g_2.C(composer, applyHash)
            val setModifier = b3.g_2.d
            k1.g_2.G(columnMaterialized, composer, setModifier)

            // header with title and close button
            val headerWidth = modifierCompanion.fillMaxWidth()
            // 16 and 12 are kept as floats because they are reused. 16 pads the header and each
            // sort row horizontally; 12 pads the header vertically and spaces the children of each
            // row.
            val horizontalPadding = 16f
            val verticalPadding = 12f
            val headerModifier = headerWidth.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            val headerPolicy = h0.q_2.d(Alignment.TopStart, false)
            val headerHash = composerImpl.T.hashCode()
            val headerLocals = composerImpl.m()
            val headerMaterialized = composer.materializeModifier(headerModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(headerPolicy, composer, setMeasurePolicy)
            k1.g_2.G(headerLocals, composer, setLocals)
            // Passes the hash and both hash setters in one call, where the column used separate G
            // and C calls.
            m6.a_2.r(headerHash, composer, setHash, composer, applyHash)
            k1.g_2.G(headerMaterialized, composer, setModifier)
            // The title and the close button are both children of the header box. They are placed
            // by Alignment.Center and Alignment.CenterEnd rather than laid out in a row.
            val title = StringResources.string(composer, R.string.lifestyle_sort_title)
            val titleFont = AppResources.font(R.font.jost_semibold)
            val titleSize = 18.sp
            val titleColor = appColor(R.color.newTextPrimary)
            val boxScope = h0.u_2.a
            val centerStart = Alignment.Center
            n1.n_2.g(title, boxScope.a(modifierCompanion, centerStart), i2.c0_2(titleColor), null, 0, titleSize,
                    null, null, titleFont, 0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65240)
            val closeModifier = boxScope.a(modifierCompanion, Alignment.CenterEnd).size(24.dp)
            // Kotlin's or on Booleans does not short-circuit, so all three change checks run on
            // every pass. The stored action is replaced only when one of them reports a change or
            // the value returned by Q is Composer.Empty.
            val closeChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or composerImpl.g(onDismiss)
            var closeAction = composerImpl.Q()
            val empty = Composer.Empty
            if (closeChanged || closeAction === empty) {
                // Builds the close action from the three captures with 5 as its last argument. n0
                // stores it so later passes reuse it while nothing has changed.
                closeAction = l5_2(coroutineScope, sheetState, onDismiss, 5)
                composerImpl.n0(closeAction)
            }
            // The 24 dp box becomes clickable with the stored close action, so the tap area is
            // larger than the 14 dp icon drawn inside it.
            val closeClickable = b0.r_2.m(closeModifier, false, null, null, closeAction as Function0<Unit>, 15)
            val closePolicy = h0.q_2.d(centerStart, false)
            val closeHash = composerImpl.T.hashCode()
            val closeLocals = composerImpl.m()
            val closeMaterialized = composer.materializeModifier(closeClickable)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(closePolicy, composer, setMeasurePolicy)
            k1.g_2.G(closeLocals, composer, setLocals)
            m6.a_2.r(closeHash, composer, setHash, composer, applyHash)
            k1.g_2.G(closeMaterialized, composer, setModifier)
            val closePainter = Widgets.painter(R.drawable.ic_close_popup, composer, 0)
            val closeDescription = StringResources.string(composer, R.string.lifestyle_close_discovery)
            val closeTint = appColor(R.color.newTextPrimary)
            o4_2.a(closePainter, closeDescription, modifierCompanion.size(14.dp), closeTint, composer, 392, 0)
            // The first q(true) closes the close-button box and the second closes the header box.
            composerImpl.q(true)
            composerImpl.q(true)

            // one row per sort option
            composerImpl.c0(-1556099894)
            // Each option is a pair of a SortAttribute and a string resource id. An empty list
            // leaves only the header in the column.
            for (pair in SortOptions.options as List<Pair<*, *>>) {
                val attribute = pair.first as SortAttribute
                val labelRes = (pair.second as Number).toInt()
                // Every row whose attribute equals the captured selectedAttribute shows as
                // selected, so an attribute listed twice would mark both rows.
                val selected = selectedAttribute == attribute
                val rowSize = Modifier.fillMaxWidth().height(56.dp)
                val sortChanged = composerImpl.g(onSortSelected)
                // attribute.ordinal is part of the check, so a row's stored action is rebuilt when
                // the option at this position changes, not only when a callback changes.
                val rowChanged = composerImpl.e(attribute.ordinal) or sortChanged or composerImpl.i(coroutineScope) or
                        composerImpl.g(sheetState) or composerImpl.g(onDismiss)
                var rowClick = composerImpl.Q()
                if (rowChanged || rowClick === empty) {
                    // The row and radio actions differ only in the last argument, 0 here and 1 for
                    // the radio, and each is stored in its own slot.
                    rowClick = SortOptionClick(onSortSelected, attribute, coroutineScope, sheetState, onDismiss, 0)
                    composerImpl.n0(rowClick)
                }
                // The click area covers the full 56 dp row. h0.d_2.y then receives the clickable
                // modifier together with 16 and 0.
                val rowModifier = h0.d_2.y(b0.r_2.m(rowSize, false, null, null, rowClick as Function0<Unit>, 15),
                        horizontalPadding, 0.0f, 2)
                // Row children are centred vertically and spaced 12 dp apart, reusing the header's
                // vertical padding value.
                val rowPolicy = e2_2.a(Arrangement.spacedBy(verticalPadding.dp), Alignment.CenterVertically, composer, 54)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val rowNodeFactory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(rowNodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                k1.g_2.G(rowLocals, composer, b3.g_2.e)
                k1.g_2.G(rowHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(rowMaterialized, composer, b3.g_2.d)
                val radioChanged = composerImpl.g(onSortSelected) or composerImpl.e(attribute.ordinal) or
                        composerImpl.i(coroutineScope) or composerImpl.g(sheetState) or composerImpl.g(onDismiss)
                var radioClick = composerImpl.Q()
                if (radioChanged || radioClick === empty) {
                    radioClick = SortOptionClick(onSortSelected, attribute, coroutineScope, sheetState, onDismiss, 1)
                    composerImpl.n0(radioClick)
                }
                val onRadioClick = radioClick as Function0<Unit>
                var selectedColor = appColor(R.color.primary)
                val unselectedColor = appColor(R.color.subtitle_color)
                val unspecified = Color.Unspecified
                // The radio defaults are built once per colour scheme and cached in its f0 field,
                // so later rows and passes read the cached q6_2.
                val colorScheme = composerImpl.k(x0_2.a) as w0_2
                var defaults = colorScheme.f0
                if (defaults == null) {
                    // Four colours come from the scheme. The last two go through i2.c0_2.c with
                    // 0.38f, while the first two are used as read.
                    defaults = q6_2(x0_2.c(colorScheme, j1.k0_2.d), x0_2.c(colorScheme, j1.k0_2.f),
                            i2.c0_2.c(x0_2.c(colorScheme, j1.k0_2.a), 0.38f, 0.0f, 0.0f, 0.0f, 14),
                            i2.c0_2.c(x0_2.c(colorScheme, j1.k0_2.b), 0.38f, 0.0f, 0.0f, 0.0f, 14))
                    colorScheme.f0 = defaults
                }
                // 16L is the unspecified color value
                if (selectedColor == 16L) {
                    selectedColor = defaults.a
                }
                // The unselected colour uses the same fallback: appColor's value is kept unless it
                // equals 16L, in which case defaults.b is used.
                val unselected = if (unselectedColor != 16L) unselectedColor else defaults.b
                val disabledSelected = if (unspecified != 16L) unspecified else defaults.c
                val disabledUnselected = if (unspecified != 16L) unspecified else defaults.d
                // The radio receives the row's selection state and its own stored action, so
                // tapping either the radio or the row triggers a SortOptionClick.
                s6_2.a(selected, onRadioClick, null, false,
                        q6_2(selectedColor, unselected, disabledSelected, disabledUnselected), composer, 0)
                val label = StringResources.string(composer, labelRes)
                val labelFont = AppResources.font(R.font.roboto_regular)
                val labelSize = 16.sp
                val labelLineHeight = 22.sp
                val labelColor = appColor(R.color.newTextPrimary)
                // The label text comes from the resource id in the pair and is drawn at 16 sp with
                // a 22 sp line height.
                n1.n_2.g(label, null, i2.c0_2(labelColor), null, 0, labelSize, null, null, labelFont, 0L, null,
                        labelLineHeight, 0, false, 0, null, composer, 196608, 48, 63194)
                // Closes the row node opened for this option.
                composerImpl.q(true)
            }
            // q(false) closes the loop group, then q(true) closes the column node.
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            // On a skipped pass, W runs and no nodes are emitted.
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Dispatches on kind. The UI kinds need p2 to be a Composer, kind 2 needs a tag name and an
     * attribute map, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val centerVertically = Alignment.CenterVertically
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val onClick = firstCapture as Function0<*>
                val startIcon = secondCapture as n2.c_2?
                val text = fourthCapture as String
                val secondaryText = fifthCapture as String?
                val endIcon = thirdCapture as n2.c_2?
                val ac = p1 as ThemeValues
                val composer = p2 as Composer
                val modifierCompanion = Modifier
                // The padding is applied before the click modifier is added.
                val padded = modifierCompanion.padding(horizontal = 12.dp, vertical = 10.dp)
                val composerImpl = composer as k0_2
                // This branch has no skip check and never reads p3, so it rebuilds the row on
                // every call. Only the click wrapper is stored, and it is keyed on onClick.
                val clickChanged = composerImpl.g(onClick)
                var click = composerImpl.Q()
                if (clickChanged || click === empty) {
                    // ClickAction is built from 4 and the captured onClick, and n0 stores it for
                    // reuse.
                    click = ClickAction(4, onClick)
                    composerImpl.n0(click)
                }
                val clickable = b0.r_2.m(padded, false, null, null, click as Function0<Unit>, 15)
                val rowPolicy = e2_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowMaterialized = composer.materializeModifier(clickable)
                val nodeFactory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                k1.g_2.G(rowLocals, composer, b3.g_2.e)
                k1.g_2.G(rowHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(rowMaterialized, composer, b3.g_2.d)
                // Each optional element opens a group whose key differs by one between the null
                // and non-null branch, so present and absent layouts use separate groups.
                if (startIcon == null) {
                    composerImpl.c0(-834066874)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-834066873)
                    val unspecified = Color.Unspecified
                    // Icons are drawn with Color.Unspecified as the tint and a 6 dp gap toward the
                    // text.
                    o4_2.a(startIcon, null, modifierCompanion.padding(end = 6.dp), unspecified,
                            composer, 3512, 0)
                    composerImpl.q(false)
                }
                // The main text takes its style from the theme's body style with 16 sp passed to
                // a1_2.a. The secondary text below uses the same call and only adds a 4 dp start
                // padding and the primary colour.
                n1.n_2.g(text, null, null,
                        a1_2.a(ac.typography.styles.body, 0L, 16.sp, null, null, null, 0L, null, 0L, null,
                                null, 16777213), 0,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65526)
                if (secondaryText == null) {
                    composerImpl.c0(-833730772)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-833730771)
                    val secondaryModifier = modifierCompanion.padding(start = 4.dp)
                    val secondaryStyle = a1_2.a(ac.typography.styles.body, 0L, 16.sp, null, null, null, 0L,
                            null, 0L, null, null, 16777213)
                    val secondaryColor = appColor(R.color.primary)
                    n1.n_2.g(secondaryText, secondaryModifier, i2.c0_2(secondaryColor), secondaryStyle, 0, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65520)
                    composerImpl.q(false)
                }
                // Unlike the two optional groups above, neither end-icon branch closes its own
                // group. The shared q(false) after it closes whichever group was opened.
                if (endIcon == null) {
                    composerImpl.c0(-833402389)
                } else {
                    composerImpl.c0(-833402388)
                    val unspecified = Color.Unspecified
                    o4_2.a(endIcon, null, modifierCompanion.padding(start = 6.dp), unspecified,
                            composer, 3512, 0)
                }
                composerImpl.q(false)
                // Closes the row node.
                composerImpl.q(true)
                return Unit
            }
            1 -> {
                val labelProvider = secondCapture as Function2<Any?, Any?, Any?>
                thirdCapture as c0.d_2
                val modifier = fourthCapture as Modifier
                val content = fifthCapture as Function3<*, *, *, *>
                val onClick = firstCapture as Function0<*>
                val scope = p1 as c0.c_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // If bits 1 and 2 of changed are both clear, the scope's state is filled in: 4
                // when g reports that scope changed, 2 otherwise. For example, changed 0 with an
                // unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as k0_2).g(scope)) 4 else 2)
                }
                val composerImpl = composer as k0_2
                // The second argument is false only when bits 0x13 equal exactly 18. With changed
                // 2, the masked value is 2, so it is true; with changed 18 it is false.
                if (composerImpl.T(changed and 1, (changed and 0x13) != 18)) {
                    val label = labelProvider.invoke(composer, 0) as String
                    // A label that is empty or only whitespace is passed to g0.a_2.c with a
                    // message.
                    if (label.isBlank()) {
                        g0.a_2.c("Label must not be blank")
                    }
                    // (changed shl 9) and 0x1c00 moves the scope bits 1 to 3 into bits 10 to 12
                    // and drops every other bit. For example, changed 4 becomes 2048.
                    c0.b_2.a.f(modifier, label, true, scope, content, onClick, composer, (changed shl 9) and 0x1c00)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            2 -> {
                // Handles one opening tag. It pushes the tag and parses the tag's inline style
                // into a span style. It then starts or reuses a paragraph for a block tag, nests a
                // rich span for an inline tag, or splits the paragraph for br.
                val tagStack = firstCapture as ArrayList<Any?>
                val text = secondCapture as StringBuilder
                val paragraphs = thirdCapture as ArrayList<Any?>
                val currentSpan = fourthCapture as Ref.ObjectRef<Any?>
                val lineBreakIndices = fifthCapture as LinkedHashSet<Any?>
                val name = p1 as String
                val attributes = p2 as Map<*, *>
                // lastTag is read before the push, so it is the tag that was on top of the stack,
                // or null when the stack was empty.
                val lastTag = (tagStack.lastOrNull() as Pair<*, *>?)?.first as String?
                tagStack.add(Pair(name, attributes))
                // ul, ol and the names in cl.b_2.b are pushed but produce nothing else. Staying on
                // the stack lets a following li see the list tag as its lastTag.
                if (name == "ul" || name == "ol" || cl.b_2.b.contains(name)) {
                    return Unit
                }
                // body resets the shared state to an empty buffer, one fresh paragraph and no
                // current span. It then continues like any other tag.
                if (name == "body") {
                    text.setLength(0)
                    paragraphs.clear()
                    paragraphs.add(al.b_2(null, null, 15))
                    currentSpan.element = null
                }
                val style = attributes["style"] as String?
                val styleMap: Map<String, String> = if (style != null) {
                    // Declarations are split on semicolons and then on colons, and each entry with
                    // exactly two parts is trimmed and kept. For example, color: red;
                    // font-size:12px gives color to red and font-size to 12px. A value containing
                    // another colon splits into three parts and is dropped, and a repeated
                    // property keeps its last value.
                    style.split(";")
                            .map { it.split(":") }
                            .filter { it.size == 2 }
                            .associate { it[0].trim() to it[1].trim() }
                } else {
                    emptyMap()
                }

                val colorText = styleMap["color"]
                // The colour text goes through cl.a_2.a. When the property is absent or that call
                // returns null, the span keeps Color.Unspecified.
                val parsedColor = if (colorText != null) cl.a_2.a(colorText) else null
                val color = parsedColor?.a ?: Color.Unspecified

                val fontSizeText = styleMap["font-size"]
                val fontSize: Long
                if (fontSizeText != null) {
                    // cl.a_2.b yields a number that is turned into sp. When the property is
                    // missing or yields null, fontSize falls back to y3.w_2.c, and letter-spacing
                    // below follows the same rule.
                    val size = cl.a_2.b(fontSizeText)
                    val parsedSize = if (size != null) size.sp else null
                    fontSize = parsedSize?.a ?: y3.w_2.c
                } else {
                    fontSize = y3.w_2.c
                }

                val weightText = styleMap["font-weight"]
                val fontWeight: q3.c0_2? = if (weightText != null) {
                    // The weight is matched after lowercasing, so Bold and BOLD both match bold.
                    // Keywords and numeric weights share constants, so 700 and bold both give G.
                    // Unmatched text leaves the weight null.
                    when (weightText.lowercase()) {
                        "bolder" -> q3.c0_2.I
                        "medium" -> q3.c0_2.v
                        "normal" -> q3.c0_2.u
                        "extrabold" -> q3.c0_2.H
                        "100" -> q3.c0_2.e
                        "200" -> q3.c0_2.f
                        "300" -> q3.c0_2.i
                        "400" -> q3.c0_2.u
                        "500" -> q3.c0_2.v
                        "600" -> q3.c0_2.w
                        "700" -> q3.c0_2.G
                        "800" -> q3.c0_2.H
                        "900" -> q3.c0_2.I
                        "bold" -> q3.c0_2.G
                        "black" -> q3.c0_2.I
                        "lighter" -> q3.c0_2.e
                        "semibold" -> q3.c0_2.w
                        else -> null
                    }
                } else {
                    null
                }

                val fontStyleText = styleMap["font-style"]
                // Unlike font-weight, this value is not lowercased, so only the exact lowercase
                // words match. oblique maps to the same style as italic.
                val fontStyle: q3.w_2? = when (fontStyleText) {
                    "normal" -> q3.w_2(0)
                    "italic", "oblique" -> q3.w_2(1)
                    else -> null
                }

                val spacingText = styleMap["letter-spacing"]
                val letterSpacing: Long
                if (spacingText != null) {
                    val spacing = cl.a_2.b(spacingText)
                    val parsedSpacing = if (spacing != null) spacing.sp else null
                    letterSpacing = parsedSpacing?.a ?: y3.w_2.c
                } else {
                    letterSpacing = y3.w_2.c
                }

                val shiftText = styleMap["baseline-shift"]
                val baselineShift: x3.b_2? = if (shiftText != null) {
                    // A trailing percent sign is stripped and the number is divided by 100, so 25%
                    // gives 0.25 and -50% gives -0.5. A bare number is also divided by 100, so 3
                    // gives 0.03. Otherwise super, sub and baseline give 0.5, -0.5 and 0.
                    val percent = shiftText.trim().removeSuffix("%").toFloatOrNull()
                    if (percent != null) {
                        x3.b_2(percent / 100.0f)
                    } else {
                        when (shiftText) {
                            "super" -> x3.b_2(0.5f)
                            "sub" -> x3.b_2(-0.5f)
                            "baseline" -> x3.b_2(0.0f)
                            else -> null
                        }
                    }
                } else {
                    null
                }

                val backgroundText = styleMap["background"]
                // background is tried first. background-color is consulted only when background is
                // missing or fails to parse, and Color.Unspecified is the last fallback.
                var parsedBackground = if (backgroundText != null) cl.a_2.a(backgroundText) else null
                val background: Long
                if (parsedBackground == null) {
                    val backgroundColorText = styleMap["background-color"]
                    parsedBackground = if (backgroundColorText != null) cl.a_2.a(backgroundColorText) else null
                    background = parsedBackground?.a ?: Color.Unspecified
                } else {
                    background = parsedBackground.a
                }

                val decorationText = styleMap["text-decoration"]
                // Only these exact strings are recognised. Both orders of the combined value build
                // one decoration from underline and line-through through x3.z_2.a.
                val decoration: x3.a0_2? = if (decorationText != null) {
                    val lineThrough = x3.a0_2.d
                    val underline = x3.a0_2.c
                    when (decorationText) {
                        "line-through" -> lineThrough
                        "underline" -> underline
                        "underline line-through", "line-through underline" ->
                            x3.z_2.a(listOf(underline, lineThrough))
                        else -> null
                    }
                } else {
                    null
                }

                // text-shadow: "color x y [blur]" or "x y [blur] color"
                val shadowText = styleMap["text-shadow"]
                var shadow: i2.w1_2? = null
                if (shadowText != null) {
                    val parts = shadowText.split(' ').filter { !it.isBlank() }
                    // With three parts, the colour is tried first at position 0, with the offsets
                    // at 1 and 2. If that fails, the colour is tried at position 2 with the
                    // offsets at 0 and 1. So red 2 3 and 2 3 red both give offsets 2 and 3 with
                    // zero blur. Any failed parse leaves shadow null.
                    if (parts.size == 3) {
                        var shadowColor = cl.a_2.a(parts[0])
                        val index: Int
                        if (shadowColor == null) {
                            shadowColor = cl.a_2.a(parts[2])
                            index = 0
                        } else {
                            index = 1
                        }
                        if (shadowColor != null) {
                            val offsetX = cl.a_2.b(parts[index])
                            if (offsetX != null) {
                                val offsetY = cl.a_2.b(parts[index + 1])
                                if (offsetY != null) {
                                    val offset = android.support.v4.media.session.b_2.G(offsetX, offsetY)
                                    shadow = i2.w1_2(shadowColor.a, offset, 0.0f)
                                }
                            }
                        }
                    } else if (parts.size == 4) {
                        var shadowColor = cl.a_2.a(parts[0])
                        val index: Int
                        if (shadowColor == null) {
                            shadowColor = cl.a_2.a(parts[3])
                            index = 0
                        } else {
                            index = 1
                        }
                        if (shadowColor != null) {
                            val offsetX = cl.a_2.b(parts[index])
                            if (offsetX != null) {
                                val offsetY = cl.a_2.b(parts[index + 1])
                                if (offsetY != null) {
                                    val blur = cl.a_2.b(parts[index + 2])
                                    if (blur != null) {
                                        val offset = android.support.v4.media.session.b_2.G(offsetX, offsetY)
                                        shadow = i2.w1_2(shadowColor.a, offset, blur)
                                    }
                                }
                            }
                        }
                    }
                }

                // All parsed properties go into one span style. Anything that did not parse stays
                // at the fallback chosen above.
                val spanStyle = m3.n0_2(color, fontSize, fontWeight, fontStyle, null, null, null, letterSpacing,
                        baselineShift, null, null, background, decoration, shadow, 50800)
                // Tag defaults from cl.e_2.a are null for tags not in the map. f0_2.C combines
                // them with the parsed style when spans are built.
                val tagStyle = (cl.e_2.a as Map<*, *>)[name] as m3.n0_2?
                val lastParagraph = paragraphs.lastOrNull() as al.b_2?
                val continuesParagraph = lastParagraph != null && al.b_2.d(lastParagraph)
                // Whether this tag and lastTag are block tags decides among the three cases below:
                // block tag, inline tag or br.
                val blockTags = cl.b_2.a as Set<Any?>
                val isBlockTag = blockTags.contains(name)
                val lastTagIsBlock = blockTags.contains(lastTag)
                // This handles an li directly inside a block tag when the last paragraph still has
                // the default bl.a_2 type and al.b_2.d says it continues. That paragraph is then
                // retyped from lastTag and takes this tag's paragraph style.
                if (lastTag != null && isBlockTag && lastTagIsBlock && name == "li" && lastParagraph != null &&
                        lastParagraph.c is bl.a_2 && continuesParagraph) {
                    lastParagraph.c = cl.d_2.b(lastTag)
                    val paragraphStyle = cl.a_2.c(styleMap)
                    lastParagraph.b = lastParagraph.b.a(paragraphStyle)
                }
                // A block tag reuses the last paragraph when it continues. Otherwise a new
                // paragraph is appended and a space is added to the text buffer as a separator.
                if (isBlockTag) {
                    val paragraph = if (continuesParagraph) {
                        lastParagraph ?: al.b_2(null, null, 15)
                    } else {
                        al.b_2(null, null, 15)
                    }
                    // The paragraph type defaults to bl.a_2. An li with a known parent tag takes
                    // the type that cl.d_2.b derives from that parent, for example after ul or ol.
                    var paragraphType: bl.d_2 = bl.a_2()
                    if (name == "li" && lastTag != null) {
                        paragraphType = cl.d_2.b(lastTag)
                    }
                    val paragraphStyle = cl.a_2.c(styleMap)
                    paragraph.b = paragraph.b.a(paragraphStyle)
                    paragraph.c = paragraphType
                    if (!continuesParagraph) {
                        text.append(' ')
                        paragraphs.add(paragraph)
                    }
                    val span = zk.c_2(paragraph, null, 0L, null, 251)
                    span.j(f0_2.C(spanStyle, tagStyle))
                    // The span is kept and becomes current only if its style differs from an
                    // m3.n0_2 built from zeros, nulls and 65535. A block tag with no style and no
                    // tag defaults therefore adds no span and clears currentSpan.
                    if (span.g != m3.n0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535)) {
                        currentSpan.element = span
                        paragraph.a_3.add(span)
                    } else {
                        currentSpan.element = null
                    }
                } else if (name != "br") {
                    // Inline tags other than br get a rich span kind. a keeps its href; img keeps
                    // its size, source and alt; code and code-span get zk.d_2; every other tag
                    // gets zk.f_2.a.
                    val richSpanStyle: zk.i_2 = when (name) {
                        "a" -> zk.h_2(attributes["href"] as String? ?: "")
                        "img" -> {
                            val src = attributes["src"] as String? ?: ""
                            // A missing or non-numeric width or height becomes 0 before nb.f_2.Q
                            // converts it.
                            val width = (attributes["width"] as String?)?.toIntOrNull() ?: 0
                            val widthSize = nb.f_2.Q(width)
                            val height = (attributes["height"] as String?)?.toIntOrNull() ?: 0
                            val heightSize = nb.f_2.Q(height)
                            val alt = attributes["alt"] as String? ?: ""
                            zk.g_2(widthSize, heightSize, src, alt)
                        }
                        "code", "code-span" -> zk.d_2()
                        else -> zk.f_2.a
                    }
                    // last() throws NoSuchElementException when paragraphs is empty. An inline tag
                    // therefore needs an earlier body, block tag or br to have added a paragraph.
                    val paragraph = paragraphs.last() as al.b_2
                    val span = zk.c_2(paragraph, null, 0L, null, 251)
                    span.j(f0_2.C(spanStyle, tagStyle))
                    span.h = richSpanStyle
                    val parentSpan = currentSpan.element
                    // Nesting follows currentSpan: the new span records the current span as its
                    // parent and is added to that parent's child list when the list is not null.
                    // Without a current span, the new span goes straight into the paragraph.
                    if (parentSpan != null) {
                        val parent = parentSpan as zk.c_2
                        span.d = parent
                        parent.b?.add(span)
                    } else {
                        paragraph.a_3.add(span)
                    }
                    // The new inline span becomes current, so tags opened inside it nest under it.
                    currentSpan.element = span
                } else {
                    // br adds a space to the buffer and starts a new paragraph that copies the
                    // previous paragraph's b. When no paragraph exists, it starts a fresh one.
                    text.append(' ')
                    val newParagraph = if (paragraphs.isEmpty()) {
                        al.b_2(null, null, 15)
                    } else {
                        al.b_2((paragraphs.last() as al.b_2).b, null, 11)
                    }
                    paragraphs.add(newParagraph)
                    // Both sides of the break are recorded. With 3 paragraphs after the add,
                    // indices 1 and 2 go into the set; with only 1, just index 0 does. Because it
                    // is a set, an index already recorded by an earlier br is not added twice.
                    if (paragraphs.lastIndex > 0) {
                        lineBreakIndices.add(paragraphs.lastIndex - 1)
                    }
                    lineBreakIndices.add(paragraphs.lastIndex)
                    // This applies when the previous tag is a block tag and the paragraph does not
                    // continue. The current span's parent, style and rich kind are then copied
                    // into an empty-text span in the new paragraph, so formatting carries across
                    // the break. Otherwise currentSpan is cleared.
                    if (lastTagIsBlock && !continuesParagraph) {
                        val previous = currentSpan.element as zk.c_2?
                        if (previous != null) {
                            val emptyRange = y0_2.b
                            val children = ArrayList<Any?>()
                            val span = zk.c_2(previous.a, children, newParagraph, previous.d, "", emptyRange,
                                    previous.g, previous.h)
                            newParagraph.a_3.add(span)
                            currentSpan.element = span
                        }
                    } else {
                        currentSpan.element = null
                    }
                }
                return Unit
            }
            // Kind 3 draws a full-width card through y6_2.c with onClick, a 1 dp border, colours
            // from y6_2.v with Color.White, and CardContent built from painter, fontFamily and
            // text as its content.
            3 -> {
                val modifier = thirdCapture as Modifier
                val onClick = firstCapture as Function0<*>
                val painter = secondCapture as n2.c_2?
                val fontFamily = fifthCapture as q3.p_2
                val text = fourthCapture as String
                p1 as ThemeValues
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = modifier.fillMaxWidth()
                    // The border colour comes from the constant passed to i2.q0_2.e. Zero is used
                    // both for the shape from p0.e_2.b and for the elevation from y6_2.w.
                    val border = b0.r_2.a(1f, i2.q0_2.e(4292664799L))
                    val zero = 0f
                    val shape = p0.e_2.b(zero)
                    val elevation = y6_2.w(62, zero)
                    y6_2.c(onClick, fillWidth, false, shape, y6_2.v(Color.White, composer, 6), elevation, border,
                            u1.d_2.f(-1143091438, CardContent(painter, fontFamily, text, 3), composer), composer,
                            102236160)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            // Kind 4 is drawn by its own method, which receives the same three arguments.
            4 -> return renderBottomSheet(p1, p2, p3)
            else -> {
                // Kind 5 draws the snackbar row: an optional icon, then the message, then trailing
                // elements chosen by snackbarKind.
                val icon = secondCapture as n2.c_2?
                val snackbarData = thirdCapture as m9_2
                val snackbarKind = fourthCapture as SnackbarKind
                val onDismiss = firstCapture as Function0<*>
                val context = fifthCapture as Context
                p1 as h0.y_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifierCompanion = Modifier
                    val endPadding = 14f
                    val verticalPadding = 10f
                    // The 14 dp value pads the row's start here and each text button's end below.
                    // The top and bottom get 10 dp.
                    val rowModifier = modifierCompanion.padding(start = endPadding.dp, top = verticalPadding.dp, bottom = verticalPadding.dp)
                    val spacing = Arrangement.spacedBy(4f.dp)
                    val rowPolicy = e2_2.a(spacing, centerVertically, composer, 54)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                    k1.g_2.G(rowLocals, composer, b3.g_2.e)
                    k1.g_2.G(rowHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(rowMaterialized, composer, b3.g_2.d)
                    if (icon == null) {
                        composerImpl.c0(-1631193799)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1631193798)
                        b0.r_2.c(icon, null, modifierCompanion.padding(end = 8.dp), null, null, 0.0f,
                                null, composer, 440, 120)
                        composerImpl.q(false)
                    }
                    // The message text comes from snackbarData.a.a. Its modifier is built from
                    // m1_2 with 1.0 and true, then passed with the string snackbarText to
                    // c3.w0_2.C.
                    val message = snackbarData.a.a
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = m1_2(1.0f, true)
                    val messageModifier = c3.w0_2.C(weight, "snackbarText")
                    val messageColor = appColor(R.color.primaryText)
                    n1.n_2.g(message, messageModifier, i2.c0_2(messageColor), null, 0, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, null, composer, 0, 0, 65528)
                    // The two kind checks are independent. APP_UPDATE shows the download button
                    // and, since it is not NO_INTERNET, also the close icon. NO_INTERNET shows
                    // only the settings button, and any other kind shows only the close icon.
                    if (snackbarKind == SnackbarKind.APP_UPDATE) {
                        composerImpl.c0(-1630654553)
                        val label = StringResources.string(composer, R.string.download)
                        val buttonModifier = l2_2.y(modifierCompanion.padding(end = endPadding.dp), 3)
                        val dismissChanged = composerImpl.g(onDismiss)
                        var click = composerImpl.Q()
                        if (dismissChanged || click === empty) {
                            // The download button's action is an InvokeAction built from 15 and
                            // onDismiss, and it is kept until the onDismiss check reports a
                            // change.
                            click = InvokeAction(15, onDismiss)
                            composerImpl.n0(click)
                        }
                        Widgets.textButton(buttonModifier, label, false, null, null, false, false, false, true, 0,
                                null, null, click as Function0<Unit>, composer, 6, 6, 15356)
                    } else {
                        composerImpl.c0(-1636943058)
                    }
                    // This shared q(false) closes whichever APP_UPDATE group was opened, while the
                    // NO_INTERNET groups close inside each branch.
                    composerImpl.q(false)
                    if (snackbarKind == SnackbarKind.NO_INTERNET) {
                        composerImpl.c0(-1630245477)
                        val label = StringResources.string(composer, R.string.settings)
                        val buttonModifier = l2_2.y(modifierCompanion.padding(end = endPadding.dp), 3)
                        val contextChanged = composerImpl.i(context)
                        var click = composerImpl.Q()
                        if (contextChanged || click === empty) {
                            // The settings action is a ContextAction built from the captured
                            // context and 3. It is rebuilt only when the context check reports a
                            // change.
                            click = ContextAction(context, 3)
                            composerImpl.n0(click)
                        }
                        Widgets.textButton(buttonModifier, label, false, null, null, false, false, false, true, 0,
                                null, null, click as Function0<Unit>, composer, 6, 6, 15356)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1629839749)
                        // The close icon sits in a 40 dp box with 8 dp padding and is tinted with
                        // the primary text colour.
                        val closeModifier = modifierCompanion.size(40.dp).padding(8.dp)
                        o4_2.a(Widgets.painter(R.drawable.icon_close, composer, 0), "hide notification button",
                                closeModifier, appColor(R.color.primaryText), composer,
                                440, 0)
                        composerImpl.q(false)
                    }
                    // Closes the snackbar row node.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
