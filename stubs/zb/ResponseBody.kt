package zb

/** Binding: shrunk okhttp3.ResponseBody. */
typealias J_2 = okhttp3.ResponseBody
