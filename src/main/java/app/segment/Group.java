package app.segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pairs a name with a raw list of entries. The list is stored as passed, so later changes to it
 * show through.
 */
public final class Group {
    public final String name;
    public final List entries;

    public static final int NO_INDEX = 0;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Group(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
