package app.tasks;

import com.melrorel.domain.entities.usecases.base.SWError;

import app.rewards.BaseViewModel;
import coroutines.Continuation;
import app.arguments.CaseDispatchFunction;
import app.support.utils.AppUtils;
import coroutine.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import app.navigation3.WebViewUnmapped;
import status.StatusType;
import app.core.AppHelpers;

/**
 * Handles a login exception for AccountClosedViewModel. It stops loading, then maps the error type
 * to navigation, a status message or a new login outcome.
 */
public final class LoginErrorHandler extends SuspendLambda implements Function2 {

	public Object exception;
	public final AccountClosedViewModel viewModel;

    public LoginErrorHandler(AccountClosedViewModel viewModel, final Continuation $completion) {
    super(2, $completion);
	    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(final Object exception, final Continuation $completion) {
    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this.viewModel, $completion);
		// The exception goes on the new instance, which is the one invokeSuspend later reads it
		// from.
		loginErrorHandler.exception = exception;
	    return loginErrorHandler;
  }

  @Override
  public final Object invoke(Object value, Object item) {
	return ((LoginErrorHandler)this.create((Exception) value, (Continuation) item)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object item) {
    final Exception ex = (Exception) exception;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppHelpers.throwIfFailed(item);

    // Loading is cleared before branching, so it ends for every error type.
    BaseViewModel.updateState(viewModel, null, null, false, false, 11);
    if (ex instanceof SWError.LoginError.LoginPasswordExpired) {
      AppUtils.navigateTo(viewModel, new WebViewUnmapped(((SWError.LoginError.LoginPasswordExpired) ex).getLink()), new CaseDispatchFunction(12));
    } else if (ex instanceof SWError.LoginError.AccountClosed) {
      // For a closed account, keeps the user id, username and closure date so a reopen can be
      // offered.
      BaseViewModel.updateState(viewModel,
          LoginState.copy(
              (LoginState) viewModel.getData2(),
              null,
		      null,
              new ReopenPrompt(
                  new PendingReopen(
                      ((SWError.LoginError.AccountClosed)ex).getClosedAccountUserId(),
                      ((SWError.LoginError.AccountClosed)ex).getUsername(),
                      ((SWError.LoginError.AccountClosed)ex).getClosedAccountDate()
                  )
              ),
              3
          ),
          null, null, false, 14);
    } else if (ex instanceof SWError.LoginError.AccountSuspended) {
      // For a suspended account, the outcome carries the suspension end from getUntil.
      BaseViewModel.updateState(viewModel,
          LoginState.copy(
              (LoginState) viewModel.getData2(),
              null,
		      null,
              new SuspendedAccount(
                  ((SWError.LoginError.AccountSuspended)ex).getUntil()
              ),
              3
          ),
          null, null, false, 14);
    } else if (ex instanceof SWError.ServerError.INTERNAL_SERVER_ERROR) {
      // Server errors only show a status message and leave the login outcome unchanged.
      viewModel.showStatus(com.melrorel.winyourdreamcar.R.string.try_again_later, StatusType.ERROR);
    } else {
      // Any other exception, including unrecognised types, becomes LoginFailed.
      BaseViewModel.updateState(viewModel,
          LoginState.copy(
              (LoginState) viewModel.getData2(),
              null,
		      null,
              LoginFailed.INSTANCE,
              3
          ),
          null, null, false, 14);
    }

    return Unit.INSTANCE;
  }
}
