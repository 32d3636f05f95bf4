package com.melrorel.domain.entities

import session.AuthState

/**
 *  AuthenticationStatus  Model for  representing  the  current  authentication state of the  user.
 */
data   class   AuthenticationStatus(
  val userId:  String?   =   null,
  val authStatus:  AuthState   =  AuthState.LoggedOut,
)
