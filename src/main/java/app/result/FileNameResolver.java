package app.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The base of the profile actions that ShareViewModel.handleAction takes (UpdateNickname,
 * UpdateAvatar, BindThird), and a holder of the static helpers that the recovered code calls on it.
 */
public abstract class FileNameResolver {

    /**
     * The string resource id, read in the composition the composer runs (Compose's stringResource,
     * for bodies that pass their composer by hand).
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * The footprint's share picture (the share page's, track/share: SaveImageAction and ShareImageAction make
     * it): the map picture saved at path with the page's text under it, on white. A path with no picture
     * throws.
     */
    public static Bitmap createBitmap(Context context, String path, String text) {
        Bitmap map = BitmapFactory.decodeFile(path);
        if (map == null) throw new IllegalArgumentException("no picture at " + path);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16 * density);
        String caption = text == null ? "" : text;
        StaticLayout layout = StaticLayout.Builder
                .obtain(caption, 0, caption.length(), paint, Math.max(1, map.getWidth() - 2 * padding)).build();
        Bitmap picture = Bitmap.createBitmap(map.getWidth(), map.getHeight() + layout.getHeight() + 2 * padding,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(map, 0f, 0f, null);
        canvas.translate(padding, map.getHeight() + padding);
        layout.draw(canvas);
        map.recycle();
        return picture;
    }
}
