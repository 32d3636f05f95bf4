/*
 * An empty TypeToken subclass whose type argument tells Gson to build NotificationResponse.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.NotificationResponse

internal class NotificationResponseTypeToken : TypeToken<NotificationResponse>()
