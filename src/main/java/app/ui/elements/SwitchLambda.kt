/*
 * Packs many unrelated one-argument callbacks into one function object. The integer given at
 * construction picks a branch of invoke, which casts the untyped argument to the type that branch
 * expects and returns Unit, a value or null. The branches cover semantics flags, navigation setup,
 * a lazy list body, text deletion commands built from a selection, scroller position restoration,
 * link style ranges, a layer change and navigation argument setup. The secondary constructor fixes
 * id at 20, and that branch throws for any argument. An argument of the wrong type fails at the
 * cast with ClassCastException.
 */
package app.ui.elements

import com.melrorel.winyourdreamcar.navigation.destinations.AuthLobbyScreenDestination
import com.melrorel.winyourdreamcar.navigation.destinations.BOTBWebViewDestination
import edit.DeleteSurroundingCommand
import edit.TextEdit
import errors.unexpectedValue
import gestures.Orientation
import graphics.LayerScope
import layout.LayoutInfo
import lazylist.ListScope
import listcontent.ItemContentLambda
import listitems.ContentTypeLambda
import navargs.NavArgumentBuilder
import navigation.NavigateBuilder
import navigation.RootGraph
import richtext.Link
import richtext.LinkEvent
import richtext.Range
import richtext.TextSpanStyle
import runtime.TrackedLambda
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import store.Store
import textfield.SelectionState
import textinput.ScrollerPosition
import textinput.emojiLookupOrNull
import textinput.nextCharOffset

/**
 * One [Function1] shared by several small callbacks; [id] selects which one runs.
 */
class SwitchLambda(private val id: Int) : (Any?) -> Any? {

    constructor(store: Store) : this(20)

    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val receiver = arg as SemanticsReceiver
                receiver.set(SemanticsKeys.SelectableGroup, Unit)
                Unit
            }
            1 -> {
                arg as MatchResult
                ""
            }
            2 -> {
                arg as MatchResult
                ""
            }
            3 -> {
                (arg as NavigateBuilder).popUpTo(RootGraph)
                Unit
            }
            4 -> {
                val scope = arg as ListScope
                // The list holds 2, 3 and 4, so the scope gets three items whose content type and
                // content both come from lambdas over that same list.
                val list = IntRange(2, 4).toList()
                val size = list.size
                scope.items(size, null, ContentTypeLambda(list, 9), TrackedLambda(ItemContentLambda(list, 1), true, 802480018))
                Unit
            }
            // These branches only check the argument's type, with null allowed, and do nothing
            // else.
            5, 6, 7 -> {
                arg as LinkEvent?
                Unit
            }
            8, 9 -> {
                arg as LayoutInfo?
                Unit
            }
            10 -> {
                arg as TextEdit?
                Unit
            }
            11 -> {
                val state = arg as SelectionState
                val text = state.buffer.text
                // the selection end is packed into the low 32 bits
                val end = (state.selection and 0xffffffffL).toInt()
                // Finds where the character before the cursor starts. An emoji lookup, when one is
                // available and returns a non-negative start, supplies the start of a multi-unit
                // emoji. Otherwise the code steps back one code point, so end 5 after a surrogate
                // pair at 3..4 gives 3 and two units are deleted.
                val previous = if (end > 0) {
                    val emoji = emojiLookupOrNull()
                    if (emoji == null) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val start = emoji.emojiStart(text, end - 1)
                        if (start < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            start
                        }
                    }
                } else {
                    -1
                }
                // previous stays -1 only when the end is 0; in that case no command is built and
                // the result is null.
                if (previous != -1) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - previous, 0)
                } else {
                    null
                }
            }
            12 -> {
                val state = arg as SelectionState
                val text = state.buffer.text
                // When nextCharOffset returns -1, no command is built. Otherwise, a cursor at 4
                // and a next offset of 5 deletes one unit after the cursor.
                val next = nextCharOffset((state.selection and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    DeleteSurroundingCommand(0, next - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            // Branches 13 to 16 share one shape. A null boundary gives null, a boundary before the
            // cursor becomes a count to delete before it, and a boundary after the cursor becomes
            // a count to delete after it. For example, cursor 10 with a previous word start of 6
            // deletes 4 before.
            13 -> {
                val state = arg as SelectionState
                val offset = state.previousWordOffset()
                if (offset != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            14 -> {
                val state = arg as SelectionState
                val offset = state.nextWordOffset()
                if (offset != null) {
                    DeleteSurroundingCommand(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            15 -> {
                val state = arg as SelectionState
                val offset = state.lineStartOffset()
                if (offset != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            16 -> {
                val state = arg as SelectionState
                val offset = state.lineEndOffset()
                if (offset != null) {
                    DeleteSurroundingCommand(0, offset.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            17 -> {
                val list = arg as List<*>
                // The list is read as [offset, vertical flag], so [12f, true] becomes a vertical
                // position at 12.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                ScrollerPosition(orientation, offset)
            }
            18 -> {
                val range = arg as Range<*>
                val item = range.item
                // A link with at least one of its four styles set yields the link range plus a
                // style range over the same span. The style range uses the base style, or an empty
                // TextSpanStyle when only the focused, hovered or pressed style is set.
                if (item is Link) {
                    val styles = item.styles
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        val style = (range.item as Link).styles?.style ?: TextSpanStyle()
                        return listOf(range, Range(style, range.start, range.end))
                    }
                }
                // Anything else, including a link without styles, passes through as a one-element
                // list.
                listOf(range)
            }
            19 -> {
                val receiver = arg as SemanticsReceiver
                receiver.set(SemanticsKeys.Container, Unit)
                Unit
            }
            20 -> throw unexpectedValue(arg)
            21, 22, 23 -> {
                arg as LinkEvent
                Unit
            }
            24 -> {
                val scope = arg as LayerScope
                // switch the layer to mode 14 and record the change
                if (scope.layerMode != 14) {
                    scope.changedFields = scope.changedFields or 0x80000
                    scope.layerMode = 14
                }
                Unit
            }
            // Branches 25 to 28 and the fallback pass a navigation argument builder to destination
            // configurators, and every id above 28 reaches the last one.
            25 -> AuthLobbyScreenDestination.configureFirstArgument(arg as NavArgumentBuilder)
            26 -> AuthLobbyScreenDestination.configureSecondArgument(arg as NavArgumentBuilder)
            27 -> AuthLobbyScreenDestination.configureThirdArgument(arg as NavArgumentBuilder)
            28 -> BOTBWebViewDestination.configureFirstArgument(arg as NavArgumentBuilder)
            else -> BOTBWebViewDestination.configureSecondArgument(arg as NavArgumentBuilder)
        }
    }
}
