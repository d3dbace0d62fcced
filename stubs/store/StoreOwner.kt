// Stands in for androidx.lifecycle's ViewModelStoreOwner (R8-renamed).
package store

interface StoreOwner
