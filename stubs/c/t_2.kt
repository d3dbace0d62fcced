// androidx.lifecycle's ViewModelStoreOwner under the R8 name that ViewModelLazyFactory takes.
package c

typealias t_2 = androidx.lifecycle.ViewModelStoreOwner
