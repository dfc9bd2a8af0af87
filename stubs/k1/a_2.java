package k1;

import androidx.constraintlayout.compose.CompositionSource;

/**
 * Binding: androidx.constraintlayout.compose.CompositionSource (an internal enum of the library, reachable
 * from Java): Unknown and Content, as they are.
 */
public final class a_2 {
    private a_2() {}

    public static final Object Unknown = CompositionSource.Unknown;
    public static final Object Content = CompositionSource.Content;
}
