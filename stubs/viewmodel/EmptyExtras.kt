package viewmodel

/** Binding: androidx.lifecycle.viewmodel.CreationExtras.Empty under a made-up name. */
object EmptyExtras {
    @JvmField val instance: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
