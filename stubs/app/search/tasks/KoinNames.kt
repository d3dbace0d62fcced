// Koin members under the R8 names that ServiceResolver calls: Koin.a = scopeRegistry, ScopeRegistry.f() = rootScope, Scope.a(qualifier, class, parameters) = get.
@file:OptIn(KoinInternalApi::class)

package app.search.tasks

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

val Koin.a: ScopeRegistry get() = scopeRegistry

fun ScopeRegistry.f(): Scope = rootScope

fun <T> Scope.a(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
