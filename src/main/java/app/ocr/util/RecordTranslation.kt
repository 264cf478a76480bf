package app.ocr.util

import android.app.Activity
import android.content.Intent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity

/**
 * Opens the photo translation result for a picture file or, with a null path, for the record
 * created at [createTime]; the result page shares the caller's usage-limit listener.
 */
fun openRecordTranslation(
    activity: Activity,
    filePath: String?,
    createTime: Long,
    isExample: Boolean,
    limitListener: Limit4UseListenner?
) {
    PictureTransResultActivity.limitListener = limitListener
    val intent = Intent(activity, PictureTransResultActivity::class.java)
    intent.putExtra("filePath", filePath)
    intent.putExtra("createTime", createTime)
    intent.putExtra("isExample", isExample)
    activity.startActivity(intent)
}
