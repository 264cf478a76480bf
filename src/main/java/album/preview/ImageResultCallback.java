/*
 * Receives the result of an activity started from the image list fragment. If the returned intent
 * carries a true "exit" extra, the host activity finishes. Otherwise the parcelable
 * "checkImageList" extra replaces the fragment's selection.
 */
package album.preview;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsalix.album.ui.ImageListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ImageListFragment fragment;

    public ImageResultCallback(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        ImageListFragment fragment = this.fragment;
        ActivityResult result = activityResult;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An "exit" flag closes the host activity; otherwise the returned selection is applied
        Intent data = result.getData();
        // A missing intent counts as no exit request, so control falls through to the selection
        // branch.
        if (data != null ? data.getBooleanExtra("exit", false) : false) {
            fragment.getBetterActivity().finish();
        } else {
            Intent data2 = result.getData();
            ArrayList list;
            if (data2 == null) {
                list = null;
            } else {
                list = data2.getParcelableArrayListExtra("checkImageList");
            }
            // Null data or a missing extra becomes an empty list, so setItems receives an empty
            // selection instead of null.
            ArrayList checkedList = list == null ? new ArrayList<>() : list;
            fragment.getSelectionModel().setItems(checkedList);
        }
    }
}
