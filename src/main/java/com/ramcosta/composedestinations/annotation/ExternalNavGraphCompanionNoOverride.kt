package com.ramcosta.composedestinations.annotation

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * Marker style meaning "no override".
 */
object `ExternalNavGraph$Companion$NoOverride` : DestinationStyle.Animated()
