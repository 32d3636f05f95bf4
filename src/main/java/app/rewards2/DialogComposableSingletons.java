/*
 * Declares four static instances of a subclass of PassRewardsComposablesKt that adds no members of
 * its own, so the four differ only in identity.
 */
package app.rewards2;

public final class DialogComposableSingletons extends PassRewardsComposablesKt {

    public static final DialogComposableSingletons FIRST = new DialogComposableSingletons();

    public static final DialogComposableSingletons SECOND = new DialogComposableSingletons();

    public static final DialogComposableSingletons THIRD = new DialogComposableSingletons();

    public static final DialogComposableSingletons FOURTH = new DialogComposableSingletons();
}
