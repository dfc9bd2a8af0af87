package sb;

import kotlin.coroutines.Continuation;
import stubs.bind.Co;

/**
 * Binding: kotlinx.coroutines.flow.Flow under the shrunk package with its real name (files mended half-way). The files'
 * flows implement {@code collect(sb.FlowCollector, Ta.Continuation)}; the real collect hands on to it.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
    Object collect(FlowCollector collector, Ta.Continuation cont);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> cont) {
        return collect(FlowCollector.of(collector), Co.cont2(cont));
    }
}
