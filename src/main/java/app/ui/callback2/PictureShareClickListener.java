/*
 * Shares the text from the photo translation result dialog as a text file. On the dialog's file
 * action it records a share click with the tracker, then reads the source and result text views
 * from the dialog. If both are blank it shows a toast and stops. Otherwise it hands a bilingual
 * text built from both to the activity's share manager. The dialog passed in must contain both
 * text views, or the lookups return null and the calls on them throw.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import app.ui.dialog.FileTranslateDialog;
import app.util.TextUtils2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.R;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PictureShareClickListener implements FileTranslateDialog.OnFileActionListener {
    public final PictureTransResultActivity activity;

    @Override
    public final void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        TransInit.getTrackerListener().click("拍照翻译", "分享");
        // The text comes from the dialog's views, so the share uses whatever they show at the
        // moment of the click.
        String text = ((TextView) dialog.findViewById(R.id.et_origin)).getText().toString();
        String text2 = ((TextView) dialog.findViewById(R.id.et_result)).getText().toString();
        // Nothing to share when both the source and the result are blank
        if (TextUtils.isEmpty(StringsKt.trim((CharSequence) text).toString()) && TextUtils.isEmpty(StringsKt.trim((CharSequence) text2).toString())) {
            ToastUtils.showNormal(pictureTransResultActivity.getResources().getString(R.string.picture_share_empty));
            return;
        }
        // The file name is the current local time in yyyyMMdd_HHmmss form, so a share at 14:05:09
        // ends in _140509 and two shares within the same second get the same name.
        pictureTransResultActivity.getShareTextFileManager().shareTextFile(TextUtils2.formatBilingual(text, text2), new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(new Date().getTime())), 7);
    }

    public PictureShareClickListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }
}
