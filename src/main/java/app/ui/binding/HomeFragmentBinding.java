/*
 * Declares typed public final references to the views of the phrase screen, plus a protected
 * listener slot, and leaves variable handling to a concrete subclass. That subclass builds an
 * Object array of inflated views and passes it to the constructor, which casts each slot to its
 * field. The fields run as seven header views followed by nine scene groups of six views each.
 * setToolListener is abstract, so how mToolListener gets its value depends entirely on the
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.ToolListener;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

/**
 * Binding of home_fragment, the phrase screen (PhraseTransFragment): the VIP banner and entry, the
 * two languages, and per scene its tag, arrow, content, the two texts and the voice view. The
 * views come in the order of the Impl's id table (views[1..]).
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * The header views take views[1] to views[7]; views[0] is not read by this class.
     */
    public final HomeBanner banner;
    public final ImageView btnVip;
    public final ImageView ivBack;
    public final ImageView ivSwitch;
    public final LottieAnimationView lavVipIcon;
    public final TextView tvLanguageFrom;
    public final TextView tvLanguageTo;
    /**
     * From here the fields repeat one six-field pattern per scene, Goodluck through TrainLeave,
     * nine scenes in all. Adding a scene means extending both this list and the index arithmetic
     * in the constructor.
     */
    public final RelativeLayout rlTagGoodluck;
    public final ImageView ivArrowGoodluck;
    public final RelativeLayout rlContentGoodluck;
    public final TextView tvGoodluckFrom;
    public final TextView tvGoodluckTo;
    public final VoicePlayView vpvGoodluck;
    public final RelativeLayout rlTagEating;
    public final ImageView ivArrowEating;
    public final RelativeLayout rlContentEating;
    public final TextView tvEatingFrom;
    public final TextView tvEatingTo;
    public final VoicePlayView vpvEating;
    public final RelativeLayout rlTagIll;
    public final ImageView ivArrowIll;
    public final RelativeLayout rlContentIll;
    public final TextView tvIllFrom;
    public final TextView tvIllTo;
    public final VoicePlayView vpvIll;
    public final RelativeLayout rlTagLostPassport;
    public final ImageView ivArrowLostPassport;
    public final RelativeLayout rlContentLostPassport;
    public final TextView tvLostPassportFrom;
    public final TextView tvLostPassportTo;
    public final VoicePlayView vpvLostPassport;
    public final RelativeLayout rlTagRobbed;
    public final ImageView ivArrowRobbed;
    public final RelativeLayout rlContentRobbed;
    public final TextView tvRobbedFrom;
    public final TextView tvRobbedTo;
    public final VoicePlayView vpvRobbed;
    public final RelativeLayout rlTagGetLost;
    public final ImageView ivArrowGetLost;
    public final RelativeLayout rlContentGetLost;
    public final TextView tvGetLostFrom;
    public final TextView tvGetLostTo;
    public final VoicePlayView vpvGetLost;
    public final RelativeLayout rlTagSmallChange;
    public final ImageView ivArrowSmallChange;
    public final RelativeLayout rlContentSmallChange;
    public final TextView tvSmallChangeFrom;
    public final TextView tvSmallChangeTo;
    public final VoicePlayView vpvSmallChange;
    public final RelativeLayout rlTagPlaneTakeOff;
    public final ImageView ivArrowPlaneTakeOff;
    public final RelativeLayout rlContentPlaneTakeOff;
    public final TextView tvPlaneTakeOffFrom;
    public final TextView tvPlaneTakeOffTo;
    public final VoicePlayView vpvPlaneTakeOff;
    public final RelativeLayout rlTagTrainLeave;
    public final ImageView ivArrowTrainLeave;
    public final RelativeLayout rlContentTrainLeave;
    public final TextView tvTrainLeaveFrom;
    public final TextView tvTrainLeaveTo;
    public final VoicePlayView vpvTrainLeave;

    /**
     * Stays null until a subclass assigns it; no code in this class writes it.
     */
    protected ToolListener mToolListener;

    /**
     * Passes 0 as the local field count, so the base class tracks no observable fields for this
     * binding. The array must hold at least 62 entries of the cast types. A shorter array throws
     * ArrayIndexOutOfBoundsException, and a view of another type throws ClassCastException during
     * construction.
     */
    protected HomeFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        banner = (HomeBanner) views[1];
        btnVip = (ImageView) views[2];
        ivBack = (ImageView) views[3];
        ivSwitch = (ImageView) views[4];
        // The Lottie view sits at slot 5, between the image views and the two language texts.
        // Moving it would shift both language slots.
        lavVipIcon = (LottieAnimationView) views[5];
        tvLanguageFrom = (TextView) views[6];
        tvLanguageTo = (TextView) views[7];
        // Each scene group takes six consecutive slots in the order tag, arrow, content,
        // from-text, to-text, voice view. Scene k, counting from 0, therefore starts at 8 + 6k;
        // for Ill, k = 2 gives slots 20 to 25.
        rlTagGoodluck = (RelativeLayout) views[8];
        ivArrowGoodluck = (ImageView) views[9];
        rlContentGoodluck = (RelativeLayout) views[10];
        tvGoodluckFrom = (TextView) views[11];
        tvGoodluckTo = (TextView) views[12];
        vpvGoodluck = (VoicePlayView) views[13];
        rlTagEating = (RelativeLayout) views[14];
        ivArrowEating = (ImageView) views[15];
        rlContentEating = (RelativeLayout) views[16];
        tvEatingFrom = (TextView) views[17];
        tvEatingTo = (TextView) views[18];
        vpvEating = (VoicePlayView) views[19];
        rlTagIll = (RelativeLayout) views[20];
        ivArrowIll = (ImageView) views[21];
        rlContentIll = (RelativeLayout) views[22];
        tvIllFrom = (TextView) views[23];
        tvIllTo = (TextView) views[24];
        vpvIll = (VoicePlayView) views[25];
        rlTagLostPassport = (RelativeLayout) views[26];
        ivArrowLostPassport = (ImageView) views[27];
        rlContentLostPassport = (RelativeLayout) views[28];
        tvLostPassportFrom = (TextView) views[29];
        tvLostPassportTo = (TextView) views[30];
        vpvLostPassport = (VoicePlayView) views[31];
        rlTagRobbed = (RelativeLayout) views[32];
        ivArrowRobbed = (ImageView) views[33];
        rlContentRobbed = (RelativeLayout) views[34];
        tvRobbedFrom = (TextView) views[35];
        tvRobbedTo = (TextView) views[36];
        vpvRobbed = (VoicePlayView) views[37];
        rlTagGetLost = (RelativeLayout) views[38];
        ivArrowGetLost = (ImageView) views[39];
        rlContentGetLost = (RelativeLayout) views[40];
        tvGetLostFrom = (TextView) views[41];
        tvGetLostTo = (TextView) views[42];
        vpvGetLost = (VoicePlayView) views[43];
        rlTagSmallChange = (RelativeLayout) views[44];
        ivArrowSmallChange = (ImageView) views[45];
        rlContentSmallChange = (RelativeLayout) views[46];
        tvSmallChangeFrom = (TextView) views[47];
        tvSmallChangeTo = (TextView) views[48];
        vpvSmallChange = (VoicePlayView) views[49];
        rlTagPlaneTakeOff = (RelativeLayout) views[50];
        ivArrowPlaneTakeOff = (ImageView) views[51];
        rlContentPlaneTakeOff = (RelativeLayout) views[52];
        tvPlaneTakeOffFrom = (TextView) views[53];
        tvPlaneTakeOffTo = (TextView) views[54];
        vpvPlaneTakeOff = (VoicePlayView) views[55];
        // TrainLeave is scene k = 8, starting at 8 + 48 = 56 and ending at views[61], the highest
        // index this constructor reads.
        rlTagTrainLeave = (RelativeLayout) views[56];
        ivArrowTrainLeave = (ImageView) views[57];
        rlContentTrainLeave = (RelativeLayout) views[58];
        tvTrainLeaveFrom = (TextView) views[59];
        tvTrainLeaveTo = (TextView) views[60];
        vpvTrainLeave = (VoicePlayView) views[61];
    }

    /**
     * Abstract, so each concrete binding supplies what setting the ToolListener actually does.
     */
    public abstract void setToolListener(ToolListener selection);
}
