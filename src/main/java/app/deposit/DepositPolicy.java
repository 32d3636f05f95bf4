/*
 * Holds a last-seen time for each deposit message type alongside a fixed one-minute interval, with
 * both tracked types seeded at 0 by the constructor.
 */
package app.deposit;

import analytics.AnalyticsTracker;

import app.competitions.Tracker;
import account.items.MessageType;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DepositPolicy extends AnalyticsTracker implements Tracker {

    /**
     * 60000 ms is one minute.
     */
    public final long intervalMillis = 60000;
    /**
     * Insertion-ordered, so iteration yields DEPOSIT_COMPLETED before FIRST_DEPOSIT; the
     * constructor puts in only these two keys, each mapped to 0L.
     */
    public final LinkedHashMap<MessageType, Long> timestamps;

    public DepositPolicy() {
        MessageType depositCompleted = MessageType.DEPOSIT_COMPLETED;
        Long initial = 0L;
        MessageType firstDeposit = MessageType.FIRST_DEPOSIT;
        this.timestamps = MapsKt.linkedMapOf(new Pair(depositCompleted, initial), new Pair(firstDeposit, initial));
    }
}
