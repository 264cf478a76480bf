/*
 * Runs a PyTorch detection model on one bitmap at a time and hands back boxes in the bitmap's own
 * pixel coordinates. initialize() must run first to create the single worker thread and the
 * main-thread Handler, and loadModel() must load a module before runModel() is called. runModel()
 * letterboxes the bitmap into a 640x640 tensor on the worker and reads rows of six floats from the
 * model's first output. It keeps rows whose score passes the threshold, removes overlapping boxes
 * by greedy non-maximum suppression, and posts onStart and onResult to the main thread.
 */
package com.teldabex.tibetanlanguage.imagecount;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import app.di.common.sort.DetectionComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.pytorch.IValue;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;

/**
 * An enum with one constant, so INSTANCE is the single shared detector, and its executor, handler
 * and module are shared by every caller.
 */
public enum ScanCounter {
    INSTANCE;

    /*定义安卓多线程*/
    private ExecutorService mExecutorService;
    /**
     * Bound to the main Looper, so every listener callback runs on the UI thread.
     */
    private Handler mHandler;//消息队列
    private boolean isInitialized;//初始化
    private org.pytorch.Module mModule;//pytorch核心类
    private final int INPUT_TENSOR_WIDTH = 640;//瓦片化大小
    private final int INPUT_TENSOR_HEIGHT = 640;//瓦片化大小
    /**
     * A mean of zero together with the unit standard deviation on the next line leaves pixel
     * values unchanged by the normalisation step.
     */
    private final float[] NO_MEAN_RGB = new float[]{0.0f, 0.0f, 0.0f};//对应TensorImageUtils的 normMeanRGB参数 标准化RGB每通道的平均值
    private final float[] NO_STD_RGB = new float[]{1.0f, 1.0f, 1.0f};//对应TensorImageUtils的 normSTDRGB参数 标准化RGB每通道的标准差
    /**
     * Upper bound on the boxes kept after suppression; the NMS loop stops adding once results
     * reach it.
     */
    private final int BOX_LIMIT = 9999;//分析数量限制

    //创建单线程池和主线程Handler
    public void initialize() {
        // The flag makes repeat calls do nothing, so the pool is created once; runModel submits to
        // mExecutorService and needs this to have run first.
        if (!isInitialized) {
            mExecutorService = Executors.newFixedThreadPool(1);//创建一个线程
            mHandler = new Handler(Looper.getMainLooper());
            isInitialized = true;
        }
    }

    /* 加载模型 */
    public void loadModel(String modelFilePath) {
        // Frees the native resources of the previous model before replacing it, so reloading does
        // not keep two modules alive.
        if (mModule != null) {
            mModule.destroy();
        }
        mModule = org.pytorch.Module.load(modelFilePath);
    }

    /*  针对一个位图运行分析 */
    public void runModel(Bitmap bitmap, final float iouThreshold, final ScanListener listener) {
        mExecutorService.submit(new Runnable() {
            // Held on the task object, so each submitted run keeps its own scale between resizing
            // the bitmap and mapping boxes back.
            public float scale;

            @Override
            public void run() {
                try {
                    // onStart is posted before any work, so the UI gets it even when the run later
                    // fails.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStart();
                            }
                        }
                    });

                    // preparing input tensor
                    Bitmap scaledBitmap = Bitmap.createBitmap(INPUT_TENSOR_WIDTH,
                            INPUT_TENSOR_HEIGHT, bitmap.getConfig());
                    // Fits the whole bitmap inside 640x640 and keeps its aspect ratio: a 1280x960
                    // bitmap gives min(0.5, 0.667) = 0.5 and is drawn at 640x480.
                    scale = Math.min((float) INPUT_TENSOR_WIDTH / bitmap.getWidth(),
                            (float) INPUT_TENSOR_HEIGHT / bitmap.getHeight()); //线性缩放
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    Canvas canvas = new Canvas(scaledBitmap);
                    // The bitmap is drawn from the top-left with no offset, so the unused area
                    // stays white and boxes map back by dividing by scale alone.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Tensor inputTensor = TensorImageUtils.bitmapToFloat32Tensor(scaledBitmap,
                            NO_MEAN_RGB, NO_STD_RGB);

                    // running the model
                    float[] outputTensor = mModule.forward(IValue.from(inputTensor)).toTuple()[0]
                            .toTensor().getDataAsFloatArray();//模型推论，得到元素组

                    // The same value filters scores here and decides suppression in the IoU test
                    // below.
                    final float threshold = iouThreshold;//阈值

                    // parsing outputs，每个预测框占6个值
                    final ArrayList<Detection> nmsLimit = new ArrayList<>();

                    // Steps six floats per candidate: centre x, centre y, width, height, the score
                    // tested here, and the value stored as confidence.
                    for (int i = 0; i < outputTensor.length; i += 6) {
                        //获取置信度分数
                        final float score = outputTensor[i + 4];
                        //高于阈值才保留
                        if (score > threshold) {
                            //每个边界框由中心点坐标和宽高表示
                            final float x = outputTensor[i];//位置：主要边界的中心的x坐标
                            final float y = outputTensor[i + 1];//位置：主要边界的中心的y坐标
                            final float w = outputTensor[i + 2];//位置：主要边界的宽度
                            final float h = outputTensor[i + 3];//位置：主要边界的高度

                            //计算左上右下，并按缩放比例还原到原图坐标
                            final float left = (x - w / 2) / scale;
                            final float top = (y - h / 2) / scale;
                            final float right = (x + w / 2) / scale;
                            final float bottom = (y + h / 2) / scale;
                            //置信度
                            final float confidence_score = outputTensor[i + 5];
                            Detection tempResult = new Detection();
                            tempResult.confidence = confidence_score;
                            tempResult.box = new RectF(left, top, right, bottom);
                            nmsLimit.add(tempResult);
                        }
                    }

                    // NMS
                    ArrayList<Detection> results = new ArrayList<>();
                    // Candidates are kept or dropped in the order DetectionComparator sorts them,
                    // so that ordering decides which of two overlapping boxes survives.
                    Collections.sort(nmsLimit, DetectionComparator.INSTANCE);
                    int arrayLength = nmsLimit.size();
                    // t_class[k] stays true until candidate k is suppressed; only candidates still
                    // true can be kept or can suppress others.
                    boolean[] t_class = new boolean[arrayLength];
                    Arrays.fill(t_class, true);
                    //数组初始化全为true
                    boolean enough_elements = false;
                    // arrayLength starts at the candidate count and drops by one for each
                    // suppressed box; the loop ends early if it reaches zero.
                    for (int i = 0; i < nmsLimit.size() && !enough_elements; ++i) {
                        if (t_class[i]) {
                            Detection nms_node = nmsLimit.get(i);
                            results.add(nms_node);
                            //如果达到限制则跳出循环
                            if (results.size() >= BOX_LIMIT) {
                                break;
                            }
                            float box_area = nms_node.box.width() *//在 Android 中，RectF 是一个用于表示浮点型矩形的类。它包含四个主要成员变量，用于描述矩形的位置和尺寸。计算 box1 的面积
                                    nms_node.box.height();//右上减左下计算面积
                            for (int j = i + 1; j < nmsLimit.size(); ++j) {
                                if (t_class[j]) {
                                    Detection nms_node2 = nmsLimit.get(j);
                                    float box2Area = nms_node2.box.width() * nms_node2.box.height();
                                    float iou;
                                    // A box with zero or negative area gets IoU 0, so the code
                                    // never divides by a zero union, and such boxes neither
                                    // suppress others nor get suppressed.
                                    if (box_area <= 0 || box2Area <= 0) {
                                        iou = 0;
                                    } else {
                                        //计算 box1 和 box2 的交集的坐标。取 box1 和 box2 中右边界的最小值，定义交集的右边界
                                        float x_overlap = Math.max(0, Math.min(nms_node.box.right, nms_node2.box.right) - Math.max(nms_node.box.left, nms_node2.box.left));
                                        float y_overlap = Math.max(0, Math.min(nms_node.box.bottom, nms_node2.box.bottom) - Math.max(nms_node.box.top, nms_node2.box.top));//取 box1 和 box2 中上边界的最大值，定义交集的上边界
                                        // Example: two 10x10 boxes shifted 5 apart horizontally
                                        // overlap 5 x 10 = 50, and the union is 100 + 100 - 50 =
                                        // 150, so IoU is 0.33 and a threshold of 0.3 drops the
                                        // later box.
                                        float intersectionArea = x_overlap * y_overlap;
                                        float u_area = box_area + box2Area - intersectionArea;
                                        iou = intersectionArea / u_area;
                                    }
                                    if (iou > threshold) {
                                        t_class[j] = false;
                                        --arrayLength;//减去
                                        enough_elements = arrayLength <= 0;//检测数量不大于0
                                        if (enough_elements) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only the 640x640 copy made here is recycled; the caller's bitmap is left as
                    // it was.
                    scaledBitmap.recycle();

                    // A final copy lets the anonymous Runnable capture it; an empty list means the
                    // run worked but nothing passed the threshold, unlike the null sent on
                    // failure.
                    final ArrayList<Detection> result = results;

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onResult(result);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A run that fails still answers, with no results (null), so the caller stops
                    // waiting and reports the failure.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onResult(null);
                            }
                        }
                    });
                }
            }
        });
    }

    // 定义了一个内部类 Detection 用于存储检测结果的详细信息
    public static class Detection {
        /**
         * Holds coordinates in the original bitmap's pixels, after dividing by scale.
         */
        public RectF box;
        /**
         * Filled from the sixth value of the model row, not from the score used for thresholding.
         */
        public Float confidence;
    }

    // 定义了一个接口 ScanListener 用于处理检测结果的回调
    public interface ScanListener {
        /**
         * Both callbacks are posted through the main-thread Handler: onStart before the work, and
         * onResult once after it.
         */
        void onStart();//分析开始

        /**
         * Receives null when the run threw; otherwise it receives the list left after suppression,
         * which may be empty.
         */
        void onResult(ArrayList<Detection> results);//分析结果
    }

}
