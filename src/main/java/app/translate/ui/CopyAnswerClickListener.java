/*
 * Copies the answer text shown in an AI chat view holder to the system clipboard when tapped. It
 * then records a click event tagged with functionType, shows a success toast, and reports the
 * click to the Sensors Data auto-track helper.
 */
package app.translate.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.SensorsEventTracker;
import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.adapter.AiChatViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CopyAnswerClickListener implements View.OnClickListener {
    public final AiChatViewHolder holder;
    /**
     * Passed as the function type of the tracking event, so it labels which feature the copy came
     * from.
     */
    public final String functionType;

    public CopyAnswerClickListener(AiChatViewHolder aiChatViewHolder, String functionType) {
        this.holder = aiChatViewHolder;
        this.functionType = functionType;
    }

    @Override
    public final void onClick(View view) {
        AiChatViewHolder aiChatViewHolder = this.holder;

        // The row's item view provides the context used to look up the clipboard service.
        Context context = aiChatViewHolder.itemView.getContext();

        // 获取系统剪贴板服务
        ClipboardManager clipboard = ContextCompat.getSystemService(
                context,
                ClipboardManager.class
        );
        // 准备剪贴数据
        ClipData clip = ClipData.newPlainText("answer", aiChatViewHolder.getBinding().tvAnswer.getText());
        // getSystemService may return null; then nothing is copied, but the tracking event and the
        // success toast still happen.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }


        // 埋点
        SensorsEventTracker.trackClickDefaults(
                SensorsEventTracker.instance,
                this.functionType,
                null,
                null,
                "复制答案到剪切板) ",
                0,
                null,
                null,
                118
        );

        // 显示提示
        AppContextHolder.showToast("复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
