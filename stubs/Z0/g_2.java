package Z0;

import androidx.emoji2.text.EmojiCompat;

/**
 * Binding: shrunk Compose text's EmojiCompat init callback (state, delegate), as its font-load state makes it: once
 * EmojiCompat has loaded, the state turns true.
 */
public final class g_2 extends EmojiCompat.InitCallback {
    private final V.X_2 state;
    private final Object delegate;

    public g_2(V.X_2 state, Object delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public void onInitialized() { state.setValue(true); }
}
