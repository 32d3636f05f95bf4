package com.telmerix.corelib.domain.models.social

/** Sign-in method. */
enum class SignInMethod { PASSWORD, GOOGLE, FACEBOOK }
