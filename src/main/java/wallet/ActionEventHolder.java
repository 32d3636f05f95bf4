package wallet;

import app.home.HomeViewModel2;

/**
 * Holds one HomeViewModel2; the field is final, so the reference never changes.
 */
public final class ActionEventHolder {
    public final HomeViewModel2 state;

    public ActionEventHolder(HomeViewModel2 homeViewModel2) {
        this.state = homeViewModel2;
    }
}
