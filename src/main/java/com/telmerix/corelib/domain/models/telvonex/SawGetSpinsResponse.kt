/*
 * Wraps the list of templates from a get-spins response.
 */
package com.telmerix.corelib.domain.models.telvonex

data class SawGetSpinsResponse(val templates: List<Template>)
