/*
 * Holds typed references to the views of one layout, among them text and image views, two
 * animation views, two nested scroll views, a chronometer, rounded-rectangle containers and
 * several layouts, and one bindable variable, mProfileData. The constructor takes every view from
 * a concrete subclass and stores them in public final fields that callers use directly instead of
 * finding views by id. Applying mProfileData to the views is left to the subclass through
 * setProfileData; this class only fixes the field types.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding  {

    @Bindable
    public app.ui.callback3.SimulTransFragment mProfileData;

    public ProfileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textName
        , android.widget.RelativeLayout layoutInfo
        , android.widget.ImageView ivUserHead
        , android.widget.ImageView ivChatTitle
        , android.widget.ImageView ivTitle
        , android.widget.ImageView ivTranslate
        , android.widget.ImageView ivTran2
        , com.teldabex.tibetanlanguage.ui.view.ImageTextView tvAuthor
        , android.widget.ImageView ivTitle2
        , android.widget.ImageView ivTitle3
        , android.widget.ImageView ivTitle4
        , android.widget.ImageView ivLike2
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout llTitle1
        , android.widget.LinearLayout llContents
        , android.widget.RelativeLayout bb
        , com.airbnb.lottie.LottieAnimationView speakLoading
        , com.airbnb.lottie.LottieAnimationView speaking
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvConfidence
        , android.widget.RelativeLayout rlResultMore
        , android.widget.RelativeLayout rlAction
        , android.widget.LinearLayout actionsLayout
        , android.widget.RelativeLayout rlAsrTask
        , android.widget.RelativeLayout rlTime
        , android.widget.RelativeLayout rlSummaryResult
        , android.widget.RelativeLayout result
        , io.github.florent37.shapeofview.shapes.RoundRectView cvSummary2
        , io.github.florent37.shapeofview.shapes.RoundRectView cv2
        , io.github.florent37.shapeofview.shapes.RoundRectView result2
        , android.widget.Space spSummaryBottom
        , android.widget.Chronometer tvTime
        , android.widget.LinearLayout llSummaryResult
        , android.widget.RelativeLayout rlSummaryAll
        , androidx.core.widget.NestedScrollView tvAsrResult
        , android.widget.TextView tvActionResultHint
        , android.widget.TextView tvAsrResult1
        , android.widget.TextView tvSyn
        , com.hd.trans.widgets.EllipsizeEndTextView tvTrans
        , android.widget.TextView tvAsrStatus
        , android.widget.LinearLayout layoutActions
        , android.widget.ImageView imgExpandHint
        ) {
        // super receives the component, root and the number of observed local fields; the views
        // are assigned afterwards, so none is usable inside the superclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.layoutInfo = layoutInfo;
        this.ivUserHead = ivUserHead;
        this.ivChatTitle = ivChatTitle;
        this.ivTitle = ivTitle;
        this.ivTran2 = ivTran2;
        this.tvAuthor = tvAuthor;
        this.ivTitle4 = ivTitle4;
        this.ivLike2 = ivLike2;
        this.tvTitle = tvTitle;
        this.llTitle1 = llTitle1;
        this.llContents = llContents;
        this.speakLoading = speakLoading;
        this.speaking = speaking;
        this.scrollView = scrollView;
        this.tvConfidence = tvConfidence;
        this.rlResultMore = rlResultMore;
        this.rlAction = rlAction;
        this.actionsLayout = actionsLayout;
        this.rlTime = rlTime;
        this.result = result;
        this.cvSummary2 = cvSummary2;
        this.cv2 = cv2;
        this.result2 = result2;
        this.tvTime = tvTime;
        this.tvAsrResult = tvAsrResult;
        this.tvActionResultHint = tvActionResultHint;
        this.tvAsrResult1 = tvAsrResult1;
        this.tvSyn = tvSyn;
        this.tvTrans = tvTrans;
        this.tvAsrStatus = tvAsrStatus;
        this.layoutActions = layoutActions;
        this.imgExpandHint = imgExpandHint;
    }
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.RelativeLayout layoutInfo;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.ImageView ivChatTitle;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    public final android.widget.ImageView ivTran2;
    /**
     * Typed as ImageTextView rather than TextView, so callers get that class's members without a
     * cast.
     */
    @NonNull
    public final com.teldabex.tibetanlanguage.ui.view.ImageTextView tvAuthor;
    @NonNull
    public final android.widget.ImageView ivTitle4;
    @NonNull
    public final android.widget.ImageView ivLike2;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout llTitle1;
    @NonNull
    public final android.widget.LinearLayout llContents;
    /**
     * speakLoading and speaking share the same animation view type, so both offer the same
     * playback calls.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView speakLoading;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView speaking;
    /**
     * scrollView is one of two NestedScrollView fields; the other is tvAsrResult.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvConfidence;
    @NonNull
    public final android.widget.RelativeLayout rlResultMore;
    @NonNull
    public final android.widget.RelativeLayout rlAction;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTime;
    @NonNull
    public final android.widget.RelativeLayout result;
    /**
     * cvSummary2, cv2 and result2 share the RoundRectView container type.
     */
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView cvSummary2;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView cv2;
    @NonNull
    public final io.github.florent37.shapeofview.shapes.RoundRectView result2;
    /**
     * A Chronometer rather than a plain TextView, so timing calls such as start and stop are
     * available on it.
     */
    @NonNull
    public final android.widget.Chronometer tvTime;
    /**
     * This field is a NestedScrollView, not a text view; tvAsrResult1 is the TextView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView tvAsrResult;
    @NonNull
    public final android.widget.TextView tvActionResultHint;
    @NonNull
    public final android.widget.TextView tvAsrResult1;
    @NonNull
    public final android.widget.TextView tvSyn;
    /**
     * Typed as EllipsizeEndTextView rather than TextView, so callers get that subclass's members
     * without a cast.
     */
    @NonNull
    public final com.hd.trans.widgets.EllipsizeEndTextView tvTrans;
    @NonNull
    public final android.widget.TextView tvAsrStatus;
    @NonNull
    public final android.widget.LinearLayout layoutActions;
    @NonNull
    public final android.widget.ImageView imgExpandHint;
    public abstract void setProfileData(@Nullable app.ui.callback3.SimulTransFragment ProfileData);
}
