// Stand-in: Filament's SwapChain: the surface the frames would go to.
package com.google.android.filament;

public class SwapChain {
    final Object surface;

    SwapChain(Object surface) {
        this.surface = surface;
    }
}
