/*
 * Sends an activity result on to the callback stored in its launcher. The callback is read at
 * delivery time, so one set after registration is still used.
 */
package app.ui.base;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsalix.frame.base.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LauncherResultCallback implements ActivityResultCallback<ActivityResult> {
  public final ActivityResultLauncher launcher;

  public LauncherResultCallback(ActivityResultLauncher launcher) {
    this.launcher=launcher;
  }

  @Override public final void onActivityResult(ActivityResult activityResult) {
    ActivityResult result=activityResult;
    Log.d("ActivityResultLauncher","onActivityCreate() called2");
    // A null callback means the result is logged and then dropped.
    Function1<ActivityResult, Unit> callback=launcher.getOnResult();
    if(callback!=null) {
      callback.invoke(result);
    }
  }
}
