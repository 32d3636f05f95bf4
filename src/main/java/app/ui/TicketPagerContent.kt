/*
 * Draws one page of the free-tickets pager. The page index is looked up in sections, and the
 * section found there decides which TicketDialogs page is shown. FreeTicketsSheetContent builds
 * this with its label as title, its text as message and its coroutine scope in the style field.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.rewards2.TicketInfoTab
import java.time.LocalDateTime
import androidx.compose.runtime.Composer as k0_2
import kotlinx.coroutines.CoroutineScope as c0_2

class TicketPagerContent(
    val sections: ArrayList<TicketInfoTab>,
    val list: List<*>,
    val time: LocalDateTime,
    val title: String?,
    val message: String?,
    val style: c0_2,
    val onClose: Function0<*>
) : mq.o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(invoke: Any?, value: Any?, value2: Any?, value3: Any?): Any? {
        invoke as m0.p_2
        val page = value as Int
        val composer = value2 as Composer
        value3 as Int
        // getOrNull turns a page past the end of the list into null, which composes only an empty
        // group. With sections [HowToGetFreeTickets], page 0 shows the how-to page and page 1
        // shows nothing.
        when (sections.getOrNull(page)) {
            null -> {
                val composerInner = composer as k0_2
                composerInner.startReplaceGroup(1172704819)
                composerInner.endReplaceGroup()
            }

            TicketInfoTab.FreeTickets -> {
                val composerInner = composer as k0_2
                composerInner.startReplaceGroup(1172117462)
                // The title passed here is the caller's label, together with the list and the
                // time.
                TicketDialogs.FreeTicketsPage(
                    null,
                    list,
                    time,
                    title,
                    composer,
                    0
                )
                composerInner.endReplaceGroup()
            }

            TicketInfoTab.HowToGetFreeTickets -> {
                val composerInner = composer as k0_2
                composerInner.startReplaceGroup(1172427059)
                val scope = style
                // The click lambda built from the scope and onClose is kept across recompositions
                // and is rebuilt only when either of them changes.
                val changed = composerInner.changedInstance(scope) or composerInner.changed(onClose)
                var onClick = composerInner.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = DeferredLaunch(scope, onClose, 0)
                    composerInner.updateRememberedValue(onClick)
                }
                val column = onClick as Function0<*>
                TicketDialogs.HowToGetFreeTicketsPage(
                    0,
                    null,
                    message,
                    composer,
                    column
                )
                composerInner.endReplaceGroup()
            }
        }
        return Unit
    }
}
