@file:JvmName("FactoryInitializerViewModelKt")

package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Binding: viewModel(viewModelStoreOwner, initializer) where the initializer is one of the app's lambda groups
 * (R8 merged the view model initializers with other lambdas, so Kotlin can't type it as CreationExtras.() -> VM):
 * the group makes the view model as the owner's factory.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(viewModelStoreOwner: ViewModelStoreOwner, initializer: ViewModelProvider.Factory): VM =
    viewModel(viewModelStoreOwner = viewModelStoreOwner, factory = initializer)
