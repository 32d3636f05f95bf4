package app.remote

/**
 * Retrofit service of the Skywind player API that ApiProviderInterface hands out; no code of the
 * tree calls a method of it, so it declares none.
 */
interface PaymentMethodApi
