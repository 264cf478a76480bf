/*
 * Serves the remote language-detection interface from a single shared instance. initial unwraps
 * the caller's Context and opens an analytics record. It copies four bundled asset files into a
 * model folder in the cache directory unless a same-sized copy is already there. It then builds
 * the Classifier on the shared LangDetectEngine if the engine is disabled. detect passes each
 * frame to that engine and ends the analytics record opened for the call. destroy disables the
 * engine and drops the model weights, so a later initial loads them again. Until initial has
 * enabled the engine, detect returns an empty list.
 */
package com.huawei.hms.langdetect.model.detect;

import android.content.Context;
import android.os.Bundle;

import app.common.util.util.CommonUtils;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.language.common.langdetect.IRemoteLangDetectDelegate;
import com.huawei.hms.ml.language.common.langdetect.LangDetectFrameParcel;
import com.huawei.hms.ml.language.common.langdetect.LangDetectOptionsParcel;
import com.huawei.hms.ml.language.common.langdetect.LangDetectParcel;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LangDetectDelegate extends IRemoteLangDetectDelegate.Stub {
    /**
     * The analytics provider and the record opened by the latest beginLog; detect ends that record
     * with logEnd.
     */
    public HianalyticsLogProvider analytics = null;
    public HianalyticsLog analyticsLog = null;

    /**
     * The caller's Context, unwrapped by initial; it stays null until initial runs.
     */
    public Context context = null;

    /**
     * Uses the holder-class idiom, so the instance is created when InstanceHolder is first loaded.
     */
    public static LangDetectDelegate getInstance() {
        return InstanceHolder.instance;
    }

    private LangDetectDelegate() {
    }

    @Override
    public int destroy() {
        SmartLog.d("MLKitLangDetect", "LangDetectDelegateImpl destroy");
        HianalyticsLogProvider.getInstance().reportAndCancelTimer("MLKitTranslate");
        LangDetectEngine engine = LangDetectEngine.InstanceHolder.instance;
        // Only an enabled engine is torn down. Clearing enabled means the next initial builds a
        // new Classifier, and the three weight references are dropped here. The method returns 0
        // in every case.
        if (engine.enabled) {
            engine.enabled = false;
            Classifier classifier = engine.predictor;
            if (classifier.loaded) {
                LangDetector detector = classifier.model;
                detector.primaryModel.weights = null;
                detector.secondaryModel.weights = null;
                detector.tertiaryModel.weights = null;
            }
        }
        return 0;
    }

    @Override
    public List<LangDetectParcel> detect(Bundle inputBundle, LangDetectFrameParcel input, LangDetectOptionsParcel options) {
        SmartLog.d("MLKitLangDetect", "LangDetectDelegateImpl detect");
        // beginLog writes into inputBundle, so detect needs a non-null bundle.
        beginLog(this.context, inputBundle);
        List<LangDetectParcel> handleLangDetectResult = LangDetectEngine.InstanceHolder.instance.detect(input, options);
        this.analytics.logEnd(this.analyticsLog);
        return handleLangDetectResult;
    }

    @Override
    public int initial(IObjectWrapper context, LangDetectOptionsParcel options) {
        long start;
        SmartLog.d("MLKitLangDetect", "LangDetectDelegateImpl initial");
        HianalyticsLogProvider.getInstance().initTimer("MLKitLangDetect");
        // Stores the unwrapped Context; later calls use it for analytics, and this call uses it
        // for file access.
        this.context = (Context) ObjectWrapper.unwrap(context);
        // The options bundle is optional; without it, no analytics record is opened during
        // initial.
        if (options.getBundle() != null) {
            Bundle bundle = options.getBundle();
            bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-language:3.6.0.312");
            beginLog(this.context, bundle);
        }
        LangDetectEngine engine = LangDetectEngine.InstanceHolder.instance;
        Context appContext = this.context;
        start = System.currentTimeMillis();
        // All four files live under <cacheDir>/model, which copyModelFromAssets creates when
        // needed.
        String modelDir = appContext.getCacheDir() + File.separator + "model";
        String modelCjkPath = modelDir + File.separator + "model_cjk.bin";
        String modelNoCjkPath = modelDir + File.separator + "model_no_cjk.bin";
        String modelIdMsPath = modelDir + File.separator + "model_id_ms.bin";

        // Copy each bundled file into the cache unless an equally sized copy is already there
        if (!isModelExist(appContext, modelCjkPath, "model_cjk.bin")) {
            copyModelFromAssets(appContext, modelDir, "model_cjk.bin");
        }

        if (!isModelExist(appContext, modelNoCjkPath, "model_no_cjk.bin")) {
            copyModelFromAssets(appContext, modelDir, "model_no_cjk.bin");
        }

        if (!isModelExist(appContext, modelIdMsPath, "model_id_ms.bin")) {
            copyModelFromAssets(appContext, modelDir, "model_id_ms.bin");
        }

        String tfcPath = modelDir + File.separator + "traditionalChinese.txt";

        if (!isModelExist(appContext, tfcPath, "traditionalChinese.txt")) {
            copyModelFromAssets(appContext, modelDir, "traditionalChinese.txt");
        }
        // Covers only file staging, not model loading.
        long cost = System.currentTimeMillis() - start;
        SmartLog.i("TimePrint", "LangDetect prepare model spend: " + cost + " ms");
        String[] modelPaths = new String[]{modelCjkPath, modelNoCjkPath, modelIdMsPath, tfcPath};
        boolean initialized = false;
        // The model is built only while the engine is disabled, so a repeated initial leaves the
        // loaded model as it is and returns -1.
        if (!engine.enabled) {
            Classifier classifier = new Classifier();
            engine.predictor = classifier;
            if (!classifier.loaded) {
                // The paths are passed in the order they were built above.
                classifier.model = new LangDetector(modelPaths[0], modelPaths[1], modelPaths[2], modelPaths[3]);
                classifier.loaded = true;
            }
            engine.enabled = true;
            initialized = true;
        }
        // -1 when the engine was already initialized
        return initialized ? 0 : -1;
    }

    /**
     * Opens an analytics record for the context and keeps it in analyticsLog. It also adds the
     * service-name entry to the bundle, so the caller's bundle is changed.
     */
    public final void beginLog(Context context, Bundle bundle) {
        this.analytics = HianalyticsLogProvider.getInstance();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "ml-computer-language:3.6.0.312");
        this.analyticsLog = this.analytics.logBegin(context, bundle).setApiName("MLKitTranslate-MLKitLangDetect").setModuleName("MLKitTranslate").setApkVersion("3.6.0.312");
    }

    public static final class InstanceHolder {
        public static final LangDetectDelegate instance = new LangDetectDelegate();

    }

    // function to copy model from assets
    public final void copyModelFromAssets(Context context, String destDir, String fileName) {
        // Reads model/<fileName> from the assets and writes destDir/<fileName>, replacing any
        // existing file.
        String srcName = "model" + File.separator + fileName;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File dst = new File(destDir);
            // mkdir creates only the last directory level. If the folder neither exists nor can be
            // made, nothing is copied and no error is raised.
            if (dst.exists() || dst.mkdir()) {
                String dstName = destDir + File.separator + fileName;
                is = context.getAssets().open(srcName);
                fos = new FileOutputStream(new File(dstName));
                // Copies 1 KB at a time until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int byteCount = is.read(buffer);
                    if (byteCount == -1) {
                        break;
                    }
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                // Once the data has been flushed, a failure to close is logged and ignored.
                try {
                    fos.close();
                } catch (IOException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("close failed: ");
                    CommonUtils.logIoError(e, sb, "MLKitLangDetect");
                }
                try {
                    is.close();
                } catch (IOException e2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("close failed: ");
                    CommonUtils.logIoError(e2, sb2, "MLKitLangDetect");
                }
            }
        } catch (IOException e3) {
            // I/O errors are logged and not rethrown, so initial goes on to build the model from
            // whatever is at the path.
            SmartLog.e("MLKitLangDetect", "copyAssetsToDst failed: " + e3.getMessage());
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e4) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("close failed: ");
                    CommonUtils.logIoError(e4, sb3, "MLKitLangDetect");
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e5) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("close failed: ");
                    CommonUtils.logIoError(e5, sb4, "MLKitLangDetect");
                }
            }
        } catch (Throwable th) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e6) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("close failed: ");
                    CommonUtils.logIoError(e6, sb5, "MLKitLangDetect");
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e7) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("close failed: ");
                    CommonUtils.logIoError(e7, sb6, "MLKitLangDetect");
                }
            }
            // Any other throwable is rethrown after both streams have been closed.
            throw th;
        }
    }

    // Treats the cached file as present when its size matches the bundled asset
    public final boolean isModelExist(Context context, String modelPath, String modelName) {
        // A missing cache file needs no asset lookup.
        File modelFile = new File(modelPath);
        if (!modelFile.exists()) {
            return false;
        }
        InputStream assetsStream = null;
        InputStream fis = null;
        try {
            assetsStream = context.getAssets().open("model" + File.separator + modelName);
            fis = new FileInputStream(modelFile);
            // available() is used as each stream's size. Equal values count as a match; a
            // different size reports the file as absent, so initial copies the asset again.
            if (assetsStream.available() == fis.available()) {
                try {
                    fis.close();
                    assetsStream.close();
                    return true;
                } catch (IOException e) {
                    SmartLog.w("MLKitLangDetect", "Io isModelExist failed");
                    return true;
                }
            } else {
                try {
                    fis.close();
                    assetsStream.close();
                    return false;
                } catch (IOException e2) {
                    SmartLog.w("MLKitLangDetect", "Io isModelExist failed");
                    return false;
                }
            }
        } catch (IOException e3) {
            // If the asset or the cached file cannot be opened, the file counts as absent, and a
            // copy follows.
            SmartLog.w("MLKitLangDetect", "isModelExist failed");
            try {
                if (fis != null) {
                    fis.close();
                }
                if (assetsStream != null) {
                    assetsStream.close();
                }
            } catch (IOException e4) {
                SmartLog.w("MLKitLangDetect", "Io isModelExist failed");
            }
            return false;
        } catch (Throwable th) {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (assetsStream != null) {
                    assetsStream.close();
                }
            } catch (IOException e5) {
                SmartLog.w("MLKitLangDetect", "Io isModelExist failed");
            }
            throw th;
        }
    }
}
