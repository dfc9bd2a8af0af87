package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Binding: shrunk androidx.lifecycle.HasDefaultViewModelProviderFactory; c() = getDefaultViewModelCreationExtras(). */
public interface k extends HasDefaultViewModelProviderFactory {
    /** getDefaultViewModelCreationExtras() */
    default CreationExtras c() { return getDefaultViewModelCreationExtras(); }
}
