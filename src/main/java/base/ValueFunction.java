/*
 * Single-method mapping from one object to another, which also redeclares equals.
 */
package base;

public interface ValueFunction {
    Object apply(Object obj);

    @Override // java.lang.Object
    boolean equals(Object obj);
}
