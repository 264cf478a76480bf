/*
 * Creates a shader program and uploads each given bitmap as a mipmapped texture. Bitmap i goes to
 * texture unit GL_TEXTURE0 + i using textureIds[i], so list order fixes which unit holds which
 * image.
 */
package app.ar.measure.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.ArrayList;

import app.ocr.viewmodel.AppContextHolder;

public class TextureLoader {

    public static final String TAG;
    public int programId;

    /**
     * Twelve texture names are generated together, one slot per bitmap position.
     */
    public final int[] textureIds = new int[12];

    static {
        TAG = "rMqUNtTbzNZxLL";
        System.lineSeparator();
    }

    public void loadTextures(ArrayList<Bitmap> bitmaps) {
        String tag = TAG;
        AppContextHolder.logInfo(tag, "Init start.");
        // An empty list only logs a warning; the program and texture names are still created and
        // nothing is uploaded.
        if (bitmaps.size() == 0) {
            AppContextHolder.logWarning(tag, "No bitmap.");
        }

        AppContextHolder.logInfo(tag, "program start.");
        programId = ShaderPrograms.createProgram(ShaderPrograms.vertexShader, ShaderPrograms.fragmentShader);

        // Query attribute and uniform locations
        GLES20.glGetAttribLocation(programId, "inPosXZAlpha");
        GLES20.glGetUniformLocation(programId, "inMVPMatrix");
        GLES20.glGetUniformLocation(programId, "inTexture");
        GLES20.glGetUniformLocation(programId, "inPlanUVMatrix");
        AppContextHolder.logInfo(tag, "program end.");

        // Generate texture names
        GLES20.glGenTextures(textureIds.length, textureIds, 0);

        // Indexes both the texture unit and textureIds. A thirteenth bitmap would throw
        // ArrayIndexOutOfBoundsException at textureIds[12].
        int counter = 0;
        // Upload each bitmap into its own texture unit
        for (Bitmap bitmap : bitmaps) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + counter);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[counter]);
            // A mipmap min filter needs every level present, which is why glGenerateMipmap follows
            // the level-0 upload.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            // Unbinding leaves the unit empty, but the name stays in textureIds for later binding.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            AppContextHolder.logInfo(TAG, "Texture loading");

            counter++;
        }

        AppContextHolder.logInfo(TAG, "Init end.");
    }
}
