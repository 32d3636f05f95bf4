/*
 * Builds a FactoryResult from a LayoutInfo; Companion points at the FactoryCompanion.instance
 * object.
 */
package app.prize.ui;

import org.jetbrains.annotations.NotNull;

public interface ViewModelFactory {
    @NotNull
    FactoryCompanion Companion = FactoryCompanion.instance;

    FactoryResult create(LayoutInfo layoutInfo);
}
