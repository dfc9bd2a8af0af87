package zb

/** Binding: shrunk okhttp3.Call.Factory (ServiceProvider's OkHttp client is one). */
typealias d_2 = okhttp3.Call.Factory
