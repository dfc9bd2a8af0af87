package androidx.lifecycle;

import stubs.bind.Wrap;

/** Binding: shrunk merged holder of androidx.lifecycle helpers (ViewModelKt, SavedStateHandleSupport). */
public final class U_2 {
    private U_2() {}

    /** ViewModelKt.getViewModelScope(viewModel) (Kotlin `viewModelScope`) */
    public static k2.a_2 g(Object viewModel) {
        return new k2.a_2(ViewModelKt.getViewModelScope((ViewModel) Wrap.un(viewModel)));
    }

    /** SavedStateHandleSupport.getSavedStateHandlesVM(owner) (internal; guess) */
    public static X_2 f(Object owner) {
        return new X_2(SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) Wrap.un(owner)));
    }
}
