package k1;

import androidx.constraintlayout.compose.CompositionSource;

/** Binding: androidx.constraintlayout.compose.CompositionSource (the enum's constants by name). */
public final class a_2 {
    private a_2() {}
    public static final CompositionSource Unknown = CompositionSource.Unknown;
    public static final CompositionSource Content = CompositionSource.Content;
}
