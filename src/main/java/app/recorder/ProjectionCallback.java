/*
 * Empty MediaProjection callback with no overrides, so it keeps the platform's default behaviour.
 */
package app.recorder;

import android.media.projection.MediaProjection;

public final class ProjectionCallback
extends MediaProjection.Callback {
}
