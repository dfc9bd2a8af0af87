package s4

/** Binding: coil3's AsyncImagePainter.State.Success (a painter's state once its image has loaded), as it is (guess). */
typealias g_2 = coil3.compose.AsyncImagePainter.State.Success
