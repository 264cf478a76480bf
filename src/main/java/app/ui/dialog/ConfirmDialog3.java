/*
 * Shows a confirm/cancel dialog whose message, button labels, cancel colour and optional checkbox
 * all come from the OptionItem held in params. onCreateView inflates the layout and applies each
 * params field only when it is non-empty or its flag is set, so the layout's own defaults stay in
 * place otherwise. It then wires the checkbox and both buttons to listener objects that are given
 * this dialog. onStart sizes the window to three quarters of the screen width. The remaining
 * lifecycle overrides call super first and then report the fragment state to the Sensors Data
 * fragment tracker.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.garsalix.frame.base.BaseDialog;
import com.teldabex.tibetanlanguage.R;

/**
 * 确定-取消弹窗
 * 可以传入文本消息
 */
public class ConfirmDialog3 extends BaseDialog {
    public static final int defaultFlag = 0;
    public TextView messageView;
    public TextView titleView;
    /**
     * 确认按钮
     */
    public TextView confirmButton;
    /**
     * 取消按钮
     */
    public TextView cancelButton;

    /**
     * 勾选框
     */
    public CheckBox agreeCheckBox;
    /**
     * This container is made visible only when params.enabled is true. Otherwise it keeps whatever
     * visibility the layout gives it.
     */
    public View checkboxContainer;

    /**
     * dialog参数
     */
    public OptionItem params;

    /**
     * The no-argument constructor leaves params unset; it is how the system rebuilds the dialog
     * (on rotation, for instance), and a dialog without params closes itself in onCreateView.
     */
    public ConfirmDialog3(OptionItem confirmClickLitener) {
        this.params = confirmClickLitener;
    }

    public ConfirmDialog3() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (params == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // The view is inflated with no parent, so the root's layout params from the XML are not
        // applied. onStart sets the window size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm2, null);
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and touches outside the dialog do not close it, which leaves the buttons as
        // the only way to close it from the UI.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        messageView = view.findViewById(R.id.text);
        confirmButton = view.findViewById(R.id.confirm);
        cancelButton = view.findViewById(R.id.cancel);
        titleView = view.findViewById(R.id.title);
        agreeCheckBox = view.findViewById(R.id.agree);
        checkboxContainer = view.findViewById(R.id.checkbox_container);

        // 没有标题文本，标题始终隐藏
        if (!TextUtils.isEmpty(null)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(null);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The fields map as follows: params.subtitle fills the message, params.title labels the
        // confirm button and params.hint labels the cancel button. A null or empty value keeps the
        // layout's text.
        if (!TextUtils.isEmpty(params.subtitle)) {
            messageView.setText(params.subtitle);
        }

        if (!TextUtils.isEmpty(params.title)) {
            confirmButton.setText(params.title);
        }

        if (!TextUtils.isEmpty(params.hint)) {
            cancelButton.setText(params.hint);
        }

        // cancelColor is used only when useCancelColor is true, so a colour value of 0 is never
        // applied by accident.
        if (params.useCancelColor) {
            cancelButton.setTextColor(params.cancelColor);
        }

        // params.visible sets the starting checked state only when the container is shown. With
        // enabled false, the checkbox keeps its layout state but still gets the listener below.
        if (params.enabled) {
            checkboxContainer.setVisibility(View.VISIBLE);
            agreeCheckBox.setChecked(params.visible);
        }

        // Each listener is given this dialog, so it can read params and reach the Dialog when it
        // fires.
        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeForwarder(this));
        confirmButton.setOnClickListener(new DialogConfirmClickListener(this));
        cancelButton.setOnClickListener(new DismissCallbackClickListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Resources resources = Resources.getSystem();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int width = (int) (displayMetrics.widthPixels * 0.75);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each tracking override calls super before notifying FragmentTrackHelper, so the
        // framework's state change comes first.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Single-method callback that is handed the Dialog instance.
     */
    public interface ConfirmCallback {
        void OnComfrim(Dialog dialog);
    }
}
