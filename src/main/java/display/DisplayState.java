/*
 * Mutable holder, with no behavior of its own, for a scale, animation endpoints, optional bounds
 * and several flags.
 */
package display;

import logging.ContentSource;
import logging.ContentTarget;

public final class DisplayState {
    public float scale;
    public ContentSource startAnimation;
    public ContentTarget endAnimation;
    public Float minValue;
    public Float maxValue;
    public boolean enabled;
    public boolean loading;
    public boolean visible;
    public boolean pinned;
}
