/*
 * Declares the hook that injects dependencies into a receive screen.
 */
package app.camera.importfile;

import com.teldabex.tibetanlanguage.ui.activity.receive.BaseReceiveActivity;

/*向接收页面注入依赖*/
public interface ReceiveActivityInjector {
    void inject(BaseReceiveActivity activity);
}
