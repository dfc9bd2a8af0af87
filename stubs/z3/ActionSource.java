package z3;

import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Wrap;

/**
 * Binding: paging's PageFetcher (library-internal; what Pager builds) with no initial key and no remote
 * mediator: [flow] is its flow of PagingData, a new generation on each invalidation of the source.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionSource {
    public final Flow flow;

    public ActionSource(Object pagingSourceFactory, Object config) {
        this.flow = new PageFetcher((Function1) pagingSourceFactory, null, (PagingConfig) Wrap.un(config), null).getFlow();
    }
}
