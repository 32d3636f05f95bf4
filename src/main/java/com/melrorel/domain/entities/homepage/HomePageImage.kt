/*
 * Pairs two plain strings, lifeStyle and dreamCar, in an immutable value type.
 */
package com.melrorel.domain.entities.homepage

data class HomePageImage(
    val lifeStyle : String,
    val dreamCar : String
)
