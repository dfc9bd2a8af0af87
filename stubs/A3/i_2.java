package A3;

import androidx.paging.PagingData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Wrap;

/** Binding: androidx.paging.compose.LazyPagingItemsKt; a(flow, context, composer, $changed) = collectAsLazyPagingItems. */
public final class i_2 {
    private i_2() {}

    @SuppressWarnings("unchecked")
    public static d_2 a(Object flow, Object context, V.o_2 c, int changed) {
        d_2 items = d_2.wrap(androidx.paging.compose.LazyPagingItemsKt.collectAsLazyPagingItems(
                (Flow<PagingData<Object>>) Wrap.un(flow), (CoroutineContext) Wrap.un(context), c.r, changed, 0));
        c.sync();
        return items;
    }
}
