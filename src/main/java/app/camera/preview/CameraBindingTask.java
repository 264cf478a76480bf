/*
 * Binds the camera preview and frame analysis to the owner's lifecycle when run. The owner's
 * helper finishes the configuration of a Preview, a CameraSelector and an ImageAnalysis. Preview
 * output goes to the owner's PreviewView, and each frame is analyzed by an ImageCaptureCallback on
 * its own single thread. Any earlier binding is removed before the new one is made. The camera
 * that results is stored on the owner, where tap-to-focus uses it.
 */
package app.camera.preview;

import androidx.camera.core.impl.Config;

import com.king.zxing.util.LogUtils;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.CameraSelector;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

    /*生命周期绑定打开相机*/
    public final class CameraBindingTask implements Runnable {

        public final CameraPreviewController owner;

        @Override
        public final void run() {
            try {
                  /*生成预览对象*/
                  final Preview preview = owner.helper.options(new Preview.Builder());

                  /*配置相机*/
                  final CameraSelector cameraSelector=owner.helper.options(new CameraSelector.Builder());
                  /*设置预览画面的输出*/
                  preview.setSurfaceProvider(owner.previewView.getSurfaceProvider());
                  /*创建图像分析*/
                final ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                final MutableConfig analysisOptions = analysisBuilder.getMutableConfig();
                // The option is inserted before the builder goes to the helper, at OPTIONAL
                // priority, so it can give way to another setting of the same option.
                analysisOptions.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, Config.OptionPriority.OPTIONAL, 0);
                final ImageAnalysis imageAnalysis=owner.helper.options(analysisBuilder);
                  /*-- 单线程执行分析 */
                  final Executor executor= Executors.newSingleThreadExecutor();
                  /*-- --回调执行图像识别*/
                  imageAnalysis.setAnalyzer(executor, new ImageCaptureCallback(owner));/*每次顺序的拿到最新的那个进行对应的识别*/
                  // Any use cases bound before are removed before binding again, so a rerun
                  // replaces the old binding.
                  if (owner.cameraHandle!=null){
                      /*- 解绑*/
                      owner.cameraFuture.get().unbindAll();
                  }
                  /*-- 绑定*/
                  owner.cameraHandle =owner.cameraFuture.get().bindToLifecycle(owner.lifecycleOwner,cameraSelector,preview,imageAnalysis);
            }catch (Exception exception){
                // A failure, including one from the future's get(), is only logged, and
                // cameraHandle keeps its previous value.
                LogUtils.w(exception);
            }
        }

        public CameraBindingTask(CameraPreviewController controller) {
            this.owner=controller;
        }

    }
