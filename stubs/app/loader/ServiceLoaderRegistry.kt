@file:OptIn(coil3.annotation.InternalCoilApi::class)
package app.loader

import coil3.util.ServiceLoaderComponentRegistry

/** Binding: coil's ServiceLoaderComponentRegistry under a made-up name: its fetchers and decoders, each loaded once. */
object ServiceLoaderRegistry {
    @JvmField val fetchers: Lazy<List<Any?>> = lazy { ServiceLoaderComponentRegistry.fetchers }
    @JvmField val decoders: Lazy<List<Any?>> = lazy { ServiceLoaderComponentRegistry.decoders }
}
