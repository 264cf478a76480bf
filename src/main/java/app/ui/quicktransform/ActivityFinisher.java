/*
 * Runnable that finishes its AppCompatActivity when run, and skips the call when that activity is
 * null.
 */
package app.ui.quicktransform;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityFinisher implements Runnable {
    public final AppCompatActivity activity;

    public ActivityFinisher(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void run() {
        // Viewed as a plain Activity, since only finish is needed.
        Activity topActivity = this.activity;
        if (topActivity != null) {
            topActivity.finish();
        }
    }
}
