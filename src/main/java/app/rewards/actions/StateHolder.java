/*
 * Holds an event stream with no replay and one extra buffer slot; an emit suspends once that slot
 * is full. Readers get the read-only view through getReadonlyEvents or events.
 */
package app.rewards.actions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateHolder {
    public final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow events = FlowKt.asSharedFlow(_events);

    public SharedFlow getReadonlyEvents() {
        return events;
    }
}
