// Stand-in: Filament's Engine: it makes and destroys the scene objects and holds the component managers;
// it renders nothing. The members carry the shrunk names the recovered code calls (the builder statics
// b/d/a stand for Engine.Builder).
package com.google.android.filament;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class Engine {
    public final EntityManager e = EntityManager.get();
    public final TransformManager b = new TransformManager();
    public final LightManager c = new LightManager();
    public final RenderableManager d = new RenderableManager();
    private final long nativeObject;
    private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean destroyed;

    /** new Builder(). */
    public static long b() {
        return Handles.put(new int[1]);
    }

    /** Builder.backend / feature level (R8's unboxed enum). */
    public static void d(long builder, int value) {
        ((int[]) Handles.get(builder))[0] = value;
    }

    /** Builder.build(): the native engine. */
    public static long a(long builder) {
        return Handles.remove(builder) != null ? Handles.put(Boolean.TRUE) : 0L;
    }

    public Engine(long nativeObject) {
        this.nativeObject = nativeObject;
        Handles.put(nativeObject, this);
    }

    public long getNativeObject() {
        return nativeObject;
    }

    boolean isAlive() {
        return !destroyed;
    }

    private synchronized <T> T made(T object) {
        if (destroyed) {
            throw new IllegalStateException("Engine destroyed");
        }
        live.add(object);
        return object;
    }

    private synchronized void gone(Object object) {
        live.remove(object);
    }

    /** createScene. */
    public Scene i() {
        return made(new Scene());
    }

    /** createView. */
    public View k() {
        return made(new View());
    }

    /** createCamera(entity). */
    public Camera f(int entity) {
        return made(new Camera(entity));
    }

    /** createRenderer. */
    public Renderer h() {
        return made(new Renderer());
    }

    /** createFence. */
    public Fence g() {
        return made(new Fence(this));
    }

    /** createSwapChain(surface). */
    public SwapChain j(Object surface) {
        return made(new SwapChain(surface));
    }

    /** destroyFence. */
    public void o(Fence fence) {
        gone(fence);
    }

    /** destroySwapChain. */
    public void r(SwapChain swapChain) {
        gone(swapChain);
    }

    /** destroyRenderer. */
    public void p(Renderer renderer) {
        gone(renderer);
    }

    /** destroyView. */
    public void s(View view) {
        gone(view);
    }

    /** destroyScene. */
    public void q(Scene scene) {
        gone(scene);
    }

    /** destroyCameraComponent(entity). */
    public synchronized void m(int entity) {
        live.removeIf(o -> o instanceof Camera && ((Camera) o).b == entity);
    }

    /** destroyEntity: its components go. */
    public void n(int entity) {
        b.remove(entity);
        c.remove(entity);
        d.remove(entity);
    }

    /** flushAndWait: nothing is queued here. */
    public void t() {
    }

    /** destroy. */
    public synchronized void l() {
        live.clear();
        destroyed = true;
        Handles.remove(nativeObject);
    }
}
