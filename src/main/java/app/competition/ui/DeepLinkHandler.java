/*
 * Runs the deep-link steps of DeepLinkViewModel as coroutine bodies chosen by kind. Kind 0 starts
 * a kind 1 coroutine in the view model's scope. Kind 1 reads a stored JSON navigation destination,
 * decodes it and writes it into the view model state. Kind 2 puts null in that destination slot
 * and then calls a on pendingJob with null. create and invoke follow the SuspendLambda pattern:
 * each call builds a new instance of the same kind, bound to the given continuation, and runs its
 * body.
 */
package app.competition.ui;

import androidx.lifecycle.ViewModelKt;

import app.home.DeepLinkViewModel;
import app.home.ExternalCommandViewModelState;
import app.network2.WebStorageSession;
import app.rewards.BaseViewModel;

import com.telmerix.corelib.domain.models.NavigationDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class DeepLinkHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    /**
     * Picks the body to run: 0, 1, or any other value for the clearing branch. create passes it on
     * to each new instance.
     */
    public final int kind;
    public final DeepLinkViewModel host;

    public DeepLinkHandler(DeepLinkViewModel deepLinkViewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.host = deepLinkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        DeepLinkViewModel deepLinkViewModel = this.host;
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // This body launches kind 1 instead of running it, so it returns Unit at once. The
                // storage read and decode then happen in a separate coroutine that lives only as
                // long as the view model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deepLinkViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeepLinkHandler(deepLinkViewModel, null, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Reads the key deeplinkDestination with null as the default. An absent entry
                // skips decoding and leaves navigationDestination null.
                String s = (String) ((WebStorageSession) deepLinkViewModel.deepLinkDestinationUseCase.storage).store.get("deeplinkDestination", null);
                NavigationDestination navigationDestination = null;
                if (s != null) {
                    try {
                        kotlinx.serialization.json.Json codec = kotlinx.serialization.json.Json.Default;
                        // Decodes with the default Json configuration. A stored string that is not
                        // valid JSON for the serializer throws, and the catch below turns that
                        // into a null destination.
                        navigationDestination = (NavigationDestination) codec.decodeFromString(NavigationDestination.Companion.serializer(), s);
                    } catch (Exception unused) {
                        // An unreadable stored destination is treated as none.
                    }
                }
                // Copies the current state with the decoded destination, or null, in the
                // destination slot, then publishes the copy through updateState.
                BaseViewModel.updateState(deepLinkViewModel, ExternalCommandViewModelState.copy((ExternalCommandViewModelState) deepLinkViewModel.getState(), false, null, navigationDestination, 7), null, null, false, 14);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Makes the same copy as kind 1 but with null as the destination, so the state
                // drops any destination before pendingJob is called.
                BaseViewModel.updateState(deepLinkViewModel, ExternalCommandViewModelState.copy((ExternalCommandViewModelState) deepLinkViewModel.getState(), false, null, null, 7), null, null, false, 14);
                deepLinkViewModel.pendingJob.a(null);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Ignores obj (the scope) and returns a new instance of the same kind bound to
        // continuation. Any kind other than 0 or 1 becomes kind 2.
        switch (kind) {
            case 0:
                return new DeepLinkHandler(this.host, continuation, 0);
            case 1:
                return new DeepLinkHandler(this.host, continuation, 1);
            default:
                return new DeepLinkHandler(this.host, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Each branch builds a new instance through create and runs its body directly. invoke then
        // returns Unit whatever invokeSuspend gave back. None of the bodies suspends, so the work
        // is done by the time invoke returns.
        switch (i) {
            case 0: {
                DeepLinkHandler deepLinkHandlerCreate = (DeepLinkHandler) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                deepLinkHandlerCreate.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DeepLinkHandler deepLinkHandlerCreate = (DeepLinkHandler) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                deepLinkHandlerCreate.invokeSuspend(unit);
                return unit;
            }
            default: {
                DeepLinkHandler deepLinkHandlerCreate = (DeepLinkHandler) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                deepLinkHandlerCreate.invokeSuspend(unit);
                return unit;
            }
        }
    }

}
