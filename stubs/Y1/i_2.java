package Y1;

import androidx.emoji2.text.EmojiCompat;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.emoji2.text.EmojiCompat (wrapper); a() = get(), c() = getLoadState(), h(callback) = registerInitCallback. */
public final class i_2 implements Wrap {
    public final EmojiCompat r;

    i_2(EmojiCompat r) { this.r = r; }

    /**
     * Each call wraps anew; get() itself returns one instance.
     */
    public static i_2 a() { return new i_2(EmojiCompat.get()); }

    public int c() { return r.getLoadState(); }

    public void h(EmojiCompat.InitCallback callback) { r.registerInitCallback(callback); }

    @Override public Object real() { return r; }
}
