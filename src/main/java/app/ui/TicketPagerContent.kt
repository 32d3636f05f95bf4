package app.ui

import app.rewards2.TicketInfoTab
import java.time.LocalDateTime
import app.compose2.k0_2
import xq.c0_2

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
        val composer = value2 as k1.m
        value3 as Int
        // Pages are looked up in sections by index. An index past the end gives null and renders
        // nothing instead of throwing.
        when (sections.getOrNull(page)) {
            null -> {
                val composerInner = composer as k0_2
                composerInner.c0(1172704819)
                composerInner.q(false)
            }

            TicketInfoTab.FreeTickets -> {
                val composerInner = composer as k0_2
                composerInner.c0(1172117462)
                TicketDialogs.FreeTicketsPage(
                    null,
                    list,
                    time,
                    title,
                    composer,
                    0
                )
                composerInner.q(false)
            }

            TicketInfoTab.HowToGetFreeTickets -> {
                val composerInner = composer as k0_2
                composerInner.c0(1172427059)
                val scope = style
                // style is the coroutine scope passed in by the caller. DeferredLaunch is rebuilt
                // when it or onClose changes.
                val changed = composerInner.i(scope) or composerInner.g(onClose)
                var onClick = composerInner.Q()
                if (changed || onClick === k1.l_2.b) {
                    onClick = DeferredLaunch(scope, onClose, 0)
                    composerInner.n0(onClick)
                }
                val column = onClick as Function0<*>
                TicketDialogs.HowToGetFreeTicketsPage(
                    0,
                    null,
                    message,
                    composer,
                    column
                )
                composerInner.q(false)
            }
        }
        return Unit
    }
}
