/*
 * Tracks one selected item through repeated Main-pass fetches from the collector and sums the
 * horizontal change between its start and end positions until the sum's magnitude reaches a limit
 * taken from the configuration. While below the limit, it also waits for a Final-pass fetch before
 * the next Main fetch. Once the limit is reached, it hands the excess to onScroll and starts the
 * sum again from zero. The loop only ends by returning: null when the item is finished or no
 * selected item remains, or the item itself when onScroll leaves it finished.
 */
package app.state

import app.dispatch.LambdaDispatcher
import app.fetch.CoroutineDispatcherKind
import app.fetch.FetchItem
import app.fetch.FetchUtils
import app.fetch.FlowCollector
import kotlin.math.abs
import kotlin.math.sign

object FlingUtils {

    // 指针类型为 2 时用于缩放触摸阈值的比例
    @JvmField
    val velocityScale = (20f / 160f) / 18f

    /*
    等待指针在横向上的累计位移超过阈值:
        超过后以扣除阈值后的剩余位移回调 onScroll, 回调中事件被消费则返回该事件;
        事件先被消费或已没有按下的指针时返回 null.
     */
    suspend inline fun performFling(
        collector: FlowCollector,
        itemId: Long,
        direction: Int,
        onScroll: LambdaDispatcher
    ): FetchItem? {
        val item = collector.currentState().payload.items.find { it.id.value == itemId }
        if (item == null || !item.isSelected) {
            return null
        }
        val limit = collector.configuration().flingLimit().let {
            if (direction == 2) it * velocityScale else it
        }

        var currentId = itemId
        var accumulated = 0f

        var data = collector.fetch(CoroutineDispatcherKind.Main)
        while (true) {
            // The !! throws if the tracked id is missing from a fetched item list.
            val target = data.items.find { it.id.value == currentId }!!
            if (target.isFinished()) {
                // 事件已被消费, 放弃
                return null
            }
            if (FetchUtils.isRedirect(target)) {
                // 当前指针已抬起, 改为跟踪另一个仍按下的指针
                currentId = data.items.find { it.isSelected }?.id?.value ?: return null
            } else {
                // 累加当前位置与上一位置的横坐标之差
                accumulated += Float.fromBits((target.startPos shr 32).toInt()) -
                    Float.fromBits((target.endPos shr 32).toInt())

                if (abs(accumulated) < limit) {
                    // 尚未超过阈值: 等到 Final 阶段, 期间若被消费则放弃
                    collector.fetch(CoroutineDispatcherKind.Final).apply {
                        if (target.isFinished()) {
                            return null
                        }
                    }
                } else {
                    // 超过阈值: 回调扣除阈值后的剩余位移
                    val abs = accumulated - accumulated.sign * limit
                    onScroll(target, abs)
                    if (target.isFinished()) {
                        return target
                    }
                    // After the reset, each later onScroll call only reports movement made since
                    // this one, measured against a fresh limit.
                    accumulated = 0f
                }
            }
            data = collector.fetch(CoroutineDispatcherKind.Main)
        }
    }
}
