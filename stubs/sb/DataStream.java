package sb;

/** Binding: kotlinx.coroutines.flow.Flow under a made-up name in the shrunk package (files mended half-way), as FlowCollector is one. */
public interface DataStream extends kotlinx.coroutines.flow.Flow<Object> {
}
