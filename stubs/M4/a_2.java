package M4;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;

import stubs.bind.Wrap;

/**
 * Binding: Lottie's LottieComposition, wrapped. Result: Lottie's LottieCompositionResult (what
 * rememberLottieComposition gives; its shrunk name is not seen), whose value is the composition wrapped.
 */
public final class a_2 implements Wrap {
    public final LottieComposition r;

    public a_2(LottieComposition r) {
        this.r = r;
    }

    public static a_2 wrap(LottieComposition r) {
        return r == null ? null : new a_2(r);
    }

    @Override
    public Object real() {
        return r;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 a ? a.r.equals(r) : r.equals(o);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }

    public static final class Result implements Wrap {
        public final LottieCompositionResult r;

        public Result(LottieCompositionResult r) {
            this.r = r;
        }

        @Override
        public Object real() {
            return r;
        }

        /** LottieCompositionResult.getValue(): the composition once loaded, else null. */
        public a_2 getValue() {
            return wrap(r.getValue());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Result x ? x.r.equals(r) : r.equals(o);
        }

        @Override
        public int hashCode() {
            return r.hashCode();
        }
    }
}
