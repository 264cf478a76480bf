/*
 * Handles a file handed to the app from outside. It stores the path in ImportFileHolder first, so
 * whichever screen opens next can read it. It then scans the running processes for the app's
 * package name: if the name is found, it routes to the home screen through Router; otherwise it
 * launches StarterActivity.
 */
package com.teldabex.tibetanlanguage.ui.activity.receive

import android.app.ActivityManager
import android.content.Intent
import android.util.Log
import app.camera.importfile.ImportFileHolder
import app.camera.importfile.ImportFileParams
import com.teldabex.tibetanlanguage.ui.activity.StarterActivity
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class SaveReceiveActivity:BaseReceiveActivity(){
    override fun onFileReady(path: String) {
        ImportFileHolder.importFile = ImportFileParams(path, "")
        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // 获取当前正在运行的应用进程列表
        val tasks = am.runningAppProcesses

        // 检查应用进程是否在运行列表中
        var isAppRunningInBackground = false

        for (process in tasks) {
            Log.e("wzh--","包名:" + process.processName)

            if (process.processName == "com.teldabex.tibetanlanguage") {
                isAppRunningInBackground = true
                break
            }
        }
        if (isAppRunningInBackground){
            Log.e("wzh--","isAppRunningInBackground:${true}")
            Router.build("/app/home")
                .navigation(this@SaveReceiveActivity)
        }else{
            Log.e("wzh--","isAppRunningInBackground:${false}")
            startActivity(
                Intent(
                    this@SaveReceiveActivity,
                    StarterActivity::class.java
                )
            )
            // Only this branch finishes the activity; the router branch leaves it on the back
            // stack.
            this.finish()
        }

    }
}
