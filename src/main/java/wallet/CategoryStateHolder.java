package wallet;

import app.home.WalletViewModel;

/**
 * Holds one WalletViewModel; the field is final, so the reference never changes.
 */
public final class CategoryStateHolder {
    public final WalletViewModel state;

    public CategoryStateHolder(WalletViewModel walletViewModel) {
        this.state = walletViewModel;
    }
}
