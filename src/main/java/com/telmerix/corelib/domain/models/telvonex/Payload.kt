/*
 * Holds country, city, ip, sessionId and s as plain string properties.
 */
package com.telmerix.corelib.domain.models.telvonex

data class Payload(
    val country: String,
    val s: String,
    val city: String,
    val ip:String,
    val sessionId:String
)
