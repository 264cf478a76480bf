/*
 * Draws a point cloud as GL points in a fixed colour. drawCloud uploads a cloud's points only when
 * the object differs from the previous call. It grows the GL buffer by doubling, then draws with
 * projection times view. The program, buffer id, capacity and handles are set before the first
 * call.
 */
package app.ar.measure.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.huawei.hiar.ARPointCloud;

import app.ocr.viewmodel.AppContextHolder;

public class PointCloudRenderer {

    public static final String TAG = com.huawei.hiar.ARPointCloud.class.getSimpleName();
    public int mvpMatrixHandle;
    public int vertexBufferId;
    public int programId;
    public int colorHandle;
    /**
     * Size in bytes of the GL buffer's data store. The doubling below only ends if this starts
     * above zero.
     */
    public int bufferCapacity;
    public int pointSizeHandle;
    public int positionHandle;
    /**
     * Count from the last upload, reused when the same cloud is drawn again.
     */
    public int pointCount = 0;
    public com.huawei.hiar.ARPointCloud lastCloud = null;

    /**
     * 绘制云点。<br>
     * 此函数假设需要进行GL操作的GL上下文位于调用线程上。
     *
     * @param cloud      ARPointCloud对象
     * @param viewMatrix 相机视图矩阵
     * @param projectionMatrix 相机投影矩阵
     */
    public void drawCloud(com.huawei.hiar.ARPointCloud cloud, float[] viewMatrix, float[] projectionMatrix) {
        AppContextHolder.logInfo(TAG,"start update");
        // Same object as the last call skips the upload and only draws.
        if (lastCloud != cloud) {
        AppContextHolder.logInfo(TAG,"before update");
        // 更新顶点缓冲区为新的点云顶点。
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        lastCloud = cloud;
        // Four floats per point, so 400 remaining floats give 100 points.
        pointCount = lastCloud.getPoints().remaining() / 4;

        // Example: capacity 1024 bytes and 100 points need 1600 bytes, so capacity doubles to 2048
        // and the store is reallocated empty. The upload then fills it.
        if (bufferCapacity < pointCount * 4 * 4) {
            while (bufferCapacity < pointCount * 4 * 4) {
                bufferCapacity *= 2;
            }
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, bufferCapacity, null, GLES20.GL_DYNAMIC_DRAW);
        }

        // Writes from offset 0, so only the first pointCount entries hold current data.
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, pointCount * 4 * 4, lastCloud.getPoints());
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        }

        AppContextHolder.logInfo(TAG,"end update and before draw");

        // Projection times view only, so points are drawn in the coordinates they were uploaded
        // in.
        float[] mvpMatrix = new float[16];
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);

        GLES20.glUseProgram(programId);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBufferId);
        // Four floats per vertex with a 16-byte stride, matching the upload layout.
        GLES20.glVertexAttribPointer(positionHandle, 4, GLES20.GL_FLOAT, false, 4 * 4, 0);
        GLES20.glUniform4f(colorHandle, 1.0f, 241f / 255f, 67f / 255f, 1.0f);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniform1f(pointSizeHandle, 10.0f);

        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, pointCount);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        AppContextHolder.logInfo(TAG,"after draw");
    }
}
