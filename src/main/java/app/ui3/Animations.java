/*
 * Holds one static composition local whose default value comes from an AnimationSpecFactory built
 * with 14.
 */
package app.ui3;

import app.logging.core.AnimationSpecFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Animations {
    public static final StaticProvidableCompositionLocal spec = new StaticProvidableCompositionLocal(new AnimationSpecFactory(14));
}
