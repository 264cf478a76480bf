/*
 * Carries a voice level and peak and passes them to the component's callback when run.
 */
package ui.component.task;

import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.RecognitionCallBack;

public final class VoiceLevelTask implements Runnable {

    public final HdRecognitionComponent component;
    public final int level;
    public final int peak;

    public VoiceLevelTask(HdRecognitionComponent component, int level, int peak) {
        this.component = component;
        this.level = level;
        this.peak = peak;
    }

    @Override
    public final void run() {
        HdRecognitionComponent hdRecognitionComponent = this.component;
        // The callback is read once so the null check and the call use the same reference; nothing
        // is sent after the component is destroyed.
        RecognitionCallBack recognitionCallBack = hdRecognitionComponent.callback;
        if (recognitionCallBack != null && !hdRecognitionComponent.destroyed) {
            recognitionCallBack.onVoiceChanged(this.level, this.peak);
        }
    }
}
