package app.push

import com.melrorel.domain.entities.AnalyticsEvent
import com.zenvoto.Zenvoto
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.network2.NetworkAuthRepository

class TokenFetchListener(val owner: FetchPushTokenAction) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // Success stores the token as the session token and passes it to Zenvoto; failure only
        // sends an analytics event.
        if (task.isSuccessful) {
            // Throws if a successful task yields a null result.
            val tokenString = task.result!!
            val accountRepo = owner.accountRepository as NetworkAuthRepository
            accountRepo.sessionToken = tokenString
            Zenvoto.push.setPushToken(tokenString)
        } else {
            val event = AnalyticsEvent.TOKEN_FETCH_FAILED("token_fetch_failed")
            owner.analytics.trackEvent(event)
        }
    }
}
