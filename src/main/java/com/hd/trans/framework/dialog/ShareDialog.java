/*
 * Shows the share options from a Builder as a four-column grid in a full-width bottom sheet, with
 * a cancel button. A tap on an option calls the builder's listener with the dialog, the adapter
 * and the position, and does not close the sheet; here only cancel dismisses it. The builder and
 * the isNation flag are set only by build, so they exist only on the instance it returns.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.framework.languages.ShareItemBean;
import com.hd.trans.framework.languages.ShareResultAdapter;

import java.util.List;

/** The share sheet: the ways to share in a grid, and a cancel button in the theme colour. */
public class ShareDialog extends DialogFragment {
    private Builder builder;
    private boolean isNation;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must contain share_recycler and tv_cancel, since the lookups below use them
        // whichever one isNation picks.
        View root = inflater.inflate(isNation ? R.layout.dialog_share_layout2 : R.layout.dialog_share_layout, container, false);
        RecyclerView list = root.findViewById(R.id.share_recycler);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ShareResultAdapter adapter = new ShareResultAdapter(builder.list);
        // The listener decides what happens next, including closing the sheet through the dialog
        // it is given.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (builder.listenner != null) {
                builder.listenner.OnItemClick(getDialog(), adapter, position);
            }
        });
        list.setAdapter(adapter);
        TextView cancel = root.findViewById(R.id.tv_cancel);
        // 0 means no colour was given, so the layout's own background tint stays.
        if (builder.buttonColor != 0) {
            cancel.setBackgroundTintList(ColorStateList.valueOf(builder.buttonColor));
        }
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are set in onStart, once the dialog's window exists; getDialog is
        // checked because a fragment shown as a plain view has no dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnShareItemClickListenner {
        void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int index);
    }

    public static class Builder {
        List<ShareItemBean> list;
        int buttonColor;
        OnShareItemClickListenner listenner;

        public Builder setList(List<ShareItemBean> list) {
            this.list = list;
            return this;
        }

        public Builder setButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder setItemClickListenner(OnShareItemClickListenner listener) {
            this.listenner = listener;
            return this;
        }

        /** isNation: the sheet of the national-language screens (dialog_share_layout2). */
        public ShareDialog build(boolean isNation) {
            ShareDialog dialog = new ShareDialog();
            dialog.builder = this;
            dialog.isNation = isNation;
            return dialog;
        }
    }
}
