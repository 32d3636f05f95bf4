/*
 * A stateless shared instance that returns LobbyTab.DEFAULT.provide() on each invoke, for use
 * wherever a Function0 is expected.
 */
package app.signin;

import app.tasks.LobbyTab;

import kotlin.jvm.functions.Function0;

public final class DefaultProviderLambda
        implements Function0 {
    public static final DefaultProviderLambda INSTANCE;

    static {
        INSTANCE = new DefaultProviderLambda();
    }

    @Override
    public final Object invoke() {
        return LobbyTab.DEFAULT.provide();
    }
}
