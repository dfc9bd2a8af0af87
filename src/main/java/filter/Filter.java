/*
 * Compiles a shader pair that samples an external OES texture and looks up its two attribute and
 * two matrix uniform locations once, at construction, so drawing code can use them directly. The
 * vertex shader transforms positions by uMVPMatrix and texture coordinates by uTexMatrix, and the
 * fragment shader outputs the sampled texel unchanged.
 */
package filter;

import android.opengl.GLES20;

import gles.GlUtil;

/** The program that draws an external (SurfaceTexture) texture, with its attribute and uniform locations. */
public final class Filter {
    private static final String VERTEX = "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n"
            + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n";
    /**
     * samplerExternalOES requires the extension line to come first, and the texture must be bound
     * to GL_TEXTURE_EXTERNAL_OES.
     */
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
            + "varying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n"
            + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";

    public int programHandle;
    public final int positionLoc;
    public final int textureCoordLoc;
    public final int mvpMatrixLoc;
    public final int texMatrixLoc;
    /** The texture whose attributes are set up (0: none). */
    public int boundTexture;

    public Filter() {
        programHandle = GlUtil.createProgram(VERTEX, FRAGMENT);
        // createProgram returns 0 on a compile or link failure, which aborts construction. A GL
        // context must be current here.
        if (programHandle == 0) throw new RuntimeException("Unable to create program");
        positionLoc = GLES20.glGetAttribLocation(programHandle, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(programHandle, "aTextureCoord");
        mvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix");
        texMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uTexMatrix");
    }
}
