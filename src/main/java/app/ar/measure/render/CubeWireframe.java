/*
 * Builds GL geometry for eight corner points joined by 36 indices (12 triangles) and compiles a
 * one-colour shader program. The constructor copies the arrays into direct native-order buffers,
 * compiles and links the shaders, and sets the MVP matrix to identity. Every step issues GLES20
 * calls, so a GL context must be current on the constructing thread.
 */
package app.ar.measure.render;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class CubeWireframe {

        public FloatBuffer vertexBuffer;
        public ShortBuffer indexBuffer;
        public final int programId;
        public int positionHandle;
        public int colorHandle;
        public int mvpHandle;

        /**
         * Three floats per point, so index k reads floats 3k to 3k+2; the first four points sit at
         * z 0.2 and the last four at z 0.
         */
        public static float cubeVertices[]={
                // 正面四个点定义
                -0.6f, 0.5f, 0.2f, // 左上角
                -0.4f, -0.5f, 0.2f, // 左下角
                0.5f, -0.5f, 0.2f, // 右下角
                0.5f, 0.5f, 0.2f, // 右上角
                // 背面四个点定义
                -0.5f, 0.6f, 0f,
                -0.5f, -0.8f, 0f,
                0.5f, -0.5f, 0f,
                0.5f, 0.5f, 0f,
        } ;
        //12个三角形定义
        public short cubeIndices[] = { 0, 1, 2,0, 2, 3, // 正面
                3, 2, 6,3, 6, 7, // 右面
                4, 5, 6,4, 6, 7, // 背面
                0, 1, 5,0, 5, 4, // 左面
                4, 0, 3,4, 3, 7, // 上面
                5, 1, 2,5, 2, 6}; // 下面

        public float[] color = {0.63671875f, 0.76953125f, 0.22265625f, 1.0f};  //淡绿色
        // MVP Matrix
        public float[] mvpMatrix = new float[16];
        public float[] modelMatrix = new float[16];
        public float[] viewMatrix = new float[16];

        public CubeWireframe() {
                int vertexCount = cubeVertices.length / 3;

                // 初始化顶点缓冲区
                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(cubeVertices.length * 4);
                // GL reads the raw bytes in platform order, so the buffer must use native order,
                // not Java's default big-endian.
                byteBuffer.order(ByteOrder.nativeOrder());
                vertexBuffer = byteBuffer.asFloatBuffer();
                vertexBuffer.put(cubeVertices);
                // put leaves the position at the end, so it is rewound for readers to start at the
                // first vertex.
                vertexBuffer.position(0);


                // 初始化索引缓冲区
                ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(cubeIndices.length * 2);
                indexByteBuffer.order(ByteOrder.nativeOrder());
                indexBuffer = indexByteBuffer.asShortBuffer();
                indexBuffer.put(cubeIndices);
                indexBuffer.position(0);


                // 顶点着色器源码
                String vertexShader = "uniform mat4 uMVPMatrix;" +
                        "attribute vec4 vPosition;" +
                        "void main() {" +
                        "  gl_Position = uMVPMatrix * vPosition;" +
                        "}";
                // 片段着色器源码
                String fragmentShader = "precision mediump float;" +
                        "uniform vec4 vColor;" +
                        "void main() {" +
                        "  gl_FragColor = vColor;" +
                        "}";
                // 编译和链接着色器
                int vertexId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
                GLES20.glShaderSource(vertexId, vertexShader);
                GLES20.glCompileShader(vertexId);
                int fragmentId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
                GLES20.glShaderSource(fragmentId, fragmentShader);
                GLES20.glCompileShader(fragmentId);
                // The program id is assigned once here and stays fixed for the object's life.
                programId = GLES20.glCreateProgram();
                GLES20.glAttachShader(programId, vertexId);
                GLES20.glAttachShader(programId, fragmentId);
                GLES20.glLinkProgram(programId);

                // Starting from identity means drawing before any matrix update shows the vertices
                // as they are stored.
                Matrix.setIdentityM(mvpMatrix, 0); // 初始化 MVP 矩阵
        }
}
