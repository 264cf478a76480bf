/*
 * When run, reports a recognition failure for a missing app key to the component's callback, with
 * code 401.
 */
package ui.component.task;

import com.hd.trans.ui.component.HdRecognitionComponent;

public final class EmptyAppKeyFailTask implements Runnable {

    public final HdRecognitionComponent component;

    public EmptyAppKeyFailTask(HdRecognitionComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        component.callback.onRecognitionFailed("Empty Ali AppKey", 401);
    }
}
