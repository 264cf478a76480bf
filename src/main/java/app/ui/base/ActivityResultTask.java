/*
 * Holds a fragment and one activity result, and on run passes the request code, result code and
 * intent unchanged to that fragment's onActivityResult, so the delivery can be deferred.
 */
package app.ui.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garsalix.frame.base.BetterBaseActivity;

public final class ActivityResultTask implements Runnable {
    public final Fragment fragment;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override
    public final void run() {
        int initFlag = BetterBaseActivity.classInitFlag;
        this.fragment.onActivityResult(this.requestCode, this.resultCode, this.data);
    }

    public ActivityResultTask(Fragment fragment, int requestCode, int resultCode, Intent data) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
