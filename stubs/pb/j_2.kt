// Stands in for lifecycle-viewmodel-ktx's view-model lookup (R8-renamed pb.j_2.U) that ViewModelLazyFactory calls.
package pb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

object j_2 {
    /** The owner's view model of this class, made by the factory on first use. */
    @JvmStatic
    fun U(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, cls: KClass<out ViewModel>): ViewModel =
        ViewModelProvider(owner, factory).get(cls.java)
}
