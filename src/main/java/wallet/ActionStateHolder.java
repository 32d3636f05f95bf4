package wallet;

import app.home.HomeViewModel2;

/**
 * Holds one HomeViewModel2; the field is final, so the reference never changes.
 */
public final class ActionStateHolder {
    public final HomeViewModel2 state;

    public ActionStateHolder(HomeViewModel2 homeViewModel2) {
        this.state = homeViewModel2;
    }
}
