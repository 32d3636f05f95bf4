/*
 * Resolves a String from Koin for the lazy values of UserAgentProvider, using the given qualifier.
 */
package app.analytics2

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.StringQualifier

class KoinLazyGetter(
    private val owner: UserAgentProvider,
    private val qualifier: StringQualifier,
    private val variant: Int,
) : () -> String {

    override fun invoke(): String = when (variant) {
        0 -> {
            val component: Any = owner
            // Uses the owner's own scope when it is a KoinScopeComponent, otherwise the global
            // root scope.
            val scope = if (component is KoinScopeComponent) component.scope
            else owner.getKoin().scopeRegistry.rootScope
            // Koin throws here if no String is bound under the qualifier.
            scope.get(String::class, qualifier, null)
        }

        else -> {
            val component: Any = owner
            val scope = if (component is KoinScopeComponent) component.scope
            else owner.getKoin().scopeRegistry.rootScope
            scope.get(String::class, qualifier, null)
        }
    }
}
