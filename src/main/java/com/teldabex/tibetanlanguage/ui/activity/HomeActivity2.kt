/*
 * Home screen routed at "/app/home" that extends HomeActivity, supplies a HomeFragment, and adds a
 * double-back-to-exit gesture and handling for launcher shortcuts. One Handler, created in
 * onCreate, carries both the 2000 ms back-press reset and the delayed cashier task, and onDestroy
 * clears everything queued on it. When restored from saved state, onCreate relaunches
 * StarterActivity. It also initializes the database session if there is none, and on a fresh start
 * passes its starting intent to onNewIntent. onNewIntent reads shortcutId from the extras and
 * opens camera translation, voice translation or the VIP cashier for 1, 2 or 3.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.settings.AppPreferences
import app.ui.callback2.HomeActivityResetRunnable
import app.ui.callback2.HomeCashierLaunchTask
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/home")
@AndroidEntryPoint
class HomeActivity2: HomeActivity() {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Kept as a single instance so that onBackPressed can cancel exactly the callback it posted.
     */
    val resetRunnable: Runnable = HomeActivityResetRunnable(this)

    companion object {
        const val SHORTCUT_NONE = 0
    }

    var handler: Handler? = null
    var backPressedOnce = false
    var shortcutId = SHORTCUT_NONE

    override fun onResume() {
        // Cleared on every resume, so the first press after returning never exits.
        backPressedOnce = false
        super.onResume()
    }

    override fun moveToBackground() {
        //向后台移动
        moveTaskToBack(true)
    }

    override fun createHomeFragment(): Fragment {
        return HomeFragment()
    }

    override fun onBackPressed() {
        if (backPressedOnce) {
            handler!!.removeCallbacks(resetRunnable)
            ToastUtils.hideToast()
            // A product id above zero sends the task to the background instead of passing back to
            // the base class.
            if (TransInit.getProductId() > 0) {
                moveTaskToBack(true)
            } else {
                super.onBackPressed()
            }
        } else {
            backPressedOnce = true
            ToastUtils.showTop("再按一次退出藏语翻译王")
            handler!!.postDelayed(resetRunnable, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance starts StarterActivity in a cleared task, so the app restarts from
        // its starter instead of rebuilding this screen.
        if (savedInstanceState != null) {
            val intent = Intent(applicationContext, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        if (handler == null) handler = Handler()

        /**
         * SQLite数据库初始化
         */
        if (DataBaseMgr.getInstance().daoSession == null) {
            DataBaseMgr.init(this)
        }

        SystemClock.elapsedRealtime()

        //如果是终身Vip则不显示svip支付页
        if (AppPreferences.user.isVip && !AppPreferences.user.isForEver) {
            // Shown 2000 ms after creation to a VIP (the home's create hook opens it for the others,
            // OpenCashierRunnable). onDestroy drops it if the activity is destroyed first.
            handler!!.postDelayed(HomeCashierLaunchTask(this), 2000)
        }
        // A first start from a launcher shortcut carries its shortcutId in the starting intent.
        if (savedInstanceState == null) onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // A null token removes every pending callback, including the reset and cashier tasks,
            // so none run after destruction.
            handler!!.removeCallbacksAndMessages(null)
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent?.extras
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which equals SHORTCUT_NONE. An intent with
            // no extras at all keeps the previous shortcutId.
            shortcutId = bundle.getInt("shortcutId")
        }
        if (shortcutId != SHORTCUT_NONE) {
            when (shortcutId) {
                1 -> {
                    RouterUtils.openCameraTranslateDefault(
                        this,
                        RCOcrType.CameraTranslate,
                        null
                    )
                    SensorsEventTracker.trackClickThis("首页", elementName = "拍照翻译藏语", extra = null)
                }
                2 -> {
                    RouterUtils.openVoiceTrans(this)
                    SensorsEventTracker.trackClickThis("首页", elementName = "语音翻译", extra = null)
                }
                3 -> {
                    Log.e("wzh--", "桌面点击vip弹窗")
                    RouterUtils.openVipCashier(this, "卸载挽留")
                }
            }
        }
    }

}
