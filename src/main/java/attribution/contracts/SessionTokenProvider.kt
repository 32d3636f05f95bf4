package attribution.contracts

/**
 * The attribution session token's keeper (SessionTokenStore): ConversionTracker writes the token
 * it receives into the store's storage.
 */
interface SessionTokenProvider
