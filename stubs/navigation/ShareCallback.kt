/** Binding: androidx.navigation.NavController under a made-up name of the Kotlin files: the binding v3.ShareCallback. */
package navigation

typealias ShareCallback = v3.ShareCallback
