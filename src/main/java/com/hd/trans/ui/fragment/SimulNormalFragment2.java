/*
 * Shows and edits the simultaneous interpretation language pair held in the host
 * SimulHomeActivity2's SimultaneousModel. onCreateView binds the views and routes every click to
 * onClick. loadData then observes the model's two languages and fills in names, short names and
 * tips, so it depends on onCreateView having set activity and the views first. Picking a language
 * goes to the activity's dialog, and swapping writes both model values. Either start area checks
 * the activity's limit before switching the activity to page 1.
 */
package com.hd.trans.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.util.CommonUtils;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.activity.SimulHomeActivity2;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ToastUtils;

/**
 * The normal page of SimulHomeActivity2 (SimulNormalFragment's page, opened with a type): it shows
 * the from- and to-languages with their tips, picks or swaps them, and opens the interpret page.
 */
public class SimulNormalFragment2 extends SimulBaseFragment implements View.OnClickListener {
    public final int type;
    public TextView topButton;
    public TextView bottomButton;
    public TextView topTip;
    public TextView bottomTip;
    public TextView fromText;
    public TextView toText;
    public SimultaneousModel simultaneousModel;
    public SimulHomeActivity2 activity;

    public SimulNormalFragment2(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast fails with a ClassCastException if the host is any other activity.
        activity = (SimulHomeActivity2) getActivity();
        View view = inflater.inflate(R.layout.activity_simultaneous_home, container, false);
        topButton = view.findViewById(R.id.top_button);
        bottomButton = view.findViewById(R.id.bottom_button);
        topTip = view.findViewById(R.id.top_tip);
        bottomTip = view.findViewById(R.id.bottom_tip);
        fromText = view.findViewById(R.id.tv_from);
        toText = view.findViewById(R.id.tv_to);
        // On this page the shared layout's right icon is hidden and both microphone images lose
        // their backgrounds.
        view.findViewById(R.id.iv_right).setVisibility(View.GONE);
        view.findViewById(R.id.iv_mkf1).setBackgroundColor(Color.TRANSPARENT);
        view.findViewById(R.id.iv_mkf2).setBackgroundColor(Color.TRANSPARENT);
        for (int id : new int[]{R.id.iv_left, R.id.top_layout, R.id.bottom_layout, R.id.left_bt, R.id.right_bt, R.id.icon_exchange}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // Both start areas are tinted with the module's primary colour, replacing the layout's own
        // tint.
        view.findViewById(R.id.top_layout).setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        view.findViewById(R.id.bottom_layout).setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        return view;
    }

    @Override
    public void loadData() {
        // Uses the activity's model, so languages chosen in the activity's dialog reach these
        // observers.
        simultaneousModel = activity.model;
        simultaneousModel.getFromLanguage().observe(this, value -> {
            // A null language is skipped, leaving the last shown texts in place.
            if (value != null) {
                fromText.setText(value.getName());
                topButton.setText(value.getShortName());
                topTip.setText(tipOf(value));
            }
        });
        simultaneousModel.getToLanguage().observe(this, value -> {
            if (value != null) {
                toText.setText(value.getName());
                bottomButton.setText(value.getShortName());
                bottomTip.setText(tipOf(value));
            }
        });
    }

    /** The language's tip from the tips map, else a prompt ending in the language name. */
    private String tipOf(HuDunLanguage value) {
        // With no map, or no entry for the name, this gives null, and the code falls through to
        // the prompt below.
        LanguageTips tips = TransInit.getLanguageTipsMap() != null ? TransInit.getLanguageTipsMap().get(value.getName()) : null;
        if (tips != null && tips.getTips() != null) {
            return tips.getTips();
        }
        return CommonUtils.newStringBuilder("点击按钮开始说").append(value.getName()).toString();
    }

    public final void swapLanguages() {
        // A source named 自动检测 can't be moved to the target side, so the message is shown and
        // nothing changes.
        if ("自动检测".equals(simultaneousModel.getFromLanguage().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        // The old source is held first because setFromLanguage overwrites it; each set notifies
        // its observer, which updates the texts.
        HuDunLanguage temp = simultaneousModel.getFromLanguage().getValue();
        simultaneousModel.setFromLanguage(simultaneousModel.getToLanguage().getValue());
        simultaneousModel.setToLanguage(temp);
    }

    @Override
    public void onResumeVisible() {
    }

    @Override
    public boolean onBackPressed2() {
        // With a bundle open, back is left to the activity; otherwise the page finishes it.
        if (SimulHomeActivity2.bundleOpened) {
            return false;
        }
        activity.finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_left) {
            activity.onBackPressed();
        } else if (viewId == R.id.left_bt) {
            activity.showLanguageDialog(true);
        } else if (viewId == R.id.right_bt) {
            activity.showLanguageDialog(false);
        } else if (viewId == R.id.icon_exchange) {
            swapLanguages();
        } else if (viewId == R.id.top_layout) {
            // Starts with the pair as shown, once activity.checkLimit(1033) allows it; a false
            // result leaves the page as it is.
            if (activity.checkLimit(1033)) {
                activity.showFragment(1);
            }
        } else if (viewId == R.id.bottom_layout) {
            // Same 自动检测 check as swapLanguages, since the swap below would make that language the
            // target.
            if ("自动检测".equals(simultaneousModel.getFromLanguage().getValue().getName())) {
                ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            } else if (activity.checkLimit(1033)) {
                // The bottom language becomes the source of the interpret page.
                HuDunLanguage temp = simultaneousModel.getFromLanguage().getValue();
                simultaneousModel.setFromLanguage(simultaneousModel.getToLanguage().getValue());
                simultaneousModel.setToLanguage(temp);
                // For example, English over French becomes source French and target English before
                // page 1 opens.
                activity.showFragment(1);
            }
        }
    }
}
