// Stand-in: Filament gltfio's UbershaderProvider, the materials of loaded models; nothing is compiled here,
// so its two teardown calls (shrunk a and b) have nothing to free.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class UbershaderProvider {
    public UbershaderProvider(Engine engine) {
    }

    public void a() {
    }

    public void b() {
    }
}
