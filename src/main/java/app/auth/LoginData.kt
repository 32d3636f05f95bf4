/*
 * Pairs a user id with a session; status publishing reads only userid.
 */
package app.auth

data class LoginData(val userid: String, val session: String)
