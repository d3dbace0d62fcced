// Koin's ScopeRegistry under the R8 name that ServiceResolver casts to.
package q

typealias f_2 = org.koin.core.registry.ScopeRegistry
