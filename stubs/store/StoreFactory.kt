// Stands in for androidx.lifecycle's owner-bound ViewModelProvider factory (R8-renamed).
package store

import androidx.lifecycle.ViewModelStoreOwner

class StoreFactory(val owner: ViewModelStoreOwner)
