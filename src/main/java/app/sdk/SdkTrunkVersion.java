/*
 * Returns the SDK extension version that SdkExtensions reports for the identifier 1000000, through
 * a shared singleton.
 */
package app.sdk;

import android.os.ext.SdkExtensions;

public final class SdkTrunkVersion {

    public static final SdkTrunkVersion INSTANCE = new SdkTrunkVersion();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
