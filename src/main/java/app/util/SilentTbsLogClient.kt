package app.util

import android.app.Application
import com.tencent.smtt.utils.TbsLogClient

/**
 * Installed through QbSdk.setTbsLogClient, so every SDK log call does nothing.
 */
class SilentTbsLogClient(application: Application) : TbsLogClient(application) {
    override fun showLog(message: String?) {
        //should not show log
    }

    override fun writeLogToDisk() {
        //should not writeLogToDisk
    }

    override fun writeLog(message: String?) {
        //should not writeLog to disk
    }
}
