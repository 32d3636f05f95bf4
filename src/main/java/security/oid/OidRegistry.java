/*
 * Interface constants holding ASN.1 object identifiers under the 1.3.14 arc, all built when the
 * interface is first initialized.
 */
package security.oid;

import asn1.ObjectIdentifier;

public interface OidRegistry {
     ObjectIdentifier oiwCipherRoot = OidRegistry.oiwCipherRoots();
     ObjectIdentifier oiwDigestRoot = OidRegistry.oiwDigestRoots();
     ObjectIdentifier dsaSha1Oid = new ObjectIdentifier("1.3.14.3.2.27");
     ObjectIdentifier rsaSignatureOid = new ObjectIdentifier("1.3.14.3.2.29");
     boolean initialized = OidRegistry.checkInit();

    /**
     * Only the last identifier built, 1.3.14.3.2.7, is returned and stored in oiwCipherRoot.
     */
    static ObjectIdentifier oiwCipherRoots() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    /**
     * Returns 1.3.14.3.2.26, which becomes oiwDigestRoot.
     */
    static ObjectIdentifier oiwDigestRoots() {
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    /**
     * Always returns true after building one identifier, so initialized is true once the interface
     * has loaded.
     */
    static boolean checkInit() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
