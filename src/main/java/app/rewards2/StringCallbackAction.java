/*
 * Binds a reward lobby item to a Function1, so that invoking this action passes the item's reward
 * id to the callback. The variant says how to read the item: 0 as ActivatedReward, 1 as
 * ClaimableReward, and any other value as ClaimedReward.
 */
package app.rewards2;

import app.rewards.model.ActivatedReward;
import app.rewards.model.ClaimableReward;
import app.rewards.model.ClaimedReward;
import app.rewards.model.LobbyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * The item's runtime class must match the variant. A mismatch is not caught at construction
     * and only throws ClassCastException when invoke runs.
     */
    public final LobbyItem item;

    public StringCallbackAction(Function1 callback, LobbyItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String rewardId = ((ActivatedReward) item).getRewardId();
                    callback.invoke(rewardId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String rewardId = ((ClaimableReward) item).getRewardId();
                    callback.invoke(rewardId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String rewardId = ((ClaimedReward) item).getRewardId();
                    callback.invoke(rewardId);
                    return Unit.INSTANCE;
                }
        }
    }
}
