package app.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search view model as ComposableContentLambda kind 3 (the search's empty result) reads it, which nothing in the
 * build reaches yet: only whether a search ran ("暂无搜索结果" after one, "请搜索" before).
 */
class SearchViewModel : ViewModel() {
    val hasSearched = MutableStateFlow(false)
}
