// Stand-in: Filament gltfio's FilamentAsset: a glTF model read from its bytes (.glb or .gltf JSON): its
// nodes as entities, its bounding box from the POSITION bounds of its meshes, its animations. Nothing is
// drawn. The members carry the shrunk names the recovered code calls.
package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.EntityManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses the glTF JSON once, in the constructor, into new entities (a root plus one per node), a
 * name map, lists of mesh and light nodes, a box and a sized Animator, and the getters only read
 * these. Unlike Filament, the entities get no transform, renderable or light components.
 */
public class FilamentAsset {
    private final int root;
    private final int[] entities;
    private final int[] lights;
    private final Map<String, Integer> byName = new HashMap<>();
    private final Deque<Integer> renderables = new ArrayDeque<>();
    private final Box box;
    private final FilamentInstance instance;
    byte[] source;
    boolean resourcesLoaded;

    FilamentAsset(JSONObject gltf, byte[] source) {
        this.source = source;
        EntityManager em = EntityManager.get();
        root = em.a();
        JSONArray nodes = gltf.optJSONArray("nodes");
        int count = nodes == null ? 0 : nodes.length();
        // Slot 0 holds the root, so there is one entry more than there are nodes, whereas
        // Filament's getEntities gives one entity per node, without the root.
        entities = new int[count + 1];
        entities[0] = root;
        int lightCount = 0;
        int[] lightList = new int[count];
        for (int i = 0; i < count; i++) {
            JSONObject node = nodes.optJSONObject(i);
            int entity = em.a();
            entities[i + 1] = entity;
            if (node == null) {
                continue;
            }
            if (node.has("name") && !byName.containsKey(node.optString("name"))) {
                byName.put(node.optString("name"), entity);
            }
            if (node.has("mesh")) {
                renderables.add(entity);
            }
            JSONObject ext = node.optJSONObject("extensions");
            if (ext != null && ext.has("KHR_lights_punctual")) {
                lightList[lightCount++] = entity;
            }
        }
        lights = java.util.Arrays.copyOf(lightList, lightCount);
        box = bounds(gltf);
        JSONArray animations = gltf.optJSONArray("animations");
        instance = new FilamentInstance(new Animator(animations == null ? 0 : animations.length()));
    }

    // The union of the min/max of every mesh primitive's POSITION accessor (node transforms not applied)
    private static Box bounds(JSONObject gltf) {
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        JSONArray meshes = gltf.optJSONArray("meshes");
        JSONArray accessors = gltf.optJSONArray("accessors");
        boolean any = false;
        for (int m = 0; meshes != null && accessors != null && m < meshes.length(); m++) {
            JSONArray primitives = meshes.optJSONObject(m).optJSONArray("primitives");
            for (int p = 0; primitives != null && p < primitives.length(); p++) {
                JSONObject attributes = primitives.optJSONObject(p).optJSONObject("attributes");
                JSONObject accessor = attributes == null || !attributes.has("POSITION") ? null
                        : accessors.optJSONObject(attributes.optInt("POSITION"));
                JSONArray lo = accessor == null ? null : accessor.optJSONArray("min");
                JSONArray hi = accessor == null ? null : accessor.optJSONArray("max");
                if (lo == null || hi == null || lo.length() < 3 || hi.length() < 3) {
                    continue;
                }
                for (int k = 0; k < 3; k++) {
                    min[k] = Math.min(min[k], (float) lo.optDouble(k));
                    max[k] = Math.max(max[k], (float) hi.optDouble(k));
                }
                any = true;
            }
        }
        if (!any) {
            return new Box(new float[3], new float[3]);
        }
        float[] center = new float[3];
        float[] half = new float[3];
        for (int k = 0; k < 3; k++) {
            center[k] = (min[k] + max[k]) / 2;
            half[k] = (max[k] - min[k]) / 2;
        }
        return new Box(center, half);
    }

    /** getBoundingBox. */
    public Box a() {
        return box;
    }

    /** getEntities. */
    public int[] b() {
        return entities.clone();
    }

    /** getFirstEntityByName: 0 when no node has that name. */
    public int c(String name) {
        Integer entity = byName.get(name);
        return entity == null ? 0 : entity;
    }

    /** getInstance. */
    public FilamentInstance d() {
        return instance;
    }

    /** getLightEntities. */
    public int[] e() {
        return lights.clone();
    }

    /** getRoot. */
    public int f() {
        return root;
    }

    /** popRenderables: moves up to buffer.length renderables whose resources are loaded into buffer; how many. */
    public synchronized int g(int[] buffer) {
        int n = 0;
        while (resourcesLoaded && n < buffer.length && !renderables.isEmpty()) {
            buffer[n++] = renderables.poll();
        }
        return n;
    }

    /** releaseSourceData: the file's bytes are no longer kept. */
    public void h() {
        source = null;
    }
}
