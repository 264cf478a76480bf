package app.ar.measure.render;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

import app.ar.rendering.common.MeshInstance;
import app.ocr.viewmodel.AppContextHolder;

public class TexturedMesh {
    public final static String TAG = "AYMQAIUP";

    public int vertexBufferId; // vertex buffer object id
    public int indexBufferId; // index buffer object id
    public int indexCount; // number of indices to draw

    public float[] lightDirection = new float[4]; // light direction in view space
    public int texCoordOffset; // byte offset of texture coordinates in the vertex buffer
    public int normalOffset; // byte offset of normals in the vertex buffer

    public int program; // shader program id
    public int positionAttrib; // position attribute
    public int normalAttrib; // normal attribute
    public int texCoordAttrib; // texture coordinate attribute

    public int modelViewUniform; // model-view matrix uniform
    public int mvpUniform; // model-view-projection matrix uniform
    public int lightDirUniform; // light direction and intensity uniform
    public int textureUniform; // texture sampler uniform
    public int colorUniform; // color uniform

    public int[] textureIds = new int[1]; // texture ids

    // Transformation matrices
    public float[] modelMatrix = new float[16];
    public float[] modelViewMatrix = new float[16];
    public float[] mvpMatrix = new float[16];

    // Viewport size in pixels
    public float viewportWidth;
    public float viewportHeight;

    public float[] vertices = new float[6]; // vertex coordinates used for screen bounds

    /**
     * Buffers holding the mesh data.
     **/
    public static class MeshBuffers {
        public IntBuffer ids;
        public FloatBuffer positions;
        public ShortBuffer indices;
        public FloatBuffer normals;
        public FloatBuffer texCoords;
        public MeshBuffers(IntBuffer ids, FloatBuffer positions,
                    ShortBuffer indices, FloatBuffer normals, FloatBuffer texCoords){
            this.ids = ids;
            this.positions = positions;
            this.indices = indices;
            this.normals = normals;
            this.texCoords = texCoords;
        }
    }

    // Up direction in model space, used as the light direction
    public static final float[] UP_VECTOR = {0.0f, 1.0f, 0.0f, 0.0f};

    // Whether the touch lies strictly inside the bounds {minX, maxX, minY, maxY}
    public final boolean hitTest(MotionEvent ev, float[] bounds) {
        // A null bounds array throws; a short one or a null event counts as a miss.
        if (ev == null || bounds.length < 4) {
            return false;
        }
        // Edges are exclusive, so a touch exactly on the border misses.
        return (ev.getX() > bounds[0] && ev.getX() < bounds[1]
                && ev.getY() > bounds[2] && ev.getY() < bounds[3]);
    }

    // Projects a model-space point to screen pixel coordinates
    public final float[] projectToScreen(float x, float y, float z) {
        // Uses mvpMatrix from the latest draw call; before any draw it is all zeros, so w is zero
        // and the result is NaN.
        float[]	point  = {x, y, z, 1.0f};
        float[]	screen  = new float[4];
        Matrix.multiplyMV(screen, 0, mvpMatrix, 0, point, 0);
        // Perspective divide to normalized device coordinates; a zero w gives infinity or NaN.
        screen[0] = screen[0] / screen[3];
        screen[1] = screen[1] / screen[3];
        screen[2] = screen[2] / screen[3];
        // Maps NDC [-1,1] to pixels with y flipped to grow downward, e.g. NDC (0.5, 0.5) in a
        // 1080x1920 viewport gives (810, 480).
        screen[0] = screen[0] + 1.0f;
        screen[1] = 1.0f - screen[1];
        screen[0] = screen[0] * viewportWidth;
        screen[1] = screen[1] * viewportHeight;
        // w is reset to 1, so callers cannot tell from the result whether w was negative.
        screen[3] = 1.0f;
        screen[0] = screen[0] / 2;
        screen[1] = screen[1] / 2;
        return screen;
    }

    // Grows the bounds {minX, maxX, minY, maxY} to include the projected vertex
    public final float[] expandBounds(float[] bounds, int[] vertexIndices) {
        // Each entry of vertexIndices indexes into vertices, which holds six floats, so all three
        // must be 0..5.
        float[] screen = projectToScreen(vertices[vertexIndices[0]],
                vertices[vertexIndices[1]],
                vertices[vertexIndices[2]]);
        // Updates bounds in place; for the first point to count, bounds must start inverted, e.g.
        // {+inf, -inf, +inf, -inf}.
        if (screen[0] < bounds[0]) {
            bounds[0] = screen[0];
        }
        if (screen[0] > bounds[1]) {
            bounds[1] = screen[0];
        }
        if (screen[1] < bounds[2]) {
            bounds[2] = screen[1];
        }
        if (screen[1] > bounds[3]) {
            bounds[3] = screen[1];
        }
        return bounds;
    }

    /**
     * Draws the mesh.
     * @param cameraView camera view matrix
     * @param cameraPerspective camera projection matrix
     * @param lightIntensity light intensity
     * @param anchor object providing the model matrix and color
     */
    public void draw(float[] cameraView, float[] cameraPerspective,
                     float lightIntensity, MeshInstance anchor) {

        AppContextHolder.logDebug(TAG, "onDrawFrame start.");

        // Build model-view and model-view-projection matrices
        modelMatrix = anchor.getModelMatrix();
        // Order is projection * view * model; projectToScreen relies on mvpMatrix kept from here.
        Matrix.multiplyMM(modelViewMatrix, 0, cameraView, 0, modelMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, cameraPerspective, 0, modelViewMatrix, 0);
        GLES20.glUseProgram(program);

        // Light direction in view space
        Matrix.multiplyMV(lightDirection, 0, modelViewMatrix, 0, UP_VECTOR, 0);
        // A model-view that collapses the up vector to zero length makes the light NaN.
        float norm = 1.0f / (float) Math.sqrt(lightDirection[0] * lightDirection[0]
                + lightDirection[1] * lightDirection[1]
                + lightDirection[2] * lightDirection[2]);
        // Normalize
        lightDirection[0] *= norm;
        lightDirection[1] *= norm;
        lightDirection[2] *= norm;
        GLES20.glUniform4f(lightDirUniform, lightDirection[0], lightDirection[1],
                lightDirection[2], lightIntensity);

        // Color
        float[] fill = new float[4];
        if (anchor.invertColor) {
            // Inverted RGB, alpha unchanged
            fill[0] = 255 - anchor.color[0];
            fill[1] = 255 - anchor.color[1];
            fill[2] = 255 - anchor.color[2];
            fill[3] = anchor.color[3];
        } else {
            // Original color
            fill = Arrays.copyOf(anchor.color, anchor.color.length);
        }
        // Uploads four floats, so anchor.color needs at least four entries.
        GLES20.glUniform4fv(colorUniform, 1, fill, 0);

        // Texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Sampler value 0 matches the GL_TEXTURE0 unit activated above.
        GLES20.glUniform1i(textureUniform, 0);

        // Vertex buffer
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);

        // Positions
        GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, 0);

        // Normals
        GLES20.glVertexAttribPointer(normalAttrib, 3, GLES20.GL_FLOAT, false, 0, normalOffset);

        // Texture coordinates
        GLES20.glVertexAttribPointer(texCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, texCoordOffset);

        // The attribute pointers already captured this buffer, so unbinding here is fine; stride 0
        // means positions, normals and texture coordinates are separate packed blocks.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Model-view matrix
        GLES20.glUniformMatrix4fv(modelViewUniform, 1, false, modelViewMatrix, 0);

        // Model-view-projection matrix
        GLES20.glUniformMatrix4fv(mvpUniform, 1, false, mvpMatrix, 0);

        // Enable attributes
        GLES20.glEnableVertexAttribArray(positionAttrib);
        GLES20.glEnableVertexAttribArray(normalAttrib);
        GLES20.glEnableVertexAttribArray(texCoordAttrib);

        // Offset 0 in glDrawElements refers to this bound element buffer, which must hold
        // indexCount shorts.
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);

        // Unsigned short indices limit the mesh to 65536 addressable vertices.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexCount, GLES20.GL_UNSIGNED_SHORT, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);

        // Disabling and unbinding keeps later draws from reading this mesh's arrays or texture.
        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(normalAttrib);
        GLES20.glDisableVertexAttribArray(texCoordAttrib);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        AppContextHolder.logDebug(TAG, "onDrawFrame end.");
    }
}
