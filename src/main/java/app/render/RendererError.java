/*
 * Value type wrapping an int code. Equality and hashing depend only on code, and toString gives 0
 * its own label.
 */
package app.render;

public final class RendererError {
        public final int code;

        /**
         * No valid EGL config was found.
         */
        public static final RendererError NO_VALID_CONFIG = new RendererError(0);
        /**
         * An EGL error; {@link RendererError#toString()} reports its code.
         */
        public static final RendererError EGL_ERROR = new RendererError(12291);

        public RendererError(int code) {
            this.code = code;
        }

        @Override
        public boolean equals(Object other) {
            // Any RendererError with the same code is equal, so new RendererError(12291) equals
            // EGL_ERROR.
            if (other instanceof RendererError) {
                int code = ((RendererError) other).code;
                if (this.code == code) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.code);
        }

        @Override
        public String toString() {
            int code = this.code;
            // Any nonzero code prints its number, for example RendererError(EGL_ERROR_CODE=12291).
            if (code == 0) {
                return "RendererError(NO_VALID_EGL_CONFIG_FOUND)";
            }
            return ("RendererError(EGL_ERROR_CODE=" + code) + ")";
        }
    }
