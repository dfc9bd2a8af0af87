package app.sport;

import android.util.Log;

import androidx.compose.runtime.Composer;

import app.account.AccountScreensKt;
import app.media.LogConfig;
import app.media.LogLevel;
import app.util2.CommonUtils;

import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The members of SportRowContent that the account job and the unlock card call: the toast of a failed
 * server call, an image, and
 * the cancel-account screen (route account_cancel).
 */
public final class SportRowContent {
    private SportRowContent() {}

    private static final java.lang.invoke.MethodHandle IMAGE = stubs.bind.Mh.find("androidx.compose.foundation.ImageKt", "Image",
            void.class, androidx.compose.ui.graphics.painter.Painter.class, String.class, androidx.compose.ui.Modifier.class,
            androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, Composer.class, int.class, int.class);

    /**
     * Foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
     * $changed, $default) as the unlock card calls it: no colour filter (its $default bit is set at every call).
     */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                             float alpha, Composer composer, int changed, int dflt) {
        try {
            IMAGE.invoke((androidx.compose.ui.graphics.painter.Painter) painter, contentDescription, h0.p_2.un(modifier),
                    (androidx.compose.ui.Alignment) alignment, (androidx.compose.ui.layout.ContentScale) contentScale, alpha,
                    (androidx.compose.ui.graphics.ColorFilter) null, composer, changed, dflt);
        } catch (Throwable e) {
            if (e instanceof RuntimeException r) throw r;
            if (e instanceof Error er) throw er;
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs a failed server call and shows why it failed: the server's "message" for an HTTP error
     * (the raw body when it has none), a network hint when the server can't be reached, else the
     * exception's own message.
     */
    public static void logError(Throwable error) {
        if (LogLevel.Warn.compareTo(LogConfig.logLevel) >= 0) {
            Log.w("FLog.Api", "request failed", error);
        }
        CommonUtils.showToast(messageOf(error));
    }

    /** The same as {@link #logError}. */
    public static void reportError(Throwable error) {
        logError(error);
    }

    static String messageOf(Throwable error) {
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body == null) {
                return error.getLocalizedMessage();
            }
            String text = "";
            try {
                text = body.string();
                if (!text.isEmpty() && text.charAt(0) == '{') {
                    String message = new JSONObject(text).optString("message");
                    if (!message.isEmpty()) {
                        text = message;
                    }
                }
            } catch (Exception ignored) {
                // whatever was read before the failure is shown
            }
            return text;
        }
        if (error instanceof ConnectException || error instanceof UnknownHostException
                || error instanceof SocketTimeoutException) {
            return "网络好像有点问题哟~";
        }
        return error.getLocalizedMessage();
    }

    /** The cancel-account screen (route account_cancel). */
    public static void CancelAccountScreen(int changed, Composer composer) {
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        AccountScreensKt.CancelAccountScreen(real, changed);
        if (composer instanceof V.o_2) {
            ((V.o_2) composer).sync();
        }
    }
}
