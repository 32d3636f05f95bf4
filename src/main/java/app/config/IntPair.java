/*
 * Mutable pair of int bounds, start and end, with no checks between them.
 */
package app.config;

public final class IntPair {
    public int start;
    public int end;
}
