package app.listener;

import core.Listener;

/**
 * Implements core.Listener while declaring nothing beyond an empty constructor.
 */
public final class NullListener implements Listener {

  public NullListener() {}
}
