package V;

/**
 * Binding: androidx.compose.runtime.Composer under the shrunk package (`V.Composer`, shrunk package +
 * real name). It is the real Composer and declares the shrunk members the files call on a composer;
 * {@link o_2} implements both, so `(V.Composer) x` and `(V.o_2) x` hold for one object.
 */
public interface Composer extends androidx.compose.runtime.Composer {
    /** getSkipping() */
    boolean B();
    /** skipToGroupEnd() */
    void R();
    /** startReplaceGroup(key) */
    void Y(int key);
    /** startMovableGroup(key, dataKey) */
    void V(int key, Object dataKey);
    /** end(isNode): true = endNode(), false = the end of the replace or movable group opened last */
    void p(boolean node);
    /** rememberedValue() (Composer.Empty comes back as {@link k#a}) */
    Object L();
    /** updateRememberedValue(value) */
    void j0(Object value);
    /** changed(Object) */
    boolean g(Object value);
    /** changed(int) */
    boolean e(int value);
    /** changed(float) */
    boolean d(float value);
    /** changed(long) */
    boolean f(long value);
    /** changed(boolean) */
    boolean h(boolean value);
    /** changedInstance(Object) */
    boolean i(Object value);
    /** consume(local) */
    Object k(Object local);
    /** getCurrentCompositionLocalMap() */
    i0_2 m();
    /** startReusableNode() */
    void c0();
    /** startNode() */
    void W();
    /** createNode(factory) */
    void l(Object factory);
    /** useNode() */
    void m0();
    /** apply(value, block) */
    void c(Object value, Object block);
    /** shouldExecute(parametersChanged, flags); the shrunk call passes the flags first */
    boolean O(int flags, boolean parametersChanged);
    /** startRestartGroup(key) */
    Composer a0(int key);
    /** endRestartGroup(): the scope whose field d is the restart lambda, or null */
    o0_2 t();
    /** startDefaults() */
    void T();
    /** endDefaults() */
    void q();
    /** getDefaultsInvalid() */
    boolean z();

    // Made-up member names of the files that name the composer `V.Composer` or `runtime.Composer`
    // (the Java view of the Kotlin property `skipping`, and end(isNode) under two names).

    /** consume(local) of a made-up-name local (a V0_2): as {@link #k} */
    default Object consume(Object local) { return k(local); }
    /** getSkipping() */
    default boolean isSkipping() { return getSkipping(); }
    /** end(isNode), as {@link #p} */
    default void endGroup(boolean node) { p(node); }
    /** end(isNode), as {@link #p} */
    default void endReplaceGroup(boolean node) { p(node); }

    // core.util.MiscUtils' names: updateRememberedValue before Composer.apply, as Updater.set does it, and end(isNode).

    /** updateRememberedValue(value) of an int, as {@link #j0} */
    default void begin(int value) { j0(value); }
    /** end(isNode), as {@link #p} */
    default void push(boolean node) { p(node); }

    /** getSkipping(), as track3/ModalContent names it */
    default boolean skipping() { return getSkipping(); }
    /** startMovableGroup(key, dataKey), as {@link #V} (the map node's content keys a point's group by its id) */
    default void startGroup(int key, Object dataKey) { V(key, dataKey); }
}
