package gles;

import java.nio.FloatBuffer;

/**
 * The crop of the captured frame as fractions cut from each edge (left and top from the near edge, right and bottom
 * from the far one): the full-frame triangle strip, its texture coordinates, and the coordinates moved onto the crop
 * edges, rebuilt while [dirty].
 */
public final class CropParams {
    public final FloatBuffer vertexBuffer = GlUtil.createFloatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    public final FloatBuffer texCoordBuffer = GlUtil.createFloatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    public FloatBuffer croppedTexCoords;
    public boolean dirty = true;
    public float cropLeft;
    public float cropTop;
    public float cropRight;
    public float cropBottom;
}
