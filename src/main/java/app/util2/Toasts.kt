package app.util2

/** CommonUtils.showShortResId, for callers that import it as a function. */
fun showShortResId(id: Int) = CommonUtils.showShortResId(id)

/** CommonUtils.showShortText, for callers that import it as a function. */
fun showShortText(text: CharSequence) = CommonUtils.showShortText(text)
