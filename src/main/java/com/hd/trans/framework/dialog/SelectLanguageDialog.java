/*
 * Shows as one flat list the languages DataBaseMgr groups for the national and voice flags and the
 * opposite side's language. On a tap it stores the pick as a recent voice or text language and
 * tells the listener which language was picked for which side. Unlike LanguageDialog it neither
 * swaps nor rebuilds the pair; the caller applies the pick. Its settings are public fields set by
 * newInstance, so an instance the system recreates has them at their defaults.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one language of a pair: the source side (isFrom) or the target side, among the voice or
 * text languages, optionally only the national ones. The listener gets the picked language and
 * the side.
 */
public class SelectLanguageDialog extends DialogFragment {
    public interface OnLanguageChangedListener {
        void onLanguageChanged(HuDunLanguage language, boolean isFrom);
    }

    public HuDunLanguage fromLanguage;
    public HuDunLanguage toLanguage;
    public boolean isFrom;
    public boolean isVoice;
    public boolean isNation;
    private OnLanguageChangedListener listener;

    public static SelectLanguageDialog newInstance(HuDunLanguage fromLanguage, HuDunLanguage toLanguage,
                                                   boolean isFrom, boolean isVoice, boolean isNation) {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.fromLanguage = fromLanguage;
        dialog.toLanguage = toLanguage;
        dialog.isFrom = isFrom;
        dialog.isVoice = isVoice;
        dialog.isNation = isNation;
        return dialog;
    }

    public SelectLanguageDialog setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<HuDunLanguage> languages = new ArrayList<>();
        for (LanguageGroup group : DataBaseMgr.getInstance().getLanguageGroups(isNation, isVoice,
                isFrom ? toLanguage : fromLanguage, null)) {
            for (BaseNode node : group.getChildNode()) {
                // Assumes every child node is a HuDunLanguage; any other type throws
                // ClassCastException.
                languages.add((HuDunLanguage) node);
            }
        }
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = languages.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    // The pick is stored whether or not a listener is set, with isVoice deciding
                    // the record's kind.
                    DataBaseMgr.getInstance().addLanguageRecord(languages.get(which), isVoice);
                    if (listener != null) {
                        listener.onLanguageChanged(languages.get(which), isFrom);
                    }
                })
                .create();
    }
}
