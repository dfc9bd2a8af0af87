package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import stubs.bind.Wrap;

/**
 * Binding: shrunk Composer (androidx.compose.runtime.Composer, R8-inlined GapComposer). Wraps the real
 * composer and is itself a Composer by delegation, so code that casts it to the real type and real
 * composables handed it work too. O (inserting) and P_2 (compoundKeyHash) are fields in the shrunk code,
 * so they are refreshed after every call that can change them ({@link #sync}); bindings that run real
 * composables call sync() after them too.
 */
public final class o_2 implements Wrap, Composer {
    public final Composer r;
    /** getInserting() */
    public boolean O;
    /** getCompoundKeyHash() */
    public int P_2;

    private o_2(Composer r) { this.r = r; sync(); }

    public static o_2 wrap(Composer c) { return c instanceof o_2 w ? w.sync() : new o_2(c); }

    /** A value handed in by the runtime: a real Composer becomes a V.o_2, the rest as is. */
    public static Object in(Object o) { return o instanceof Composer c ? wrap(c) : o; }

    @Override public Object real() { return r; }

    public o_2 sync() { O = r.getInserting(); P_2 = r.getCompoundKeyHash(); return this; }

    /** getSkipping() */
    public boolean B() { return r.getSkipping(); }
    /** skipToGroupEnd() */
    public void R() { r.skipToGroupEnd(); sync(); }
    /** startReplaceGroup(key) */
    public void Y(int key) { r.startReplaceGroup(key); sync(); }
    /** end(isNode): true = endNode(), false = endReplaceGroup() (= endGroup = endMovableGroup in GapComposer) */
    public void p(boolean node) { if (node) r.endNode(); else r.endReplaceGroup(); sync(); }
    /** rememberedValue() */
    public Object L() { return r.rememberedValue(); }
    /** updateRememberedValue(v) */
    public void j0(Object v) { r.updateRememberedValue(v); }
    /** changed(Object) */
    public boolean g(Object v) { return r.changed(v); }
    /** changedInstance(Object) */
    public boolean i(Object v) { return r.changedInstance(v); }
    /** consume(local), the value wrapped to the local's shrunk type */
    public Object k(V0_2 local) { return local.wrapValue(r.consume(local.r)); }
    /** getCurrentCompositionLocalMap() */
    public CompositionLocalMap m() { return r.getCurrentCompositionLocalMap(); }
    /** startReusableNode() */
    public void c0() { r.startReusableNode(); sync(); }
    /** createNode(factory) */
    @SuppressWarnings("unchecked")
    public void l(Object factory) { r.createNode((Function0<Object>) Wrap.un(factory)); sync(); }
    /** useNode() */
    public void m0() { r.useNode(); sync(); }

    // --- androidx.compose.runtime.Composer, by delegation ---
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return r.getApplier(); }
    @Override public boolean getInserting() { return r.getInserting(); }
    @Override public boolean getSkipping() { return r.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return r.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return r.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return r.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return r.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return r.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int k) { r.startReplaceableGroup(k); sync(); }
    @Override public void endReplaceableGroup() { r.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int k) { r.startReplaceGroup(k); sync(); }
    @Override public void endReplaceGroup() { r.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int k, Object key) { r.startMovableGroup(k, key); sync(); }
    @Override public void endMovableGroup() { r.endMovableGroup(); sync(); }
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
}
