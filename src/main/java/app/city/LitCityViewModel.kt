package app.city

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.area.cityListRetry
import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The user's lit cities (ScreenContentLambda 7's chips): the server's list of them, fetched once. */
class LitCityViewModel : ViewModel() {
    private val cities = MutableStateFlow<List<AdminAreaBean>>(emptyList())

    /** The lit cities; empty until the server answered (or when it refused). */
    val litCities: StateFlow<List<AdminAreaBean>> = cities

    init {
        viewModelScope.launch {
            cities.value = runCatching { cityListRetry(true) }.getOrDefault(emptyList())
        }
    }
}
