package K4;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

/**
 * Binding (guess: shrunk-names.md): a coil3 Decoder.Factory the image loader adds, made with no argument; which
 * one is not seen. Hands on to coil's BitmapFactoryDecoder.Factory (the decoder coil uses for still pictures).
 */
public final class f_2 implements Decoder.Factory {
    private final Decoder.Factory r = new BitmapFactoryDecoder.Factory();

    @Override
    public Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader) {
        return r.create(result, options, imageLoader);
    }
}
