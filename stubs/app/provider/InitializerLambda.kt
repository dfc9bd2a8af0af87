package app.provider

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.HandleViewModel

/**
 * Binding: lifecycle's view-model initializer lambda that R8 merged (kind 3): the view model that holds the
 * saved-state handle made from the creation extras.
 */
class InitializerLambda(private val kind: Int) : (CreationExtras) -> HandleViewModel {
    override fun invoke(extras: CreationExtras): HandleViewModel = HandleViewModel(androidx.lifecycle.Q.wrap(extras.createSavedStateHandle()))
}
