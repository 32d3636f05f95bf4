/*
 * A plain Exception subclass that carries only a message, with no cause or extra fields.
 */
package com.telmerix.corelib.domain.models.social

class SocialProtocolException(message: String) : Exception(message)
