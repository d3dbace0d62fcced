// androidx.lifecycle's ViewModelProvider.Factory under the R8 name that ViewModelLazyFactory takes.
package c

typealias r_2 = androidx.lifecycle.ViewModelProvider.Factory
