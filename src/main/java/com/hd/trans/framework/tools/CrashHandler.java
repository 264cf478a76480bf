/*
 * init installs this single instance as the process-wide default uncaught exception handler and
 * remembers the handler that was in place. On a crash it logs the thread name and stack trace,
 * then passes the same thread and exception on to that earlier handler.
 */
package com.hd.trans.framework.tools;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was set before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Without this check a second init would save this instance as previous, and
        // uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught in " + thread.getName(), throwable);
        // With no earlier handler the crash is only logged here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
