package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;

import java.util.List;

/**
 * Language picker of the translation screens: lists the languages of the type for the side being
 * edited; picking one reports the new pair (the other side kept) to the listener.
 */
public class LanguageDialog extends DialogFragment {
    private final HuDunLanguage from;
    private final HuDunLanguage to;
    private final boolean isFromSide;
    private final LanguageDialogType fromType;
    private final LanguageDialogType toType;
    private OnLanguageChangedListener listener;

    public interface OnLanguageChangedListener {
        void onLanguageChanged(HuDunLanguage from, HuDunLanguage to, HuDunLanguage writing);
    }

    public LanguageDialog(HuDunLanguage from, HuDunLanguage to, boolean isFromSide, LanguageDialogType fromType, LanguageDialogType toType) {
        this.from = from;
        this.to = to;
        this.isFromSide = isFromSide;
        this.fromType = fromType;
        this.toType = toType;
    }

    public void setOnLanguageChangedListener(OnLanguageChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<HuDunLanguage> languages = DataBaseMgr.getInstance().getCommonRecordLanguages(isFromSide ? fromType : toType, isFromSide);
        String[] names = new String[languages.size()];
        for (int i = 0; i < names.length; i++) names[i] = languages.get(i).getName();
        return new AlertDialog.Builder(requireContext()).setItems(names, (d, which) -> {
            HuDunLanguage picked = languages.get(which);
            if (listener != null) listener.onLanguageChanged(isFromSide ? picked : from, isFromSide ? to : picked, null);
        }).create();
    }
}
