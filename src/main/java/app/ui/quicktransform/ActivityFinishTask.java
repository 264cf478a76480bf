/*
 * Runnable that finishes the held AppCompatActivity when run. A null activity makes run do
 * nothing.
 */
package app.ui.quicktransform;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityFinishTask implements Runnable {
    public final AppCompatActivity activity;

    public ActivityFinishTask(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void run() {
        // The reference is fixed at construction; finish is called only when it is non-null.
        Activity topActivity = this.activity;
        if (topActivity != null) {
            topActivity.finish();
        }
    }
}
