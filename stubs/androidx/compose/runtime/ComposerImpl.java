package androidx.compose.runtime;

/**
 * Binding: the composer class of earlier Compose runtimes (ComposerImpl; Compose 1.11 has GapComposer and no
 * class of this name), as the route table casts the composer it is handed: the real Composer and its
 * end(isNode). {@link V.o_2} implements it, so the cast holds for the composer a content lambda gets.
 */
public interface ComposerImpl extends V.Composer {
    /** end(isNode): true = endNode(), false = the end of the replace group opened last */
    default void end(boolean isNode) { p(isNode); }
    /** getCurrentCompositionLocalMap(), as app/util6/AppUtils.kt calls it */
    default CompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
}
