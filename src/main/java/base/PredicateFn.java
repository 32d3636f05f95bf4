/*
 * Single-method test that reports whether an object is accepted.
 */
package base;

public interface PredicateFn {
    boolean apply(Object obj);
}
