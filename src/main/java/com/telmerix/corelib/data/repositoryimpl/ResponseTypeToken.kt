/*
 * Declares a private generic subclass of Gson's TypeToken for any type argument.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken

private class ResponseTypeToken<T> : TypeToken<T>()
