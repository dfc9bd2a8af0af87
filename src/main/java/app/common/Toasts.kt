package app.common

import app.util2.CommonUtils

/** CommonUtils.showShortText, for callers that import it as a function. */
fun showShortText(text: CharSequence) = CommonUtils.showShortText(text)
