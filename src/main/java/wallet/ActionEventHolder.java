package wallet;

import app.home.WalletViewModel;

/**
 * Holds one WalletViewModel; the field is final, so the reference never changes.
 */
public final class ActionEventHolder {
    public final WalletViewModel state;

    public ActionEventHolder(WalletViewModel walletViewModel) {
        this.state = walletViewModel;
    }
}
