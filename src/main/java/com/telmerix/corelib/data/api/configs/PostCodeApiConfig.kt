package com.telmerix.corelib.data.api.configs

/**
 * Settings of the post-code lookup API that Skywind360Config carries for the app; the corelib
 * itself reads none of them.
 */
interface PostCodeApiConfig
