/*
 * Handles the result of an album picker. It closes the picker activity and, when a path came back,
 * launches the Durban crop screen on the first path with a fixed square output. The picker
 * activity and its result list arrive as the two untyped arguments of a Kotlin Function2, and the
 * method returns null on every path.
 */
package app.ui.callback2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.DurbanActivity;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public final class AvatarCropCallback implements Function2 {
    public final RectificationEditDataActivity activity;

    public AvatarCropCallback(RectificationEditDataActivity rectificationEditDataActivity) {
        this.activity = rectificationEditDataActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Activity activity = this.activity;
        Activity albumActivity = (Activity) first;
        ArrayList result = (ArrayList) second;
        // The picker is finished before the result is checked, so it closes even when nothing was
        // selected.
        albumActivity.finish();
        if (!result.isEmpty()) {
            Intent intent = new Intent(activity, DurbanActivity.class);
            intent.putExtra("AlbumCrop.KEY_INPUT_TITLE", "\u7f16\u8f91\u5934\u50cf");
            intent.putExtra("AlbumCrop.KEY_INPUT_STATUS_COLOR", Color.parseColor("#393939"));
            intent.putExtra("AlbumCrop.KEY_INPUT_TOOLBAR_COLOR", Color.parseColor("#393939"));
            // Only the first selected path is cropped, and any further selections are dropped.
            String[] selectedPaths = {(String) result.get(0)};
            ArrayList<String> paths = new ArrayList<>();
            Collections.addAll(paths, selectedPaths);
            intent.putStringArrayListExtra("AlbumCrop.KEY_INPUT_PATH_ARRAY", paths);
            // The cropped output is written under the activity's external cache directory.
            intent.putExtra("AlbumCrop.KEY_INPUT_DIRECTORY", activity.getExternalCacheDir().getAbsolutePath());
            // The output is capped at 200 by 200 pixels, with a 1:1 aspect ratio and compress
            // quality 90.
            intent.putExtra("AlbumCrop.KEY_INPUT_MAX_WIDTH_HEIGHT", new int[]{200, 200});
            intent.putExtra("AlbumCrop.KEY_INPUT_ASPECT_RATIO", new float[]{1.0F, 1.0F});
            intent.putExtra("AlbumCrop.KEY_INPUT_COMPRESS_FORMAT", 0);
            intent.putExtra("AlbumCrop.KEY_INPUT_COMPRESS_QUALITY", 90);
            intent.putExtra("AlbumCrop.KEY_INPUT_GESTURE", 1);
            Controller.Builder builder = new Controller.Builder(null);
            builder.ePXtShAGfiVNpwq = false;
            builder.AxpNyFatD = true;
            builder.rMqUNtTbzNZxLL = true;
            intent.putExtra("AlbumCrop.KEY_INPUT_CONTROLLER", new Controller(builder, null));
            // The activity receives this crop result under request code 1001. The default of 1 in
            // getIntExtra below would apply only if this extra were absent.
            intent.putExtra("requestCode", 1001);
            // Starts the crop screen through the activity's startActivityForResult
            try {
                // getMethod finds the public startActivityForResult(Intent, int) on the runtime
                // class, including inherited versions. A failed lookup or call is printed and
                // swallowed, so no crop screen opens.
                Method method = activity.getClass().getMethod("startActivityForResult", Intent.class, int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(activity, intent, intent.getIntExtra("requestCode", 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
