/*
 * Records one newly chosen photo on an RCAddImageFragment and refreshes its button panel. It holds
 * the fragment and the photo path it was built with, and does all its work in run. run appends the
 * path to the fragment's image path list, hides the primary button, shows the button container,
 * loads the photo into the avatar image and sets the message text to the new list size. It touches
 * views, so it must run on the thread that owns them.
 */
package app.ui.callback3;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ButtonPanelBinding;
import app.util.ImageLoader;
import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.fragment.RCAddImageFragment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class AddImageRunnable2 implements Runnable {
    public final RCAddImageFragment fragment;
    public final String photoPath;

    public AddImageRunnable2(RCAddImageFragment rCAddImageFragment, String photoPath) {
        this.fragment = rCAddImageFragment;
        this.photoPath = photoPath;
    }

    @Override
    public final void run() {
        RCAddImageFragment rCAddImageFragment = this.fragment;
        String str = this.photoPath;
        // Both captured values must be non-null; Intrinsics throws, naming the value, before any
        // list or view is changed.
        Intrinsics.checkNotNullParameter(rCAddImageFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$photoPath");
        // The path is appended before the count is shown so the count includes this photo: with
        // two paths already stored, the text becomes 3.
        rCAddImageFragment.getImagePaths().add(str);
        Button button = rCAddImageFragment.binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.primaryButton");
        // Once an image exists, the single primary button gives way to the container of further
        // buttons.
        OcrUtilsKt.setViewVisible(button, false);
        ConstraintLayout constraintLayout = rCAddImageFragment.binding.buttonContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.buttonContainer");
        OcrUtilsKt.setViewVisible(constraintLayout, true);
        ShapeableImageView shapeableImageView = rCAddImageFragment.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImage");
        ImageLoader.INSTANCE.loadImage(shapeableImageView, str, R.mipmap.ic_holder_light);
        ((ButtonPanelBinding) rCAddImageFragment.binding).messageText.setText(String.valueOf(rCAddImageFragment.getImagePaths().size()));
    }
}
