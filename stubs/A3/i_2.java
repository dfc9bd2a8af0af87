package A3;

import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Wrap;

/** Binding: androidx.paging.compose.LazyPagingItemsKt. */
public final class i_2 {
    private i_2() {}

    /**
     * collectAsLazyPagingItems(flow, context, composer, changed, default): R8 dropped the $default int
     * (the context is always passed), so it goes as 0.
     */
    @SuppressWarnings("unchecked")
    public static d_2 a(Object flow, Object context, V.o_2 c, int changed) {
        d_2 items = d_2.wrap(LazyPagingItemsKt.collectAsLazyPagingItems(
                (Flow<PagingData<Object>>) Wrap.un(flow), (CoroutineContext) Wrap.un(context), c.r, changed, 0));
        c.sync();
        return items;
    }
}
