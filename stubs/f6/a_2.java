package f6;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in: the key helper of Baidu's security SDK (not served): u(n) = the n-byte key its device id is encrypted with,
 * derived here from the app's package (the first n bytes of its SHA-256), so every run reads back what it wrote.
 */
public final class a_2 {
    private a_2() {}

    public static byte[] u(int length) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(app.context.AppContext.get().getPackageName().getBytes(StandardCharsets.UTF_8));
            return java.util.Arrays.copyOf(digest, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
