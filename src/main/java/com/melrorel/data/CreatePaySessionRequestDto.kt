/*
 * Request body with a required package id and an optional email that defaults to null.
 */
package com.melrorel.data

class CreatePaySessionRequestDto(
    val email: String? = null,
    val packageId: String
)
