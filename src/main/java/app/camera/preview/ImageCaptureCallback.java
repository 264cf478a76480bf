/*
 * Receives each analyzed camera frame. The frame is decoded through the owner's analyzer only
 * while scanning is on, no result has been found yet and an analyzer is set. The decoded result is
 * posted to the owner's live data.
 */
package app.camera.preview;

import androidx.lifecycle.MutableLiveData;

import com.google.zxing.Result;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ImageCaptureCallback implements ImageAnalysis.Analyzer {
    public final CameraPreviewController owner;
    @Override
    public final void analyze( ImageProxy image) {

            if (owner.scanning && !owner.resultFound&&(owner.analyzer!=null)){
               /*这里进行二维码的解析*/
                final Result result= owner.analyzer.analyze(image,owner.orientation);
                final MutableLiveData<Result> resultLiveData = owner.resultLiveData;
                // postValue is used because this runs on the analysis executor thread, not the
                // main thread.
                resultLiveData.postValue(result);
            }

            /*进行申请对目标资源的关闭*/
            image.close();
    }

    public ImageCaptureCallback(CameraPreviewController controller) {
        this.owner = controller;
    }
}
