/*
 * When run, tells the component's callback that recognition failed for a missing token, with code
 * 401.
 */
package ui.component.task;

import com.hd.trans.ui.component.HdRecognitionComponent;

public final class EmptyTokenFailTask implements Runnable {

    public final HdRecognitionComponent component;

    public EmptyTokenFailTask(HdRecognitionComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        component.callback.onRecognitionFailed("Empty Ali Token", 401);
    }
}
