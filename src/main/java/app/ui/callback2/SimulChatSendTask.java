/*
 * Moves the in-progress subsection of the simultaneous interpretation screen into its list, then
 * clears it for new text. The list receives a clone, so blanking the current subsection's fields
 * leaves the stored entry's text in place.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

/**
 * 聊天发送任务
 */
public final class SimulChatSendTask implements Runnable {

    public final SimulHomeActivity2 activity;

    public SimulChatSendTask(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.currentSubsection != null) {
            try {
                SimulHomeActivity2.Subsection copy = activity.currentSubsection.clone();
                // Runs only when either text is non-empty; inserting at size() - 1 keeps the
                // list's last item last and needs the list to hold at least one item.
                if (!TextUtils.isEmpty(copy.originalText) || !TextUtils.isEmpty(copy.translatedText)) {
                    // 将当前subsection的副本插入到列表最后一项之前
                    activity.subsectionList.add(activity.subsectionList.size() - 1, copy);
                    // 重新构建originalText
                    activity.rebuildOriginalText();
                    // 清空当前subsection的内容
                    activity.currentSubsection.originalText = "";
                    activity.currentSubsection.translatedText = "";
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }
}
