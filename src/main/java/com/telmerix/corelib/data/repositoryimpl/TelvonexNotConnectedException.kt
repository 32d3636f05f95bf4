/*
 * Signals a Telvonex websocket failure and carries a fixed message with no constructor arguments.
 */
package com.telmerix.corelib.data.repositoryimpl

class TelvonexNotConnectedException :
    Exception("Telvonex websocket did not initialise or send failed")
