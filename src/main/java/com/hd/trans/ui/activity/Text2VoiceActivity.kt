/*
 * Takes text from input c and, when button b is tapped, starts generation through an
 * AiSparringManager while showing progress in d; on success it stores the returned file path,
 * enables video view e and button a, and plays the video. Tapping a replays the stored video. The
 * listener's progress and failure callbacks post their view updates through the base class
 * handler. initData must run before any click because it assigns both lateinit fields, and
 * onDestroy releases the manager.
 */
package com.hd.trans.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.view.debounce.ViewUtils
import com.hd.trans.R
import com.hd.trans.databinding.ActivityText2VoiceBinding
import com.hd.trans.framework.click.SingleClick
import com.hd.trans.network.component.AiSparringListener
import com.hd.trans.network.component.AiSparringManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@SuppressLint("SetTextI18n")
class Text2VoiceActivity : BaseActivity(), View.OnClickListener {
    /**
     * Wall-clock start time in milliseconds, set on each generate tap; onSuccess subtracts it to
     * report elapsed whole seconds.
     */
    private var consumeTime = 0L
    /**
     * Stays null until the first onSuccess, so tapping a does nothing before a video exists.
     */
    private var currentVideoPath: String? = null
    private lateinit var mAiSparringManager: AiSparringManager
    /**
     * Assigned in initData; dataBinding() throws UninitializedPropertyAccessException if it is
     * called earlier.
     */
    private lateinit var mDataBinding: ActivityText2VoiceBinding
    fun dataBinding(): ActivityText2VoiceBinding {
        return mDataBinding
    }

    @SingleClick
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v == dataBinding().b) {
            // 开始生成
            val mContent = dataBinding().c.text.toString()
            // The empty case records the click before its early return, so analytics sees every
            // tap, not only those that start generation.
            if (mContent.isNullOrEmpty()) {
                ToastUtils.showNormal("请输入内容")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            consumeTime = System.currentTimeMillis()
            // The busy label is replaced with "生成口语视频" again in both onFail and onSuccess.
            dataBinding().b.text = "正在生成中..."
            mAiSparringManager.startAiSparring()
        } else if (v == dataBinding().a) {
            // 播放视频
            if (!currentVideoPath.isNullOrEmpty()) {
                // Skips start() while the video is already playing, so repeated taps do not
                // interrupt playback.
                if (!dataBinding().e.isPlaying) {
                    dataBinding().e.start()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_2_voice)
        dataBinding().click = this
        mAiSparringManager = AiSparringManager()
        dataBinding().c.setText("您好，我是AI口语陪练，请问有什么可以帮到您吗？")
        mAiSparringManager.setAiSparringListener(object : AiSparringListener {
            override fun onProgress(msg: String, progress: Int) {
                // View updates go through the base class's main-thread handler so they run on that handler's thread.
                handler.post {
                    // 生成进度
                    dataBinding().d.text = msg
                }
            }

            override fun onFail(code: Int, msg: String) {
                handler.post {
                    dataBinding().d.text = msg
                    dataBinding().b.text = "生成口语视频"
                }
            }

            override fun onSuccess(msg: String, filePath: String) {
                currentVideoPath = filePath
                // Integer division truncates, e.g. 12,800 ms elapsed becomes 12 and shows
                // "耗时：12秒".
                dataBinding().d.text = "耗时：" + ((System.currentTimeMillis() - consumeTime) / 1000).toString() + "秒"
                dataBinding().b.text = "生成口语视频"
                // Video view and play button are enabled only after a path exists, matching the
                // null check in onClick.
                ViewUtils.enableView(dataBinding().e, true)
                ViewUtils.enableView(dataBinding().a, true)
                dataBinding().e.resume()
                dataBinding().e.setVideoPath(filePath)
                dataBinding().e.start() // 自动播放视频
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_text_2_voice
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released after the base teardown; it is not recreated, so the activity
        // cannot generate afterwards.
        mAiSparringManager.onDestroy()
    }
}
