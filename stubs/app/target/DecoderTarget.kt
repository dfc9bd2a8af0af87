@file:OptIn(coil3.annotation.InternalCoilApi::class)
package app.target

/** Binding: coil's DecoderServiceLoaderTarget under a made-up name. */
typealias DecoderTarget = coil3.util.DecoderServiceLoaderTarget
