package error;

/**
 * An interface that provides a value on demand.
 */
public interface ValueProvider {

  /**
   * Returns Object, so callers must cast the result themselves.
   */
  Object getValue();
}
