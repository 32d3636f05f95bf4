package app.rewards.model;

import outcome.LoginOutcome;

public final class SingletonOne extends LoginOutcome {
    /**
     * Shared LoginOutcome value; refer to it through INSTANCE.
     */
    public static final SingletonOne INSTANCE = new SingletonOne();
}
