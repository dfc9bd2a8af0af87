package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/**
 * Binding: shrunk Composer (androidx.compose.runtime.Composer, R8-inlined GapComposer). Wraps the real
 * composer and is itself a Composer by delegation (and a {@link V.Composer}), so code that casts it to
 * the real type (or to ComposerImpl, as the route table does) and real composables handed it work too. One wrapper per real composer ({@link #wrap}),
 * so the groups it opened are known wherever the composer is passed. O (inserting), P_2
 * (compoundKeyHash) and a_5 (applier) are fields in the shrunk code, so they are refreshed after every
 * call that can change them ({@link #sync}); bindings that run real composables call sync() after them.
 *
 * p(false) closes what was opened last with Y (replace group) or V (movable group) (or their real
 * names): the files close restart groups with t(), defaults with q() and nodes with p(true), never with
 * p(false); the reusable groups that an inlined endReusableGroup() closes with p(false) are in a copy of
 * library internals (app/ui/lambda/SwitchLambda.kt) only.
 */
public final class o_2 implements Wrap, androidx.compose.runtime.ComposerImpl {
    private static final Map<Composer, WeakReference<o_2>> ALL = new WeakHashMap<>();
    private static final byte REPLACE = 0, MOVABLE = 1;

    public final Composer r;
    /** getInserting() */
    public boolean O;
    /** getCompoundKeyHash() */
    public int P_2;
    /** getApplier() */
    public androidx.compose.runtime.Applier<?> a_5;
    /** kinds of the groups opened by Y / V and not closed yet */
    private byte[] open = new byte[16];
    private int depth;

    private o_2(Composer r) { this.r = r; sync(); }

    public static o_2 wrap(Composer c) {
        if (c instanceof o_2 w) return w.sync();
        synchronized (ALL) {
            WeakReference<o_2> ref = ALL.get(c);
            o_2 w = ref == null ? null : ref.get();
            if (w == null) ALL.put(c, new WeakReference<>(w = new o_2(c)));
            return w.sync();
        }
    }

    /** A value handed in by the runtime: a real Composer becomes a V.o_2, the rest as is. */
    public static Object in(Object o) { return o instanceof Composer c ? wrap(c) : o; }

    @Override public Object real() { return r; }

    public o_2 sync() { O = r.getInserting(); P_2 = r.getCompoundKeyHash(); a_5 = r.getApplier(); return this; }

    private void push(byte kind) {
        if (depth == open.length) open = java.util.Arrays.copyOf(open, depth * 2);
        open[depth++] = kind;
    }

    private byte pop() { return depth > 0 ? open[--depth] : REPLACE; }

    @Override public boolean B() { return r.getSkipping(); }
    @Override public void R() { r.skipToGroupEnd(); sync(); }
    @Override public void Y(int key) { r.startReplaceGroup(key); push(REPLACE); sync(); }
    @Override public void V(int key, Object dataKey) { r.startMovableGroup(key, dataKey); push(MOVABLE); sync(); }
    @Override public void p(boolean node) {
        if (node) r.endNode();
        else if (pop() == MOVABLE) r.endMovableGroup();
        else r.endReplaceGroup();
        sync();
    }
    @Override public Object L() {
        Object v = r.rememberedValue();
        return v == Composer.Companion.getEmpty() ? k.a : v;
    }
    @Override public void j0(Object v) { r.updateRememberedValue(v); }
    /** changed(Object): a wrapper is compared by its real object */
    @Override public boolean g(Object v) { return r.changed(Wrap.un(v)); }
    @Override public boolean e(int v) { return r.changed(v); }
    @Override public boolean d(float v) { return r.changed(v); }
    @Override public boolean f(long v) { return r.changed(v); }
    @Override public boolean h(boolean v) { return r.changed(v); }
    /** changedInstance(Object): a wrapper is compared by its real object */
    @Override public boolean i(Object v) { return r.changedInstance(Wrap.un(v)); }
    /** consume(local): the value wrapped to the local's shrunk type when the local is a V0_2 */
    @Override public Object k(Object local) {
        if (local instanceof V0_2 l) return l.wrapValue(r.consume(l.r));
        return r.consume((CompositionLocal<?>) Wrap.un(local));
    }
    @Override public i0_2 m() { return i0_2.wrap(r.getCurrentCompositionLocalMap()); }
    @Override public void c0() { r.startReusableNode(); sync(); }
    @Override public void W() { r.startNode(); sync(); }
    @SuppressWarnings("unchecked")
    @Override public void l(Object factory) { r.createNode((Function0<Object>) Wrap.un(factory)); sync(); }
    @Override public void m0() { r.useNode(); sync(); }
    @Override public void c(Object value, Object block) { r.apply(value, stubs.bind.Fn.<Object, Object, kotlin.Unit>f2(block)); }
    @Override public boolean O(int flags, boolean parametersChanged) { return r.shouldExecute(parametersChanged, flags); }
    @Override public o_2 a0(int key) { r.startRestartGroup(key); sync(); return this; }
    @Override public o0_2 t() {
        androidx.compose.runtime.ScopeUpdateScope s = r.endRestartGroup();
        sync();
        return s == null ? null : new o0_2(s);
    }
    @Override public void T() { r.startDefaults(); sync(); }
    @Override public void q() { r.endDefaults(); sync(); }
    @Override public boolean z() { return r.getDefaultsInvalid(); }

    // --- androidx.compose.runtime.Composer, by delegation ---
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return r.getApplier(); }
    @Override public boolean getInserting() { return r.getInserting(); }
    @Override public boolean getSkipping() { return r.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return r.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return r.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return r.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return r.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return r.getCompositeKeyHashCode(); }
    // the groups opened and closed under the real names are kept on the same stack as Y / V / p(false)
    @Override public void startReplaceableGroup(int k) { r.startReplaceableGroup(k); push(REPLACE); sync(); }
    @Override public void endReplaceableGroup() { r.endReplaceableGroup(); pop(); sync(); }
    @Override public void startReplaceGroup(int k) { r.startReplaceGroup(k); push(REPLACE); sync(); }
    @Override public void endReplaceGroup() { r.endReplaceGroup(); pop(); sync(); }
    @Override public void startMovableGroup(int k, Object key) { r.startMovableGroup(k, key); push(MOVABLE); sync(); }
    @Override public void endMovableGroup() { r.endMovableGroup(); pop(); sync(); }
    @Override public void startDefaults() { r.startDefaults(); sync(); }
    @Override public void endDefaults() { r.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int k) { r.startRestartGroup(k); sync(); return this; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope s = r.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> v, Object p) { r.insertMovableContent(v, p); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> l) { r.insertMovableContentReferences(l); sync(); }
    @Override public void sourceInformation(String s) { r.sourceInformation(s); }
    @Override public void sourceInformationMarkerStart(int k, String s) { r.sourceInformationMarkerStart(k, s); }
    @Override public void sourceInformationMarkerEnd() { r.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { r.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean b) { r.deactivateToEndGroup(b); sync(); }
    @Override public void skipCurrentGroup() { r.skipCurrentGroup(); sync(); }
    @Override public void startNode() { r.startNode(); sync(); }
    @Override public void startReusableNode() { r.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> f) { r.createNode(f); sync(); }
    @Override public void useNode() { r.useNode(); sync(); }
    @Override public void endNode() { r.endNode(); sync(); }
    @Override public void startReusableGroup(int k, Object key) { r.startReusableGroup(k, key); sync(); }
    @Override public void endReusableGroup() { r.endReusableGroup(); sync(); }
    @Override public void disableReusing() { r.disableReusing(); }
    @Override public void enableReusing() { r.enableReusing(); }
    @Override public int getCurrentMarker() { return r.getCurrentMarker(); }
    @Override public void endToMarker(int m) { r.endToMarker(m); sync(); }
    @Override public <V, T> void apply(V v, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> b) { r.apply(v, b); }
    @Override public Object joinKey(Object a, Object b) { return r.joinKey(a, b); }
    @Override public Object rememberedValue() { return r.rememberedValue(); }
    @Override public void updateRememberedValue(Object v) { r.updateRememberedValue(v); }
    @Override public boolean changed(Object v) { return r.changed(v); }
    @Override public boolean changed(boolean v) { return r.changed(v); }
    @Override public boolean changed(char v) { return r.changed(v); }
    @Override public boolean changed(byte v) { return r.changed(v); }
    @Override public boolean changed(short v) { return r.changed(v); }
    @Override public boolean changed(int v) { return r.changed(v); }
    @Override public boolean changed(float v) { return r.changed(v); }
    @Override public boolean changed(long v) { return r.changed(v); }
    @Override public boolean changed(double v) { return r.changed(v); }
    @Override public boolean changedInstance(Object v) { return r.changedInstance(v); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope s) { r.recordUsed(s); }
    @Override public boolean shouldExecute(boolean p, int f) { return r.shouldExecute(p, f); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> e) { r.recordSideEffect(e); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return r.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> l) { return r.consume(l); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] v) { r.startProviders(v); sync(); }
    @Override public void endProviders() { r.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> v) { r.startProvider(v); sync(); }
    @Override public void endProvider() { r.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return r.getCompositionData(); }
    @Override public void collectParameterInformation() { r.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> a) { return r.scheduleFrameEndCallback(a); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return r.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return r.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return r.getComposition(); }
    @Override public void disableSourceInformation() { r.disableSourceInformation(); }

    // --- the same members under the readable made-up names of app/track2/TrackBase.kt (runtime.RuntimeComposer) ---
    /** getSkipping() */
    public boolean skipping() { return r.getSkipping(); }
    /** getCurrentCompositionLocalMap() */
    public CompositionLocalMap currentLocalMap() { return r.getCurrentCompositionLocalMap(); }
    /** end(node): p(node) */
    public void endGroup(boolean node) { p(node); }
    /** changed(boolean) */
    public boolean changedBoolean(boolean v) { return r.changed(v); }
    // --- the slot reader that the inlined joinKey of `key(a, b) { }` reads (ComposableContentLambda 7) ---
    /**
     * The composer's slot reader (internal to the runtime): the view gives no current group (g = h = 0), so the
     * inlined joinKey finds no key to reuse and makes a new JoinedKey ({@link N_2}), equal to the one it would reuse.
     */
    public final Reader F = new Reader();

    /** SlotReader: currentGroup (g), currentEnd (h), groups (b), objectKey of a group (m). */
    public static final class Reader {
        public final int g = 0;
        public final int h = 0;
        public final Object b = null;
        public Object m(Object groups, int index) { return null; }
    }
}
