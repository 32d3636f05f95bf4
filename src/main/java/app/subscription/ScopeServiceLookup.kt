package app.subscription

import app.competition2.ProfileCompletionUseCase
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetAllSubscriptionsUseCase
import org.koin.core.component.KoinScopeComponent

class ScopeServiceLookup(
    private val owner: SubscriptionManagementViewModel,
    private val index: Int
) : Function0<Any?> {
    /**
     * Index 0 resolves the current subscription use case, 1 the plans one, any other the
     * profile completion one, from the owner's own scope when it has one.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope).get(GetCurrentSubscriptionUseCase::class, null, null)
        1 -> (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope).get(GetAllSubscriptionsUseCase::class, null, null)
        else -> (if (owner is KoinScopeComponent) owner.scope else owner.getKoin().scopeRegistry.rootScope).get(ProfileCompletionUseCase::class, null, null)
    }
}
