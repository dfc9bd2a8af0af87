package app.bus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/**
 * Binding: androidx.lifecycle's InitializerViewModelFactoryBuilder (viewModelFactory { initializer { } }) under the
 * made-up name ServiceProvider builds it by; the constructor's number is R8's and not kept.
 */
class EventBus(kind: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    fun <T : ViewModel> addInitializer(type: KClass<T>, initializer: (CreationExtras) -> T) = builder.addInitializer(type, initializer)

    fun build(): ViewModelProvider.Factory = builder.build()
}
