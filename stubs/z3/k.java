package z3;

/**
 * Binding of shrunk paging's CombinedLoadStates (guess: the load states MapEventHandler 0 hands a LazyPagingItems);
 * the app never makes one.
 */
public final class k {
    private k() {}
}
