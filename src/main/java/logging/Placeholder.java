/*
 * Empty final class with no fields or methods declared.
 */
package logging;

public final class Placeholder {
}
