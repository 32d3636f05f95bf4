/*
 * Groups a title string with a mutable list of items that starts empty.
 */
package app.config;

import java.util.ArrayList;

public final class TextListHolder {
    public String title;
    public final ArrayList items = new ArrayList();
}
