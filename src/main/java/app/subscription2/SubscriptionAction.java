/*
 * Puts two checkout screen handlers behind one Function0, and $id$ picks which one runs. One
 * handler marks the view model state and starts the email submit coroutine. The other sends the
 * user to Login with a SubscriptionCheckout built from the view model's plan and the type in its
 * current state.
 */
package app.subscription2;

import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;

import app.arguments.CaseDispatchFunction;
import app.navigation3.Login;
import app.rewards.BaseViewModel;
import app.subscription.EmailSubmitLambda;
import app.subscription.SubscriptionCheckoutState;
import app.subscription.SubscriptionCheckoutViewModel;
import app.subscription.SubscriptionType;
import app.tasks.SubscriptionCheckout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $id$ 0 updates state and then launches EmailSubmitLambda. Any other value navigates to
 * Login and carries the current plan and type.
 */
public final class SubscriptionAction implements Function0 {
   public final int $id$;
   public final SubscriptionCheckoutViewModel viewModel;

   @Override
   public final Object invoke() {
      switch ($id$) {
         case 0: {
            Boolean arg = Boolean.TRUE;
            SubscriptionCheckoutViewModel viewModel = this.viewModel;
            // Passes TRUE as the third updateState argument, with the first two null. This happens
            // before the launch below, so the state is changed before the submit coroutine is
            // started.
            viewModel.updateState(null, null, arg, true);
            // The coroutine runs in the view model's scope with an empty context and default
            // start, so it is tied to that view model's lifetime.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailSubmitLambda(viewModel, null));
            return Unit.INSTANCE;
         }
         default: {
            SubscriptionCheckoutViewModel viewModel = this.viewModel;
            SubscriptionPlan plan = viewModel.subscriptionPlan;
            // The type is read from the state returned by getData at the time of the call, not
            // captured when this object was built.
            SubscriptionType type = ((SubscriptionCheckoutState) viewModel.getData()).type;
            SubscriptionCheckout checkout = new SubscriptionCheckout(plan, type);
            // The Login destination carries the checkout, and CaseDispatchFunction(12) is passed
            // as navigateTo's second argument.
            viewModel.navigateTo(new Login(checkout), new CaseDispatchFunction(12));
            return Unit.INSTANCE;
         }
      }
   }

   public SubscriptionAction(SubscriptionCheckoutViewModel viewModel, int id) {
      this.$id$ = id;
      this.viewModel = viewModel;
   }
}
