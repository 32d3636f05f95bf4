/*
 * Maps EventPriority values to the ints 0, 1 and 2 and back, built once in the static initializer.
 * toValue reads the HashMap and fromValue reads the SparseArray. Each throws on an unmapped input
 * instead of returning null.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import app.events.EventPriority;
import app.util.codec.ArgumentHelpers;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        HashMap map = new HashMap();
        valueByPriority = map;
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        map.put(EventPriority.DEFAULT, 0);
        map.put(EventPriority.VERY_LOW, 1);
        map.put(EventPriority.HIGHEST, 2);
        // The SparseArray is filled from the HashMap, so the two directions always agree. For
        // example, VERY_LOW maps to 1 and fromValue(1) returns VERY_LOW.
        for (EventPriority entry : (Set<EventPriority>) map.keySet()) {
            sparseArray.append(((Integer) map.get(entry)).intValue(), entry);
        }
    }

    public static int toValue(EventPriority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num.intValue();
    }

    public static EventPriority fromValue(int value) {
        EventPriority priority = (EventPriority) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(ArgumentHelpers.appendInt("Unknown Priority for value ", value));
        }
        return priority;
    }
}
