package V9;

import com.squareup.moshi.JsonReader;
import okio.BufferedSource;
import stubs.bind.Wrap;

/** Binding: Moshi's JsonUtf8Reader over a source (JsonReader.of(source)). */
public final class v_2 implements Wrap {
    public final JsonReader r;

    public v_2(BufferedSource source) {
        this.r = JsonReader.of(source);
    }

    @Override
    public Object real() {
        return r;
    }
}
