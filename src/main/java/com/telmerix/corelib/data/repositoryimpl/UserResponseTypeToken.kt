/*
 * Declares UserResponse as the target type that Gson's fromJson can read.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.UserResponse

internal class UserResponseTypeToken : TypeToken<UserResponse>()
