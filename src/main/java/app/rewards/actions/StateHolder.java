package app.rewards.actions;

import app.flow.CompetitionFlow;
import app.flow.FlowUtils;
import app.flow.ReadonlyFlow;

public final class StateHolder {
    public final CompetitionFlow _events = FlowUtils.create(0, 1, null, 5);
    /**
     * Wraps _events for reading; emit only through _events.
     */
    public final ReadonlyFlow events = new ReadonlyFlow(_events);
}
