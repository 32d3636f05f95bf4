/*
 * Navigation controller built from a Context, adding nothing to its superclass.
 */
package app.config;

import android.content.Context;

public final class ContextView extends androidx.navigation.NavController {
    public ContextView(Context context) {
        super(context);
    }
}
