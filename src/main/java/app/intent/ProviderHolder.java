/*
 * Abstract type with no members of its own beyond a static LoginUiState instance named Companion.
 */
package app.intent;

import org.jetbrains.annotations.NotNull;

public abstract class ProviderHolder {
    @NotNull
    public static final LoginUiState Companion = new LoginUiState();
}
