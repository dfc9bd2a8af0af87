@file:JvmName("NetworkClients")

package E4

import coil3.network.NetworkClient
import okhttp3.Call

/** Binding: shrunk coil3.network.okhttp.internal.CallFactoryNetworkClient(callFactory) (a value class: its boxed form). */
@Suppress("FunctionName")
fun b_2(callFactory: Call.Factory): NetworkClient =
    Class.forName("coil3.network.okhttp.internal.CallFactoryNetworkClient").getMethod("box-impl", Call.Factory::class.java)
        .invoke(null, callFactory) as NetworkClient
