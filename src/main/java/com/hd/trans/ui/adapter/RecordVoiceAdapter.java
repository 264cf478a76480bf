/*
 * Shows voice translation records as rows in two layouts, chosen by each record's item type, 0 or
 * 1. Taps on the voice view, talk bubble or tool view go to one handler. It drops fast repeat
 * taps, then either calls OnVoiceItemClickListener or opens a popup menu with four actions. The
 * popup is built once and reused. clickedPosition is reset each time it opens, so its buttons act
 * on the row that opened it most recently.
 */
package com.hd.trans.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecordVoiceAdapter extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolder> {

    /**
     * Every call through this is guarded against null, so clicks do nothing for the listener until
     * it is set.
     */
    public OnVoiceItemClickListener listener;
    public PopupWindow popupWindow;
    /**
     * Compared with the tool view's screen y to decide whether the popup fits below it. It is read
     * but not assigned in this class.
     */
    public int screenHeight;
    /**
     * Measured once, when the popup is first created.
     */
    public int popupHeight;
    public int toolHeight;
    /**
     * Popup buttons read this when clicked rather than capturing a position, so reused popup
     * listeners report the latest row.
     */
    public int clickedPosition;

    public RecordVoiceAdapter(List<TranslateRecord> data) {
        super(data);
        // The item type from each TranslateRecord picks the layout, so records must report 0 or 1.
        addItemType(0, R.layout.voice_home_item_left_layout);
        addItemType(1, R.layout.voice_home_item_right_layout);
        // Only these ids reach the child-click handler below.
        addChildClickViewIds(R.id.view_voice, R.id.talk_layout, R.id.tool);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come faster than XClickUtil.INTERVAL_MILLIS are dropped.
                if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                    return;
                }
                Log.w("position", position + "---");
                int id = view.getId();
                if (id == R.id.view_voice) {
                    if (listener != null) {
                        listener.onVoiceClick(view, position);
                    }
                } else if (id == R.id.talk_layout) {
                    showPopupMenu(view, position);
                } else if (id == R.id.tool) {

                    // A row with no translation yet asks the listener to translate it. A
                    // translated row opens the menu instead.
                    if (TextUtils.isEmpty(getData().get(position).getContentTranslate())) {
                        if (listener != null) {
                            listener.onTranslateRequested(view, position);
                        }
                    } else {
                        showPopupMenu(view, position);
                    }
                }
            }
        });
    }

    /**
     * Callbacks for the four popup buttons, a tap on the voice view and a translation request. The
     * popup buttons pass the view that opened the menu and the stored clickedPosition.
     */
    public interface OnVoiceItemClickListener {
        void onVoiceClick(View view, int position);

        void onItemOneClick(View view, int position);

        void onItemTwoClick(View view, int position);

        void onItemThreeClick(View view, int position);

        void onItemFourClick(View view, int position);

        void onTranslateRequested(View anchor, int position);
    }


    @Override
    public void convert(BaseViewHolder helper, TranslateRecord item) {
        if (item != null) {
            ((TextView) helper.getView(R.id.text_2)).setTextColor(TransInit.getPrimaryColor());
            helper.setText(R.id.text_1, "");
            helper.setText(R.id.text_2, "");
            ((VoicePlayView) helper.getView(R.id.view_voice)).setIsNormal(true, false);
            helper.getItemViewType();
            helper.setText(R.id.text_1, item.getContentOrig());
            int translateState = item.getTranslateState();
            // State 0 shows the translation and makes the voice view visible. State 1 hides the
            // voice view and leaves the translation blank. Any other state leaves text_2 blank and
            // keeps the voice view's visibility from the recycled row.
            switch (translateState) {
                case 0:
                    helper.setText(R.id.text_2, item.getContentTranslate());
                    helper.setGone(R.id.view_voice, false);
                    break;
                case 1:
                    helper.setGone(R.id.view_voice, true);
                    break;
            }
        }
    }


    public final void showPopupMenu(View anchor, int position) {
        clickedPosition = position;
        // 加载自定义布局
        View popupView = popupWindow != null ? popupWindow.getContentView()
                : LayoutInflater.from(getContext()).inflate(R.layout.voice_pop_item_layout, null);

        // 初始化 PopupWindow 对象
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
            popupWindow.setContentView(popupView);

            // 设置 PopupWindow 的背景为透明
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置 PopupWindow 的软键盘弹出方式
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置 PopupWindow 的可聚焦性
            popupWindow.setFocusable(true);
            // 设置 PopupWindow 的点击外部是否消失
            popupWindow.setOutsideTouchable(true);
            // A measure spec of 0 is UNSPECIFIED, so this gives the natural heights. They are
            // taken only once, so later size changes are not seen.
            popupView.measure(0, 0);
            popupHeight = popupView.getMeasuredHeight();
            // View.findViewById matches the view itself or a descendant, so the anchor must be the
            // tool view or contain one.
            anchor.findViewById(R.id.tool).measure(0, 0);
            toolHeight = anchor.findViewById(R.id.tool).getMeasuredHeight();
        }


        // 设置按钮 1 的点击事件
        popupView.findViewById(R.id.item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemOneClick(anchor, clickedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // 设置按钮 2 的点击事件
        popupView.findViewById(R.id.item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemTwoClick(anchor, clickedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // 设置按钮 3 的点击事件
        popupView.findViewById(R.id.item_3).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemThreeClick(anchor, clickedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // 设置按钮 4 的点击事件
        popupView.findViewById(R.id.item_4).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemFourClick(anchor, clickedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        int[] pop = new int[2];
        // Fills pop with the tool view's top-left corner in screen pixels: x first, then y.
        anchor.findViewById(R.id.tool).getLocationOnScreen(pop);
        // Example: with screenHeight 2000, popupHeight 400 and toolHeight 100, the limit is 1500.
        // A tool at y 1200 shows the menu below it, and at y 1600 it shows above at y 1200. With
        // screenHeight 0, the test fails for any y of 0 or more, so the menu opens above.
        if (screenHeight - popupHeight - toolHeight > pop[1]) {
            popupWindow.showAsDropDown(anchor.findViewById(R.id.tool));
        } else {
            popupWindow.showAtLocation((View) anchor.findViewById(R.id.tool), Gravity.NO_GRAVITY, pop[0], pop[1] - popupHeight);
        }

    }


}
