/*
 * Adds no members of its own; implementers get Koin's KoinComponent access to the dependency
 * container.
 */
package app.di3;

import org.koin.core.component.KoinComponent;

public interface DependencyProvider extends KoinComponent {
}
