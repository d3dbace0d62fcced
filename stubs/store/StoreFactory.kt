// Stands in for androidx.lifecycle's owner-bound ViewModelProvider factory (R8-renamed).
package store

class StoreFactory(val owner: StoreOwner)
