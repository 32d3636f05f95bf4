/*
 * Returns the SDK extension version that SdkExtensions reports for API level 31, through a shared
 * singleton.
 */
package app.sdk;

import android.os.ext.SdkExtensions;

public final class Sdk31Version {

    public static final Sdk31Version INSTANCE = new Sdk31Version();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
