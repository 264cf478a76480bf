package app.ui.callback2;

import android.app.Activity;
import android.content.Intent;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The photo chosen for the avatar goes the way of an album-crop result (request 1001): the first
 * path is uploaded.
 */
public final class PhotoSelectCallback implements Function2<Activity, ArrayList<String>, Unit> {
    public final RectificationEditDataActivity activity;

    public PhotoSelectCallback(RectificationEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Activity from, ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths);
        activity.onActivityResult(1001, Activity.RESULT_OK, data);
        return Unit.INSTANCE;
    }
}
