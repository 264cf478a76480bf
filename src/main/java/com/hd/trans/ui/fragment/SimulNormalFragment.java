/*
 * Language selection home screen that shows the from and to languages of the host activity's
 * SimultaneousModel, swaps them on request, and opens the live screen through
 * activity.showFragment(1). loadData registers LiveData observers that refresh the names,
 * short-name buttons and per-language tips whenever either language changes, and onDestroy removes
 * them. Tapping the top panel opens the live screen with the current order, while the bottom panel
 * swaps the languages first. Two mask views get shared-element transition names when the
 * activity's bundleOpened flag is set; they are cleared 500 ms after view creation and set back to
 * the blue oval before leaving.
 */
package com.hd.trans.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.common.util.util.CommonUtils;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.click.SingleClick;
import com.hd.trans.ui.activity.SimulHomeActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.core.view.ViewCompat;

public class SimulNormalFragment extends SimulBaseFragment implements View.OnClickListener {
    public ImageView leftIcon;
    public TextView topButton;
    public TextView bottomButton;
    public TextView topTip;
    public TextView bottomTip;
    public RelativeLayout topLayout;
    public RelativeLayout bottomLayout;
    public TextView fromText;
    public TextView toText;
    public LinearLayout leftButton;
    public ImageView exchangeIcon;
    public LinearLayout rightButton;
    public View topMask;
    public View bottomMask;
    public SimultaneousModel simultaneousModel;
    public SimulHomeActivity activity;

    /**
     * Runs 500 ms after view creation to clear the mask; the back icon and onBackPressed2 restore
     * the blue oval.
     */
    private void clearTopMask(){
        topMask.setBackgroundColor(Color.TRANSPARENT);
    }
    private void clearBottomMask(){
        bottomMask.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Binds views by id and wires listeners; must run before onCreateView tints topLayout and
     * bottomLayout and sets up the masks.
     */
    public final void initViews(View view) {
        leftIcon = view.findViewById(R.id.iv_left);
        topButton = view.findViewById(R.id.top_button);
        bottomButton = view.findViewById(R.id.bottom_button);
        topTip = view.findViewById(R.id.top_tip);
        bottomTip = view.findViewById(R.id.bottom_tip);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        topLayout = view.findViewById(R.id.top_layout);
        fromText = view.findViewById(R.id.tv_from);
        toText = view.findViewById(R.id.tv_to);

        leftButton = view.findViewById(R.id.left_bt);
        rightButton = view.findViewById(R.id.right_bt);
        exchangeIcon = view.findViewById(R.id.icon_exchange);

        topMask = view.findViewById(R.id.iv_mkf1);
        bottomMask = view.findViewById(R.id.iv_mkf2);
        View rootView = view.findViewById(R.id.rl_root);
        view.findViewById(R.id.iv_right).setVisibility(View.GONE);

        // Restores the oval background on both masks before handing off to the activity's back
        // handling, as onBackPressed2 also does.
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                topMask.setBackgroundResource(R.drawable.shape_oval_blue);
                bottomMask.setBackgroundResource(R.drawable.shape_oval_blue);
                getActivity().onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The panels use this fragment's onClick, which checks the usage limit; the language
        // buttons and swap icon use clickListener, which has no limit check.
        topLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        leftButton.setOnClickListener(clickListener);
        exchangeIcon.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
    }
    /**
     * The left button calls showLanguageDialog with true and the right one with false; the
     * exchange icon runs the animated swap.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SingleClick
        @SensorsDataInstrumented
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.left_bt) {
                activity.showLanguageDialog(true);
            } else if (viewId == R.id.right_bt) {
                activity.showLanguageDialog(false);
            } else if (viewId == R.id.icon_exchange) {
                swapLanguages();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    @Override
    public void loadData() {
        // simultaneousModel is first set here, so onClick, swapLanguages and onDestroy all depend
        // on loadData having run.
        simultaneousModel = activity.model;
        // With this fragment as owner, LiveData delivers the current value once the fragment is
        // started, so the views fill without a separate first update.
        simultaneousModel.getFromLanguage().observe(this, new Observer() {
            @Override
            public void onChanged(Object language) {
                HuDunLanguage value = (HuDunLanguage) language;
                // A null value is ignored, which leaves the previous text in place.
                if (value != null) {
                    fromText.setText(value.getName());
                    topButton.setText(value.getShortName());
                    // Uses the tip text from TransInit's map, keyed by language name, when the
                    // map, the entry and its tips are all non-null; otherwise it builds the
                    // default prompt from the fixed phrase followed by the language name.
                    if (TransInit.getLanguageTipsMap()!= null && TransInit.getLanguageTipsMap().get(value.getName())!=null&& TransInit.getLanguageTipsMap().get(value.getName()).getTips()!=null){
                        topTip.setText(TransInit.getLanguageTipsMap().get(value.getName()).getTips());
                    }else {
                        topTip.setText(CommonUtils.newStringBuilder("点击按钮开始说").append(value.getName()).toString());
                    }
                }
            }
        });
        simultaneousModel.getToLanguage().observe(this, new Observer() {
            @Override
            public void onChanged(Object language) {
                HuDunLanguage value = (HuDunLanguage) language;
                if (value != null) {
                    toText.setText(value.getName());
                    bottomButton.setText(value.getShortName());
                    // Same rule as the from side, written into the bottom tip.
                    if (TransInit.getLanguageTipsMap()!= null&& TransInit.getLanguageTipsMap().get(value.getName())!=null&& TransInit.getLanguageTipsMap().get(value.getName()).getTips()!=null){
                        bottomTip.setText(TransInit.getLanguageTipsMap().get(value.getName()).getTips());
                    }else {
                        bottomTip.setText(CommonUtils.newStringBuilder("点击按钮开始说").append(value.getName()).toString());
                    }
                }
            }
        });
    }
    /**
     * Slides the two language buttons past each other and exchanges the languages when the left
     * slide ends. A source whose name is the fixed auto-detect label shows the tips_to_not_auto
     * message and returns without animating.
     */
    public final void swapLanguages() {
        if ("自动检测".equals(simultaneousModel.getFromLanguage().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        int leftButtonWidth = leftButton.getWidth();
        // Worked example: with a 120 px left button and a 40 px exchange icon, the left button
        // moves 160 px right; the right button moves left by its own width plus the icon's width.
        int translationDistance = leftButtonWidth + exchangeIcon.getWidth();
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, translationDistance,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0
        );
        animation.setDuration(600);
        // Fill-after keeps each button drawn at its moved position when the 600 ms run ends, since
        // a TranslateAnimation changes only where the view is drawn, not its layout.
        animation.setFillAfter(true);
        leftButton.startAnimation(animation);
        leftButton.bringToFront();

        int rightToTranslationDistance = -(rightButton.getWidth() + exchangeIcon.getWidth());
        TranslateAnimation reverseAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, rightToTranslationDistance,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0
        );
        reverseAnimation.setDuration(600);
        reverseAnimation.setFillAfter(true);
        rightButton.startAnimation(reverseAnimation);
        rightButton.bringToFront();
        // Only the left animation's end changes the model, so the labels are rewritten by the
        // observers after the slide, not at its start.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the old from value before it is overwritten; setting from to the old to,
                // then to to this temp, exchanges the pair.
                HuDunLanguage temp = simultaneousModel.getFromLanguage().getValue();
                simultaneousModel.setFromLanguage(simultaneousModel.getToLanguage().getValue());
                simultaneousModel.setToLanguage(temp);
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
        reverseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be hosted by SimulHomeActivity; the cast is used for the model, the limit checks
        // and fragment switching.
        activity = (SimulHomeActivity) getActivity();
        View view = inflater.inflate(R.layout.activity_simultaneous_home, container, false);
        initViews(view);
        topLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        bottomLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        // Only when the static bundleOpened flag is set does the window get fade transitions and
        // the masks get transition names and a bounds-and-transform set, so they animate as shared
        // elements.
        if (SimulHomeActivity.bundleOpened) {
            // 设置过渡动画
            activity.getWindow().setEnterTransition(new Fade());
            activity.getWindow().setExitTransition(new Fade());
            String topTransitionName = getResources().getString(R.string.share_simultaneous_one);
            ViewCompat.setTransitionName(topMask, topTransitionName);
            ViewCompat.setTransitionName(bottomMask, getResources().getString(R.string.share_simultaneous_two));
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(new ChangeBounds());
            transitionSet.addTransition(new ChangeTransform());
            transitionSet.addTarget(topMask);
            transitionSet.addTarget(bottomMask);
            activity.getWindow().setSharedElementEnterTransition(transitionSet);
            activity.getWindow().setSharedElementExitTransition(transitionSet);
        }
        // Both masks are cleared after a fixed 500 ms delay, posted on the views themselves so the
        // work runs on the UI thread.
        topMask.postDelayed(() -> {
            clearTopMask();
        }, 500);
        bottomMask.postDelayed(()-> {
            clearBottomMask();
        }, 500);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both observers registered in loadData; this also needs simultaneousModel to have
        // been set there.
        simultaneousModel.getFromLanguage().removeObservers(this);
        simultaneousModel.getToLanguage().removeObservers(this);
    }

    @Override
    public void onResumeVisible() {

    }
    /**
     * Restores both masks' blue oval first. With bundleOpened it returns false and leaves the back
     * press to the caller; otherwise it finishes the activity itself and returns true.
     */
    @Override
    public boolean onBackPressed2() {
        topMask.setBackgroundResource(R.drawable.shape_oval_blue);
        bottomMask.setBackgroundResource(R.drawable.shape_oval_blue);
        if (SimulHomeActivity.bundleOpened) {
            return false;
        }
        activity.finish();
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.top_layout) {
            // The top panel opens the live screen with the current language order, only when
            // checkLimit(1033) passes.
            if (activity.checkLimit(1033)) {
                activity.showFragment(1);
            }
        } else if (viewId == R.id.bottom_layout) {
            if (activity.checkLimit(1033)) {
                // The bottom panel swaps from and to before opening the live screen, so the bottom
                // language becomes the source. An auto-detect source blocks this with the same
                // message as swapLanguages; unlike there, nothing is animated and a null from
                // value skips the check.
                HuDunLanguage temp = simultaneousModel.getFromLanguage().getValue();
                if (temp != null && "自动检测".equals(temp.getName())) {
                    ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
                } else {
                    simultaneousModel.setFromLanguage(simultaneousModel.getToLanguage().getValue());
                    simultaneousModel.setToLanguage(temp);
                    activity.showFragment(1);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
