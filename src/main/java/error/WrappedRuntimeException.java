package error;

/**
 * A runtime exception that carries a message and the exception that caused it.
 */
public final class WrappedRuntimeException extends RuntimeException {

  /**
   * Both arguments go to RuntimeException unchanged, so getCause() returns the wrapped throwable.
   */
  public WrappedRuntimeException(String message, Throwable throwableWithStack) {
    super(message, throwableWithStack);
  }
}
