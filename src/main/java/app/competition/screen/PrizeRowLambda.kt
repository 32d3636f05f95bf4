/*
 * Packs two unrelated callbacks into one function object, with the constructor choosing which one
 * through a mode flag. Mode 0 fills a LazyListScope with a padded prize row. Mode 1 decides
 * whether a bottom sheet may move to a requested SheetValue, reading the sheet value, drag offset
 * and permission from Compose state at call time. Because the fields are stored untyped, invoke
 * casts them back according to mode, and the argument must be a LazyListScope in mode 0 or a
 * SheetValue in mode 1.
 */
package app.competition.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class PrizeRowLambda : (Any?) -> Any {
    /**
     * mode decides how invoke casts source, callback and content; each constructor fills them in a
     * fixed pairing that invoke depends on.
     */
    private val mode: Int
    private val source: Any
    private val callback: Any?
    private val offset: Float
    private val content: Any

    // Content of the prize row: a leading item, one item per entry, a trailing item.
    constructor(
        items: List<Any>,
        itemKey: ((Any) -> Any)?,
        offset: Float,
        itemContent: @Composable (Any) -> Unit,
    ) {
        mode = 0
        source = items
        callback = itemKey
        this.offset = offset
        content = itemContent
    }

    // Sheet value check: refuses to hide an expanded sheet unless hiding is allowed
    // or the drag went past the threshold.
    constructor(
        sheetValue: State<SheetValue>,
        dragOffset: FloatState,
        allowHide: State<Boolean>,
        offset: Float,
    ) {
        mode = 1
        source = sheetValue
        callback = dragOffset
        content = allowHide
        this.offset = offset
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val items = source as List<Any>
                val itemKey = callback as ((Any) -> Any)?
                val itemContent = content as @Composable (Any) -> Unit
                val scope = p1 as LazyListScope
                // Empty items before and after the entries pad the row, so the real entries sit at
                // indices 1 through items.size.
                scope.item { }
                scope.items(items, key = itemKey) { item ->
                    Box(modifier = Modifier.width(offset.dp)) {
                        itemContent(item)
                    }
                }
                scope.item { }
                Unit
            }
            else -> {
                val sheetValue = source as State<SheetValue>
                val dragOffset = callback as FloatState
                val allowHide = content as State<Boolean>
                val newValue = p1 as SheetValue
                val currentValue = sheetValue.value
                val drag = dragOffset.floatValue
                // The result is false only when hiding is off, the sheet is Expanded, Hidden is
                // requested and drag does not exceed offset; for example, a drag of 30 with an
                // offset of 50 blocks the hide.
                allowHide.value || currentValue != SheetValue.Expanded || newValue != SheetValue.Hidden || drag > offset
            }
        }
    }
}
