package app.rewards.model;

import outcome.LoginOutcome;

public final class SingletonTwo extends LoginOutcome {
    /**
     * Shared LoginOutcome value, created once when the class loads.
     */
    public static final SingletonTwo INSTANCE = new SingletonTwo();
}
