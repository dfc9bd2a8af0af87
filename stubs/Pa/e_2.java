package Pa;

/** Binding: shrunk kotlin.Lazy (type only: what lazy(mode, initializer) answers); {@link l_2} and {@link m_2} are ones. */
public interface e_2 extends kotlin.Lazy<Object> {
}
