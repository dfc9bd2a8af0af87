/*
 * Lifecycle observer that forwards two callbacks to a held s_2 object: g calls its c method and j
 * calls its d method.
 */
package com.iq.zujimap.ui.act.anim;

import lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mapbox.maps.s_2;

public final class AnimVideoActivityKt$AnimVideoScreen$1$2$1$4$observer$1 implements DefaultLifecycleObserver {
    public final s_2 mapLifecycle;

    public AnimVideoActivityKt$AnimVideoScreen$1$2$1$4$observer$1(s_2 mapLifecycle) {
        this.mapLifecycle = mapLifecycle;
    }

    /**
     * Left empty, so this callback makes no call on mapLifecycle.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void c(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void g(LifecycleOwner owner) {
        this.mapLifecycle.c();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void j(LifecycleOwner owner) {
        this.mapLifecycle.d();
    }
}
