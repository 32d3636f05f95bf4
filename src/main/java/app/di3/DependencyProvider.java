package app.di3;

import org.jetbrains.annotations.NotNull;
import org.koin.core.component.KoinComponent;

public interface DependencyProvider extends KoinComponent {
    /**
     * Every provider shares the single DestinationStyle.INSTANCE as its Companion.
     */
    @NotNull
    public static final DestinationStyle Companion = DestinationStyle.INSTANCE;

}
