package lib.trans.core.task.timer;

import android.os.Handler;
import android.os.Looper;

/** Runs onTimeout on the main thread once the given time has passed after start(), unless cancelled. */
public abstract class CountdownTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final long millis;

    public CountdownTask(long millis) {
        this.millis = millis;
    }

    public void start() {
        handler.postDelayed(this, millis);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        onTimeout();
    }

    public abstract void onTimeout();
}
