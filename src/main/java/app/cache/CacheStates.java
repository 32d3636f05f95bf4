/*
 * Decides from a request state's ordinal whether it may be used: ordinal 1 always, ordinal 2 only
 * with a null response body and a DisplaySizeProvider source, and ordinal 0 never.
 */
package app.cache;

import app.layout.dimension.DisplaySizeProvider;

import app.request.RequestPolicy;
import app.request.RequestState;

public abstract class CacheStates {

    public static final RequestPolicy defaultPolicy = new RequestPolicy();

    public static final boolean canUseState(RequestState requestState) {
        int i = requestState.state.ordinal();
        if (i != 0) {
            if (i == 1) {
                return true;
            }
            // Any ordinal above 2 ends in an exception.
            if (i != 2) {
                throw new zp.p_2(0);
            }
            if (requestState.response.body == null && (requestState.source instanceof DisplaySizeProvider)) {
                return true;
            }
        }
        return false;
    }
}
