/*
 * An exception for a timed-out request, whose message includes the given cid and correlation id.
 */
package com.telmerix.corelib.data.repositoryimpl

class TelvonexTimeoutException(cid: Int, correlationId: String) :
    Exception("Telvonex request timed out (cid=$cid, id=$correlationId)")
