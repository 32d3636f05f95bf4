/*
 * Holds one int constant, DEFAULT_FLAG, which the static initializer sets to 0.
 */
package app.uri;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class UriConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap();
    }
}
