// Stand-in: Filament gltfio's ResourceLoader: "loads" a model's buffers and textures, which are in the
// model's bytes already, after which the asset's renderables can be taken. The members carry the shrunk
// names the recovered code calls; the rest have nothing to do here.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class ResourceLoader {
    public ResourceLoader(Engine engine) {
    }

    /** loadResources(asset): done at once. */
    public void e(FilamentAsset asset) {
        synchronized (asset) {
            asset.resourcesLoaded = true;
        }
    }

    /** asyncUpdateLoad, each frame: nothing is left to load. */
    public void b() {
    }

    /** asyncCancelLoad. */
    public void a() {
    }

    /** evictResourceData. */
    public void d() {
    }

    /** destroy. */
    public void c() {
    }
}
