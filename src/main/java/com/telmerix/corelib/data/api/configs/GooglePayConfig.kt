package com.telmerix.corelib.data.api.configs

/**
 * Google Pay settings that Skywind360Config carries for the app; the corelib itself reads none of
 * them (SW360ApiProvider picks the wallet environment from the API environment).
 */
interface GooglePayConfig
