/*
 * Renders one pager page as a prize detail card. The page argument indexes items. A left and a
 * right click action, each bound to items, that index and its own callback, are kept in the
 * Composer's remembered slots and rebuilt only when those inputs change. The left slot is read
 * before the right one on every call, and that order must stay because remembered slots are
 * matched by position.
 */
package app.lifestyle

import app.home.LifestyleHeroSlideData
import app.prize.ui.PrizeHandler
import app.actions2.DeferredTaskAction

class PagerItemLambda(
    val items: List<LifestyleHeroSlideData>,
    val spacing: Float,
    val enabled: Boolean,
    val onPageLeft: (LifestyleHeroSlideData) -> Unit,
    val onPageRight: (LifestyleHeroSlideData) -> Unit,
    val onClose: () -> Unit,
) : PrizeHandler {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val pageIndex = page as Int
        val currentComposer = composer as androidx.compose.runtime.Composer
        val changedFlags = changed as Int
        val slide = items[pageIndex]
        val composerImpl = currentComposer
        // The page's flags sit in bits 0x70 of changed. A value of 0x00 gives 48, which is above
        // 32, so composer.changed(pageIndex) is asked. A value of 0x10 gives 32 and skips that
        // call. When bits 0x30 equal 32, the page counts as changed outright.
        val pageFlags = (changedFlags and 0x70) xor 0x30
        // Recreate the remembered actions when the callback, the list or the page changed.
        val leftChanged = composerImpl.changed(onPageLeft) or composerImpl.changedInstance(items) or
            (pageFlags > 32 && composerImpl.changed(pageIndex) || (changedFlags and 0x30) == 32)
        var leftAction = composerImpl.rememberedValue()
        if (leftChanged || leftAction === androidx.compose.runtime.Composer.Empty) {
            leftAction = DeferredTaskAction(items, pageIndex, onPageLeft, 1)
            composerImpl.updateRememberedValue(leftAction)
        }
        val onLeft = leftAction as () -> Unit
        val rightChanged = composerImpl.changed(onPageRight) or composerImpl.changedInstance(items) or
            (pageFlags > 32 && composerImpl.changed(pageIndex) || (changedFlags and 0x30) == 32)
        var rightAction = composerImpl.rememberedValue()
        if (rightChanged || rightAction === androidx.compose.runtime.Composer.Empty) {
            rightAction = DeferredTaskAction(items, pageIndex, onPageRight, 2)
            composerImpl.updateRememberedValue(rightAction)
        }
        val onRight = rightAction as () -> Unit
        PrizeDetailCard2_(slide, spacing, !enabled, onLeft, onRight, onClose, currentComposer, 8)
        return Unit
    }
}
