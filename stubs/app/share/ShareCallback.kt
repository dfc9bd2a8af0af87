/**
 * Binding: androidx.navigation.NavController under a made-up name of the city picker's upload collector
 * (FetchMotionSuspend): the binding v3.ShareCallback.
 */
package app.share

typealias ShareCallback = v3.ShareCallback
