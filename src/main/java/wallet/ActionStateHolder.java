package wallet;

import app.home.WalletViewModel;

/**
 * Holds one WalletViewModel; the field is final, so the reference never changes.
 */
public final class ActionStateHolder {
    public final WalletViewModel state;

    public ActionStateHolder(WalletViewModel walletViewModel) {
        this.state = walletViewModel;
    }
}
