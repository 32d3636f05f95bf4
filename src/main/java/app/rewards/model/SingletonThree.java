package app.rewards.model;

import outcome.LoginOutcome;

public final class SingletonThree extends LoginOutcome {
    /**
     * One LoginOutcome value held in INSTANCE for all callers.
     */
    public static final SingletonThree INSTANCE = new SingletonThree();
}
