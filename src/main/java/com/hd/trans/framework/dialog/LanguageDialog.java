/*
 * Shows the languages of one side's type as a flat list, made by joining the picker groups
 * DataBaseMgr returns for that type and side. A tap runs select, which works out the new source
 * and target pair, stores the pick as a recent language (voice for the VOICE and TO_VOICE types),
 * and reports the pair to the listener.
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
 * Picks the language of one side of a pair (source or target), from the languages that the side's
 * type offers. Picking the other side's language swaps the pair; the listener gets the new pair
 * and the picked language, which is also remembered as recently used.
 */
public class LanguageDialog extends DialogFragment {
    public interface OnLanguageChangedListener {
        void onLanguageChanged(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, HuDunLanguage selectedLanguage);
    }

    private HuDunLanguage fromLanguage;
    private HuDunLanguage toLanguage;
    private final boolean isFromSide;
    private final LanguageDialogType fromType;
    private final LanguageDialogType toType;
    private OnLanguageChangedListener listener;

    public LanguageDialog(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, boolean isFromSide,
                          LanguageDialogType fromType, LanguageDialogType toType) {
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
        this.isFromSide = isFromSide;
        this.fromType = fromType;
        this.toType = toType;
    }

    /** The system's form, for a picker it rebuilds (rotation): without its languages the picker closes. */
    public LanguageDialog() {
        this(null, null, false, null, null);
    }

    public void setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // fromType is null in the no-argument form; the base dialog is returned only so that the
        // method has a result while the fragment closes.
        if (fromType == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // Only the type of the side being picked decides the list; the other side's type is not
        // read here.
        LanguageDialogType type = isFromSide ? fromType : toType;
        List<HuDunLanguage> languages = new ArrayList<>();
        // The children of every group are appended in order, so a language found in two groups is
        // listed twice.
        for (LanguageGroup group : DataBaseMgr.getInstance().getLanguageGroups(type, isFromSide)) {
            for (BaseNode node : group.getChildNode()) {
                // The cast assumes every child of these groups is a HuDunLanguage; any other node
                // type throws ClassCastException.
                languages.add((HuDunLanguage) node);
            }
        }
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = languages.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> select(languages.get(which), type))
                .create();
    }

    private void select(HuDunLanguage language, LanguageDialogType type) {
        HuDunLanguage current = isFromSide ? fromLanguage : toLanguage;
        HuDunLanguage other = isFromSide ? toLanguage : fromLanguage;
        // Picking the language that the other side holds swaps the pair, compared by name. For
        // example, from English to French, picking French on the from side gives from French to
        // English. If the other side is null, no swap is checked and it stays null.
        if (other != null && language.getName().equals(other.getName())) {
            other = current;
        }
        fromLanguage = isFromSide ? language : other;
        toLanguage = isFromSide ? other : language;
        // Voice types mark the record as voice; TEXT, FILE, WORD and the other types store it as
        // text.
        DataBaseMgr.getInstance().addLanguageRecord(language,
                type == LanguageDialogType.VOICE || type == LanguageDialogType.TO_VOICE);
        if (listener != null) {
            // The listener is called even when the pick equals the current language and the pair
            // is unchanged.
            listener.onLanguageChanged(fromLanguage, toLanguage, language);
        }
    }
}
