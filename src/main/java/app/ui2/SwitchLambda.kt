/*
 * Routes each call of one two-argument function object to a behaviour chosen by the index fixed at
 * construction. Some indices build objects for a Koin scope, resolving their dependencies from
 * that scope. Others are step functions for folding over a coroutine context's elements, or
 * composable bodies driven by a Composer and its change flags. One index formats an instant
 * winner's reference. Each branch casts its two untyped arguments to the types it expects, so the
 * caller must pass the pair that matches the chosen index.
 */
package app.ui2

import android.content.Context
import analytics2.KeyValueStorage
import app.analytics2.UserAgentProvider
import app.analytics3.EventSendingPolicy
import app.auth2.GoogleAuthRepository
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import app.competitions.AccountRepository
import app.competitions.AuthenticationStatusInterface
import app.competitions.LocalRepository
import app.config2.ApiServicesProvider
import app.config2.HawkStorage
import app.core.DefaultSingleton
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.data.CombinedRepository
import app.di3.AppDependencies
import app.di3.DependencyProvider
import article.KoinAware
import androidx.credentials.CredentialManager
import app.services.ServiceRepository
import app.session.SessionRequestBase
import app.updater.InstallHelpSection
import com.melrorel.domain.entities.prizes.InstantWinner
import com.melrorel.winyourdreamcar.R
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Shared two-argument lambda: composable bodies, coroutine context folds and
 * Koin single definitions, selected by [index].
 */
class SwitchLambda(val index: Int) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Dispatches on index alone. An argument of the wrong type makes that branch's cast throw
     * ClassCastException. Any index without its own branch, such as 0, 8 or 15, falls through to
     * the last branch, which builds a GoogleAuthRepository.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            3 -> {
                val position = p1 as Int
                val winner = p2 as InstantWinner
                // Appends an underscore and the position to the winner's torsaVikRef, so a ref of
                // "abc" at position 2 gives "abc_2".
                winner.torsaVikRef.plus("_".plus(position))
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed are tested: changed = 2 leaves shouldRender
                // false, so a skipping composer jumps to the group end, while changed = 0 or 1
                // always draws the icon.
                val shouldRender = (changed and 3) != 2
                if (shouldRender || !composer.skipping) {
                    (@Composable {
                    // Draws the chevrons drawable as a 20 dp icon, with "chevrons" as its content
                    // description.
                    Icon(
                        painterResource(R.drawable.chevrons),
                        "chevrons",
                        Modifier.size(20.dp),
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                DefaultSingleton()
            }
            6 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                ServiceRepository.instance
            }
            7 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // The element is ignored and the count grows by one, so a fold from 0 over a
                // context of three elements yields 3.
                count.plus(1)
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                // The body draws nothing; it only lets a skipping composer jump past its group
                // when the low two bits of changed equal 2.
                if (!shouldRender && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                (@Composable { InstallHelpSection() } as (Composer, Int) -> Unit)(
                    composer,
                    1,
                )
                Unit
            }
            11 -> {
                val accumulated = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins element descriptions with ", ": starting from "", element A gives "A",
                // then element B gives "A, B".
                accumulated.isEmpty().let {
                    if (it) {
                        element.toString()
                    } else {
                        accumulated.plus(", ".plus(element))
                    }
                }
            }
            12 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Adds the element to the context, keeping the interceptor outermost.
                val remaining = context.minusKey(element.key)
                if (remaining === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = remaining[ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        remaining + element
                    } else {
                        val left = remaining.minusKey(ContinuationInterceptor.Key)
                        if (left === EmptyCoroutineContext) {
                            // Only the interceptor was left besides the new element, so the
                            // element goes inside and the interceptor stays last.
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
            }
            13 -> {
                val accumulated = p1
                val element = p2 as CoroutineContext.Element
                // Starting from 0, a single ThreadContextElement yields the element itself. After that
                // the count resumes from 1, so two yield 2 and three yield 3. Other elements leave
                // the accumulator unchanged.
                element.let {
                    // The ThreadContextElement check runs first, so the accumulator only matters
                    // when a thread-context element is met.
                    if (((element) is ThreadContextElement<*>)) {
                        accumulated.let {
                            if ((((accumulated) is Int))) {
                                accumulated
                            } else {
                                null
                            }
                        }.let {
                            if ((it == null)) {
                                1
                            } else {
                                it
                            }
                        }.let {
                            if ((it == 0)) {
                                element
                            } else {
                                it.plus(1)
                            }
                        }
                    } else {
                        accumulated
                    }
                }
            }
            14 -> {
                // The nullable cast lets the fold start from null.
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met and ignores later ones. The result is null
                // when the context has none.
                found.let {
                    if ((it != null)) {
                        it
                    } else {
                        element.let {
                            if (((element) is ThreadContextElement<*>)) {
                                it
                            } else {
                                null
                            }
                        }
                    }
                }
            }
            16 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Both the KeyValueStorage and the Boolean bound under the name "isDebug" must be
                // registered in this scope, or resolution fails before the policy is built.
                val storage = scope.get<KeyValueStorage>()
                val isDebug = scope.get<Boolean>(named("isDebug"))
                EventSendingPolicy(storage, isDebug)
            }
            17 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Opens the private preferences file "botb" through the Android context held by
                // Koin, so this needs Koin started with an Android context.
                scope.androidContext().getSharedPreferences("botb", Context.MODE_PRIVATE)
            }
            18 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                HawkStorage()
            }
            19 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val coroutineScope = scope.get<CoroutineScope>()
                // The dispatcher is Dispatchers.IO used directly, not resolved from the scope,
                // while the coroutine scope is resolved; index 20 builds such a scope.
                val coroutineDispatcher = Dispatchers.IO
                SessionRequestBase(
                    coroutineScope,
                    coroutineDispatcher,
                )
            }
            20 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Builds a new scope on the IO dispatcher each time this definition runs.
                CoroutineScope(Dispatchers.IO)
            }
            21 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                Dispatchers.IO
            }
            22 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Returns the Facebook SDK's shared LoginManager instance rather than creating
                // one.
                LoginManager.getInstance()
            }
            23 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Creates a fresh CallbackManager on every call of this branch.
                CallbackManager.Factory.create()
            }
            24 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Returns the default FirebaseAuth instance, which the last branch resolves from
                // the scope again.
                FirebaseAuth.getInstance()
            }
            25 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // The credential manager is bound to the application context from Koin, not to an
                // activity.
                CredentialManager.create(
                    scope.androidContext(),
                )
            }
            26 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val localRepository = scope.get<LocalRepository>()
                // Whatever DependencyProvider is bound must be an AppDependencies, since the cast
                // throws otherwise; only its sessionStores is passed on.
                val apiConfig = (scope.get<DependencyProvider>() as AppDependencies).sessionStores
                val userAgentProvider = scope.get<UserAgentProvider>()
                ApiServicesProvider(localRepository, apiConfig, userAgentProvider)
            }
            27 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                KoinAware()
            }
            28 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // All three dependencies must already be resolvable in this scope; a missing
                // binding makes resolution fail and no repository is built.
                val authenticationStatusInterface = scope.get<AuthenticationStatusInterface>()
                val account = scope.get<AccountRepository>()
                val userAgentProvider = scope.get<UserAgentProvider>()
                CombinedRepository(
                    authenticationStatusInterface,
                    account,
                    userAgentProvider,
                )
            }
            else -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Needs FirebaseAuth to be resolvable in the scope, as index 24 supplies.
                scope.get<FirebaseAuth>().let {
                    GoogleAuthRepository(it)
                }
            }
        }
    }
}
