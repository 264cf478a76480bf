/*
 * Blocks until the manager's thread pool terminates, allowing two seconds per target domain, so
 * five targets allow ten seconds. It then calls the finish listener, even if the wait timed out or
 * was interrupted.
 */
package app.domain.check;

import com.bravotra.domain.DomainManager;

import java.util.concurrent.TimeUnit;

public class DomainFinishNotifier implements Runnable {
    public final DomainManager.OnFinishListener listener;
    public final DomainManager manager;

    public DomainFinishNotifier(DomainManager manager, DomainManager.OnFinishListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            manager.cachedThreadTool.awaitTermination(manager.mDomainsTarget.size() * 2, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
            ignored.printStackTrace();
        }
        if (listener != null) listener.onFinish();
    }
}
