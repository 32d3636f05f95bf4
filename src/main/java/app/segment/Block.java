package app.segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups an Extent range, a raw item list, a Marker anchor and a label. All four fields are final
 * and are stored as passed, so the list is not copied.
 */
public final class Block {
  public final Extent range;
  public final List items;
  public final Marker anchor;
  public final String label;

  public static final int NO_INDEX = 0;

  static {
    Collections.unmodifiableList(new ArrayList());
  }

  public Block(Extent range, List items, Marker anchor, String label) {
    this.range = range;
    this.items = items;
    this.anchor = anchor;
    this.label = label;
  }
}
