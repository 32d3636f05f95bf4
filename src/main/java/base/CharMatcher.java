/*
 * Lets a test on one char serve as a PredicateFn by unboxing the argument. A non-Character
 * argument throws ClassCastException.
 */
package base;

public abstract class CharMatcher implements PredicateFn {
    public abstract boolean matches(char c);

    @Override // base.PredicateFn
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
