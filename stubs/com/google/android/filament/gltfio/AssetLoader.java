// Stand-in: Filament gltfio's AssetLoader: reads a model file's bytes (.glb, or .gltf JSON) into a
// FilamentAsset; null when the bytes are not glTF. The members carry the shrunk names the recovered code calls.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetLoader {
    private static final int GLB_MAGIC = 0x46546C67;
    private static final int CHUNK_JSON = 0x4E4F534A;

    private final List<FilamentAsset> assets = new ArrayList<>();

    public AssetLoader(Engine engine, UbershaderProvider provider, EntityManager entityManager) {
    }

    /** createAsset(buffer). */
    public FilamentAsset a(Buffer buffer) {
        ByteBuffer data = ((ByteBuffer) buffer).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        String json;
        if (bytes.length >= 20 && in.getInt(0) == GLB_MAGIC) {
            // Binary glTF: a 12-byte header, then the JSON chunk (length, type, data)
            int length = in.getInt(12);
            if (in.getInt(16) != CHUNK_JSON || length < 0 || 20 + length > bytes.length) {
                return null;
            }
            json = new String(bytes, 20, length, StandardCharsets.UTF_8);
        } else {
            json = new String(bytes, StandardCharsets.UTF_8);
        }
        try {
            JSONObject gltf = new JSONObject(json.trim());
            if (!gltf.has("asset")) {
                return null;
            }
            FilamentAsset asset = new FilamentAsset(gltf, bytes);
            synchronized (assets) {
                assets.add(asset);
            }
            return asset;
        } catch (JSONException e) {
            return null;
        }
    }

    /** destroy. */
    public void b() {
        synchronized (assets) {
            assets.clear();
        }
    }

    /** destroyAsset. */
    public void c(FilamentAsset asset) {
        synchronized (assets) {
            assets.remove(asset);
        }
        for (int entity : asset.b()) {
            EntityManager.get().b(entity);
        }
    }
}
