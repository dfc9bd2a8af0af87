/*
 * Runs one of several teardown routines when a() is called, chosen by the kind given at
 * construction. The untyped slots owner, value and extra hold that routine's inputs and are cast
 * back per kind, so a constructor and its branch must agree on slot order; the kind-1 constructor
 * puts onDispose in owner, the lifecycle in value and the observer in extra. Kinds 1, 2, 4 and 5
 * pass their observer to f on a lifecycle before doing anything else. Kinds 3, 6 and the fallback
 * drop entries from registries instead.
 */
package app.map.track

import app.lifecycle.ScreenObserver
import app.track3.MainActivityHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class CleanupTask(
    val kind: Int,
    val owner: Any?,
    val value: Any?,
    val extra: Any?
) : V.E_2 {

    // kind=1: removes the observer from the lifecycle, then runs onDispose
    constructor(lifecycle: androidx.lifecycle.y_2, observer: ScreenObserver, onDispose: eb.a_2) :
        this(1, onDispose, lifecycle, observer)

    override fun a() {
        when (kind) {
            // Kind 0 always runs onDispose, and passes "unlock" with SingleTopNavOptions to vm.c
            // only when the holder in value contains true; a non-Boolean there throws
            // ClassCastException.
            0 -> {
                val onDispose = owner as eb.a_2
                onDispose()
                if ((value as V.X_2).value as Boolean) {
                    val vm = extra as v3.m_2
                    vm.c("unlock", SingleTopNavOptions)
                }
            }
            1 -> {
                val lifecycle = value as androidx.lifecycle.y_2
                val observer = extra as ScreenObserver
                val onDispose = owner as eb.a_2
                lifecycle.f(observer)
                onDispose()
            }
            2 -> {
                val lifecycle = owner as androidx.lifecycle.w_2
                val observer = value as P3.a_2
                lifecycle.g().f(observer)
                // Stops and releases the player
                val player = extra as w2.A_2
                player.o0()
                player.j0(null)
                player.M2 = o2.c_2(S7.X_2.e)
                val builder = StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player)))
                    .append(" [AndroidXMedia3/1.7.1] [").append(p2.x_2.b).append("] [")
                val registeredModules = synchronized(m2.y_2::class.java) {
                    m2.y_2.b
                }
                p2.b_2.q("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
                player.o0()
                player.C.f()
                player.D.c(false)
                player.E.c(false)
                val internalPlayer = player.m
                // released is true when D was already set or the thread of j is no longer alive;
                // otherwise h.e gets 7, t0 is called with u, and D is read again for the result.
                val released = synchronized(internalPlayer) {
                    if (!internalPlayer.D && internalPlayer.j.thread.isAlive) {
                        internalPlayer.h.e(7)
                        internalPlayer.t0(D2.o_2(3, internalPlayer), internalPlayer.u)
                        internalPlayer.D
                    } else {
                        true
                    }
                }
                // n.e gets code 10 only when D is still false after that block.
                if (!released) {
                    player.n.e(10, td.r_2(20))
                }
                player.n.d()
                val handler = player.k.a
                // A null token makes the Handler drop every pending callback and message, not only
                // tagged ones.
                handler.removeCallbacksAndMessages(null)
                val audioManager = player.v
                val internalCallback = player.t
                val listeners = (audioManager as G2.g_2).c.a as CopyOnWriteArrayList<G2.c_2>
                // Removing inside the loop is allowed because a CopyOnWriteArrayList iterator
                // walks a snapshot; each entry whose b is identical (===) to t is flagged c = true
                // and then removed.
                for (ref in listeners) {
                    if (ref.b === internalCallback) {
                        ref.c = true
                        listeners.remove(ref)
                    }
                }
                var torque = player.S2
                // S2 is rebuilt rather than edited: if p is set, a() gives the starting copy, then
                // X with 1 and c with its own b produce the stored state, whose q is copied from s
                // and whose r is reset to 0.
                if (torque.p) {
                    torque = torque.a()
                }
                torque = w2.A_2.X(torque, 1)
                torque = torque.c(torque.b)
                player.S2 = torque
                torque.q = torque.s
                player.S2.r = 0L
                val device = player.t
                val monitor = device.h
                p2.b_2.i(monitor)
                monitor.c(w2.a_2(3, device))
                player.d0()
                val surface = player.S
                // The surface is released only if present, and the field is nulled so it is not
                // released a second time.
                if (surface != null) {
                    surface.release()
                    player.S = null
                }
                player.M2 = o2.c_2.b
            }
            3 -> {
                val registry = owner as e0.f_2
                val key = value
                val entry = extra as e0.i_2
                val existing = registry.b.j(key)
                // The registry changes only when the entry it holds for key is this exact entry;
                // if another entry replaced it, nothing happens. An empty c() result removes the
                // key from a, otherwise the key maps to that result.
                if (existing === entry) {
                    val currentEntries = entry.c()
                    if (currentEntries.isEmpty()) {
                        registry.a.remove(key)
                    } else {
                        registry.a.put(key, currentEntries)
                    }
                }
            }
            4 -> {
                val lifecycleOwner = owner as androidx.lifecycle.w_2
                val observer = value as g2.d_2
                val initCallback = extra as Ref.ObjectRef<*>
                lifecycleOwner.g().f(observer)
                // A null element skips the callback; the observer step has already run.
                val callback = initCallback.element as g2.f_2?
                if (callback != null) {
                    callback.a()
                }
            }
            5 -> {
                val lifecycleOwner = owner as androidx.lifecycle.w_2
                val observer = value as g2.d_2
                val mountHolder = extra as Ref.ObjectRef<*>
                lifecycleOwner.g().f(observer)
                // Kind 5 needs both a non-null holder and a non-null activity before the view
                // model leaves activity.l.
                val holderV = mountHolder.element as MainActivityHolder?
                if (holderV != null) {
                    val activity = holderV.activity
                    if (activity != null) {
                        val vm = holderV.viewModel
                        activity.l.remove(vm)
                    }
                }
            }
            6 -> {
                val registry = owner as f0.r_2
                val token = value
                val entry = extra as s.l_2
                registry.remove(token)
                entry.d.j(token)
            }
            else -> {
                // Every kind not handled above, including any value over 6, lands here.
                val registry = owner as w3.n_2
                val holder = value as v3.i_2
                val mountEntry = extra as f0.r_2
                registry.b().c(holder)
                mountEntry.remove(holder)
            }
        }
    }
}
