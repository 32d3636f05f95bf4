/*
 * Handles an exception from a login attempt on AccountClosedViewModel and turns it into
 * navigation, a status message or a new login outcome. create stores the exception on a fresh
 * instance. invoke casts its first argument to Exception and runs invokeSuspend at once. Every
 * error first goes through one common state update, then a chain of instanceof checks picks a
 * single reaction.
 */
package app.tasks;

import com.melrorel.domain.entities.usecases.base.SWError;

import app.rewards.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.navigation3.WebViewUnmapped;
import app.status.StatusType;

public final class LoginErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Set only by create. An instance built directly by the constructor leaves it null, and no
	 * branch below matches null, so such an instance reaches the final LoginFailed branch.
	 */
	public Object exception;
	public final AccountClosedViewModel viewModel;

    public LoginErrorHandler(AccountClosedViewModel viewModel, final Continuation $completion) {
    super(2, $completion);
	    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(final Object exception, final Continuation $completion) {
    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(this.viewModel, $completion);
		loginErrorHandler.exception = exception;
	    return loginErrorHandler;
  }

  @Override
  public final Object invoke(Object value, Object item) {
	// A first argument that is not an Exception throws ClassCastException here.
	return ((LoginErrorHandler)this.create((Exception) value, (Continuation) item)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object item) {
    final Exception ex = (Exception) exception;
    kotlin.ResultKt.throwOnFailure(item);

    // Runs for every error type, before any branch is chosen.
    viewModel.updateState(null, null, false, true);
    if (ex instanceof SWError.LoginError.LoginPasswordExpired) {
      // An expired password opens the link from the error in a web view destination. The options
      // lambda sets nothing.
      viewModel.navigateTo(new WebViewUnmapped(((SWError.LoginError.LoginPasswordExpired) ex).getLink()), options -> Unit.INSTANCE);
    } else if (ex instanceof SWError.LoginError.AccountClosed) {
      // A closed account keeps the typed email and password and sets the outcome to a reopen
      // prompt carrying the closed account's user id, username and closing date.
      viewModel.updateState(
          ((LoginState) viewModel.getData()).copy(
              ((LoginState) viewModel.getData()).getEmail(),
              ((LoginState) viewModel.getData()).getPassword(),
              new ReopenPrompt(
                  new PendingReopen(
                      ((SWError.LoginError.AccountClosed)ex).getClosedAccountUserId(),
                      ((SWError.LoginError.AccountClosed)ex).getUsername(),
                      ((SWError.LoginError.AccountClosed)ex).getClosedAccountDate()
                  )
              )
          ),
          null, null, true);
    } else if (ex instanceof SWError.LoginError.AccountSuspended) {
      // A suspended account keeps the credentials and records the suspension end taken from the
      // error.
      viewModel.updateState(
          ((LoginState) viewModel.getData()).copy(
              ((LoginState) viewModel.getData()).getEmail(),
              ((LoginState) viewModel.getData()).getPassword(),
              new SuspendedAccount(
                  ((SWError.LoginError.AccountSuspended)ex).getUntil()
              )
          ),
          null, null, true);
    } else if (ex instanceof SWError.ServerError.INTERNAL_SERVER_ERROR) {
      // A server error shows a try-again status and leaves the login state as it is.
      viewModel.showStatus(com.melrorel.winyourdreamcar.R.string.try_again_later, StatusType.ERROR);
    } else {
      // Any other exception, including SWError types not listed above, becomes the LoginFailed
      // outcome with the credentials kept.
      viewModel.updateState(
          ((LoginState) viewModel.getData()).copy(
              ((LoginState) viewModel.getData()).getEmail(),
              ((LoginState) viewModel.getData()).getPassword(),
              LoginFailed.INSTANCE
          ),
          null, null, true);
    }

    return Unit.INSTANCE;
  }
}
