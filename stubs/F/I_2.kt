package F

/** Binding: R8-merged pager holder; g(state, page) = PagerState.animateScrollToPage(page) (suspend; guess: could be scrollToPage). */
object I_2 {
    @JvmStatic suspend fun g(state: e_2, page: Int) {
        state.r.animateScrollToPage(page)
    }
}
