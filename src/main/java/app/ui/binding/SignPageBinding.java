/*
 * Declares the views of a signing page: five SignView fields, a watermark view, a mask overlay
 * with its image, header and back buttons, a save image and a text label. The class holds only
 * final references set once in the constructor and has no binding logic of its own, so callers
 * work with the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.WaterMarkView;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

public abstract class SignPageBinding extends ViewDataBinding {
    public final TextView signText;
    public final AppCompatImageButton backBtn;
    public final AppCompatImageView imgMask;
    public final WaterMarkView waterView;
    public final SignView premierLandSign;
    public final SignView parcelNoSign;
    public final SignView unitNoSign;
    public final SignView imageNoSign;
    public final SignView builtStatusSign;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout headerBody;
    public final ConstraintLayout layoutMask;
    public final AppCompatImageView imgSave;

    public SignPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView signText, AppCompatImageButton backBtn, AppCompatImageView imgMask,
                              WaterMarkView waterView, SignView premierLandSign, SignView parcelNoSign, SignView unitNoSign, SignView imageNoSign,
                              SignView builtStatusSign, AppCompatImageView imgBack, ConstraintLayout headerBody, ConstraintLayout layoutMask, AppCompatImageView imgSave) {
        // Each argument is stored in the field of the same name. Because the fields are final, a
        // binding's views cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.signText = signText;
        this.backBtn = backBtn;
        this.imgMask = imgMask;
        this.waterView = waterView;
        this.premierLandSign = premierLandSign;
        this.parcelNoSign = parcelNoSign;
        this.unitNoSign = unitNoSign;
        this.imageNoSign = imageNoSign;
        this.builtStatusSign = builtStatusSign;
        this.imgBack = imgBack;
        this.headerBody = headerBody;
        this.layoutMask = layoutMask;
        this.imgSave = imgSave;
    }
}
