package z3;

import androidx.paging.HintReceiver;
import androidx.paging.PagingData;
import androidx.paging.UiReceiver;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Wrap;

/**
 * Binding: paging's PagingData, built with its (library-internal) constructor (flow, uiReceiver,
 * hintReceiver, cachedPageEvent); b and c are its receivers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s0_2 implements Wrap {
    public final PagingData r;
    public final UiReceiver b;
    public final HintReceiver c;

    public s0_2(Object flow, Object uiReceiver, Object hintReceiver, Object cachedPageEvent) {
        this.r = new PagingData((Flow) Wrap.un(flow), (UiReceiver) uiReceiver, (HintReceiver) hintReceiver,
                (Function0) cachedPageEvent);
        this.b = r.getUiReceiver$paging_common();
        this.c = r.getHintReceiver$paging_common();
    }

    /** The wrapper of a real PagingData. */
    public s0_2(PagingData real) {
        this.r = real;
        this.b = real.getUiReceiver$paging_common();
        this.c = real.getHintReceiver$paging_common();
    }

    @Override
    public Object real() {
        return r;
    }
}
