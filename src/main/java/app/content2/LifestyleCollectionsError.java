/*
 * Stateless Function0 whose invoke returns the fixed text "getLifestyleCollections failed"; the
 * shared INSTANCE means callers need not allocate one per use.
 */
package app.content2;

import kotlin.jvm.functions.Function0;

public final class LifestyleCollectionsError implements Function0 {
    public static final LifestyleCollectionsError INSTANCE = new LifestyleCollectionsError();

    @Override
    public final Object invoke() {
        return "getLifestyleCollections failed";
    }
}
