/*
 * Single-method source that returns a value from get.
 */
package base;

public interface ValueSupplier {
    Object get();
}
