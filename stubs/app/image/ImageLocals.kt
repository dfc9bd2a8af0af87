package app.image

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter

/**
 * Binding: coil-compose's defaults under made-up names (ServiceProvider 14 and 15): the model equality delegate's
 * holder and its default (LocalAsyncImageModelEqualityDelegate's), and the painter's empty state.
 */
object ImageLocals {
    @JvmField val local: Any = AsyncImageModelEqualityDelegate
}

@JvmField val Styles: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default

@JvmField val Empty: AsyncImagePainter.State = AsyncImagePainter.State.Empty
