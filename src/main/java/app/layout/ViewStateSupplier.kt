/*
 * Picks one of four jobs on the owning pointer handler by kind. It reads a boolean state, builds a
 * text locale list from the configuration, reposts a hover motion event, or runs scheduled work,
 * each time returning a value, Unit or null.
 */
package app.layout

import android.os.LocaleList
import android.os.SystemClock
import android.view.MotionEvent

import intl.TextLocale
import intl.TextLocaleList
import locales.LocaleListWrapper

import java.util.ArrayList

class ViewStateSupplier(val owner: PointerHandler, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cast throws if the state value is not a Boolean.
        0 -> owner.booleanState.value as Boolean
        1 -> {
            val locales = LocaleListWrapper.wrap(owner.configuration.locales)
            // falls back to the system default when the configuration has no locales
            val platformList = (if (locales.isEmpty()) LocaleListWrapper.wrap(LocaleList.getDefault()) else locales).impl
            // Each platform locale is wrapped one-to-one in index order, so the result keeps the
            // platform list's size and order.
            val size = platformList.localeList.size()
            val list = ArrayList<TextLocale>(size)
            for (i in 0 until size) {
                val locale = platformList.localeList.get(i)!!
                list.add(TextLocale(locale))
            }
            TextLocaleList(list)
        }
        2 -> {
            val event = owner.previousMotionEvent
            if (event != null) {
                when (event.actionMasked) {
                    // Only hover-move and action 9 stamp the relayout time and post the resend
                    // runnable. Other actions, or a null previous event, leave the owner
                    // unchanged.
                    MotionEvent.ACTION_HOVER_MOVE, 9 -> {
                        owner.relayoutTime = SystemClock.uptimeMillis()
                        owner.post(owner.resendMotionEventRunnable)
                    }
                }
            }
            Unit
        }
        else -> {
            // Every kind other than 0, 1 or 2 ends up here and returns null.
            PointerHandler.runScheduledWork(owner)
            null
        }
    }
}
