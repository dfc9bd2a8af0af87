package N;

/**
 * Binding: shrunk OffsetProvider (androidx.compose.foundation.text.selection.OffsetProvider, internal to foundation):
 * the position of a selection handle, as a provider the real handle popup takes.
 */
public interface m_2 extends androidx.compose.foundation.text.selection.OffsetProvider {
}
