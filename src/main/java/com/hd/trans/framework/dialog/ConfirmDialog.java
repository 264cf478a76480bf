/*
 * Builds a confirmation DialogFragment from a Builder whose fields the fragment reads only when it
 * creates its view. Callers use builder(), set the fields, call build() and show the fragment.
 * onCreateView wires each button to click, which runs that button's listener with the shown Dialog
 * and then dismisses it. The builder lives only in the fragment instance, so a fragment the system
 * recreates has none and closes itself.
 */
package com.hd.trans.framework.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hd.trans.R;

import app.dialog.listeners.CheckedChangeDelegate;

/**
 * A confirmation dialog: optional title, a message, an optional check box, a left (cancel) and a
 * right (confirm) button. Each button calls its listener, then closes the dialog.
 */
public class ConfirmDialog extends DialogFragment {
    public Builder builder;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment restored by the system is made without a builder; it closes instead of
        // reading fields that are not there.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View root = inflater.inflate(R.layout.dialog_comfirm_layout, container, false);
        TextView title = root.findViewById(R.id.tv_title);
        title.setText(builder.title);
        // A null or empty title hides the title row, so the message sits alone at the top.
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        ((TextView) root.findViewById(R.id.tv_content)).setText(builder.content);
        CheckBox checkBox = root.findViewById(R.id.check_box);
        checkBox.setVisibility(builder.showCheckBox ? View.VISIBLE : View.GONE);
        // The checked state is set before the listener is attached, so this first setChecked is
        // not reported as a change.
        checkBox.setChecked(builder.checked);
        checkBox.setOnCheckedChangeListener(new CheckedChangeDelegate(this));
        TextView right = root.findViewById(R.id.tv_right);
        // Without rightTxt the button keeps the text from the layout.
        if (builder.rightTxt != null) {
            right.setText(builder.rightTxt);
        }
        // 0 means no colour was set, so the layout's colour stays; as a side effect, a colour
        // whose value is 0 (fully transparent black) cannot be chosen.
        if (builder.rightTxtColor != 0) {
            right.setTextColor(builder.rightTxtColor);
        }
        // Both buttons close the dialog even when no listener was set for them.
        root.findViewById(R.id.tv_left).setOnClickListener(v -> click(builder.leftListenner));
        right.setOnClickListener(v -> click(builder.rightListenner));
        return root;
    }

    private void click(OnComfrimDialogListenner listener) {
        // Taken before dismissing, so the listener gets the dialog it was shown in.
        Dialog dialog = getDialog();
        if (listener != null) {
            listener.OnComfrim(dialog);
        }
        dismissAllowingStateLoss();
    }

    public interface OnComfrimDialogListenner {
        void OnComfrim(Dialog dialog);
    }

    public static class Builder {
        String title;
        String content;
        String rightTxt;
        int rightTxtColor;
        boolean showCheckBox;
        boolean checked;
        OnComfrimDialogListenner rightListenner;
        OnComfrimDialogListenner leftListenner;
        public CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder rightTxt(String rightTxt) {
            this.rightTxt = rightTxt;
            return this;
        }

        public Builder rightTxtColor(int color) {
            this.rightTxtColor = color;
            return this;
        }

        public Builder setShowCheckBox(boolean show) {
            this.showCheckBox = show;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            this.checkedChangeListener = listener;
            return this;
        }

        public Builder setRightListenner(OnComfrimDialogListenner listener) {
            this.rightListenner = listener;
            return this;
        }

        public Builder setLeftListenner(OnComfrimDialogListenner listener) {
            this.leftListenner = listener;
            return this;
        }

        /**
         * The fragment keeps a reference to this Builder, so builder changes made after build()
         * still apply if they come before the view is created.
         */
        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
