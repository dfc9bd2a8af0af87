// Stand-in: Filament gltfio's FilamentInstance: gives the asset's Animator (shrunk name a()).
package com.google.android.filament.gltfio;

public class FilamentInstance {
    private final Animator animator;

    FilamentInstance(Animator animator) {
        this.animator = animator;
    }

    public Animator a() {
        return animator;
    }
}
