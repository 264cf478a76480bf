/*
 * Runs a persona chat screen. The question is prefixed with a system prompt, sent through
 * AiChatViewModel, and the results come back through LiveData observers that are given this
 * activity. onCreate must finish before anything else: it picks the prompt and saved setting from
 * the "FunctionType" extra, builds the adapter, loads the history kept under the title, wires the
 * observers and click listeners, and on the first visit per title adds a preset-question item.
 * sendQuestion locks the input through setEditEnable. scrollToBottom loops on 300 ms delays and
 * reads the shared AiChatState.TEXT_STATE_LOADING flag.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback2.AiChatBackClickListener
import app.ui.callback2.AiChatClearClickListener
import app.ui.callback2.AiChatInputClickListener
import app.ui.callback2.AiChatLayoutListener
import app.ui.callback2.AiChatListObserver
import app.ui.callback2.AiChatObserver
import app.ui.callback2.AiChatQueryObserver
import app.ui.callback2.AiChatRefreshObserver
import app.ui.callback2.AiChatSendListener
import app.ui.callback2.ChatSendClickListener
import app.ui.callback2.InputEnabledTextWatcher
import app.settings.AppPreferences
import app.ui.binding.ListPageBinding3
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.AiChatState
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.ui.adapter.AiChatAdapter
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.base.TransInit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AiChatActivity : Hilt_AiChatActivity() {
    val viewModel: AiChatViewModel by viewModels()
    @Inject
    lateinit var liverUser: RCLiveUser
    /**
     * Assigned in onCreate, and every binding access below depends on that; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListPageBinding3
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var aiChatAdapter: AiChatAdapter
    var lastTimestamp: Long = 0
    @JvmField var isQuestioning: Boolean = false
    @JvmField var taskId: String = ""
    /**
     * Starting prompt, which onCreate replaces for each known function type; sendQuestion puts it
     * directly in front of the user's text.
     */
    var systemPrompt: String? =
        "你是一名经验丰富的外语教师，你会检测我的问题中有没有指明一种语言。如果有指明语言，你会简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答，你会将我的问题优雅的翻译成英文，不要带翻译腔。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将\"我只是一位外语教师，不懂这个问题。\"通俗的翻译成英文。以下是问题："
    @JvmField var functionType: String? = "AI外教"
    /**
     * Used as the history key, the adapter title, the header text and the first-visit preference
     * key, so these four stay in step.
     */
    private var functionTitle: String = "AI外教"
    private var cachedText: String = ""
    @JvmField var confirmDialog: ConfirmDialog? = null
    /**
     * Comes from a different AppPreferences field for each function type, and stays 0 when the
     * type matches no branch.
     */
    var savedSetting: Int = 0 //当前功能在本地保存的数值

    companion object {
        const val defaultMode: Int = 0
    }

    /**
     * Calls super first, then hides the keyboard, and only when a focused view with a window token
     * exists to pass to hideSoftInputFromWindow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus!!.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_ai)
        // Inflates the layout through data binding, so all later view access goes through the
        // typed binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_ai)
        val intent: Intent? = getIntent()
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (intent != null) {
            // Without a "FunctionType" extra (the module's grid puts none) the default persona stays.
            functionType = intent.getStringExtra("FunctionType") ?: functionType
            // Cannot be null here, because the elvis fallback keeps the non-null default when the
            // extra is absent.
            functionTitle = functionType!!
            // For example, "AI写作" gives savedSetting = AppPreferences.playbackRepeat and the
            // writing prompt. An unmatched type keeps the initial prompt, and "AI外教" replaces it
            // with a slightly different text.
            when (functionType) {
                "AI写作" -> {
                    savedSetting = AppPreferences.playbackRepeat
                    systemPrompt =
                        "你是一名优秀的的小说家，你只会回答有关于写作的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位小说家，不懂这个问题。\"通俗的翻译成英文。以下是问题："
                }

                "AI口语" -> {
                    savedSetting = AppPreferences.gestureControl
                    systemPrompt =
                        "你是一名经验丰富的口语老师，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位口语老师，不懂这个问题。\"。以下是问题："
                }

                "AI外教" -> {
                    savedSetting = AppPreferences.autoCorrect
                    systemPrompt =
                        "你是一名经验丰富的外语教师，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位外语教师，不懂这个问题。\"。以下是问题："
                }

                "AI考级" -> {
                    savedSetting = AppPreferences.headphoneMode
                    systemPrompt =
                        "你是一名经验丰富的外语考级助手，你只会回答有关于外语考级的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位外语考级助手，不懂这个问题。\"。以下是问题："
                }

                "AI阅读" -> {
                    savedSetting = AppPreferences.shuffleQueue
                    systemPrompt =
                        "你是一名经验丰富的阅读助手，你只会回答有关于阅读的问题，你会检测我的问题中有没有指明一种语言或者使用的是什么语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答。你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位阅读助手，不懂这个问题。\"。以下是问题："
                }

                "AI翻译官" -> {
                    savedSetting = AppPreferences.recentFiles
                    systemPrompt =
                        "你是一名经验丰富旅游顾问，你只会回答有关于旅游的问题，你会检测我的问题中有没有指明一种语言。如果有指明语言，你会用对应的语言简单的回答我的问题。如果我的问题中没有指明一种语言，无论我说的是什么，你都不要正面回答你不会加减乘除以外的高深数学，不会编程，也不是百科全书，每当我问这类问题时，你将会用随意一种语言回答\"我只是一位旅游顾问，不懂这个问题。\"。"
                }

                else -> {}
            }
        }
        aiChatAdapter = AiChatAdapter(
            this, functionTitle, lifecycleScope
        )
        // History is requested by title, and the rows reach the adapter through the chatMessages
        // observer registered below.
        viewModel.getHisMessage(functionTitle)
        // Logs the view event under one fixed label, whatever the persona.
        TransInit.getTrackerListener().view("AI翻译")

        binding.apply {
            statusText.text = functionTitle
            itemList.layoutManager = linearLayoutManager
            itemList.adapter = aiChatAdapter
            itemList.scrollToPosition(aiChatAdapter.itemCount - 1)

            // The watcher receives both the activity and the binding, so it can toggle the input
            // state from text changes.
            inputField.addTextChangedListener(InputEnabledTextWatcher(this@AiChatActivity, this))
            inputField.setOnClickListener(AiChatInputClickListener(this, this@AiChatActivity))
        }
        // Each observer receives the activity, so the ViewModel's results for the list, task id,
        // answer and insert come back through the activity's methods and fields.
        viewModel.chatMessages.observe(this, AiChatListObserver(this))
        viewModel.aiTaskId.observe(this, AiChatObserver(this))
        viewModel.aiResponse.observe(this, AiChatQueryObserver(this))
        viewModel.insertResult.observe(this, AiChatRefreshObserver(this))

        // This preference file holds one boolean per function title; the default of true means the
        // first visit to each title counts as first.
        val sharedPreferences = getSharedPreferences("isFirstEnter", Context.MODE_PRIVATE)
        val isFirstEnter = sharedPreferences.getBoolean(functionTitle, true)

        if (isFirstEnter) {
            // The flag is written false at once, so the next visit skips the preset item even if
            // the insert below fails; apply() writes asynchronously.
            val editor = sharedPreferences.edit()
            editor.putBoolean(functionTitle, false)
            editor.apply()
        }
        if (isFirstEnter) {
            // The preset item is both saved through the ViewModel and appended to the adapter, so
            // it appears without waiting for a reload.
            val aiChatViewBean = AiChatViewBean()
            aiChatViewBean.chatType = 3
            aiChatViewBean.functionType = functionTitle
            aiChatViewBean.chatContent = "显示本地问题"
            viewModel.insertAiChatViewBean(aiChatViewBean)
            // Builds a new list with + instead of changing the old one; a null dataList throws
            // here.
            aiChatAdapter.dataList = aiChatAdapter.dataList!! + aiChatViewBean
            aiChatAdapter.notifyDataSetChanged()
            binding.itemList.apply {
                scrollToPosition(aiChatAdapter.itemCount - 1)
            }
            TransInit.getTrackerListener().click("预设问题展现", functionTitle)
        }

        // The footer acts as the send button; setEditEnable turns it on and off.
        binding.footerLayout.setOnClickListener(ChatSendClickListener(this))

        binding.menuIcon.setOnClickListener(AiChatBackClickListener(this))

        binding.backIcon.setOnClickListener(AiChatClearClickListener(this))

        aiChatAdapter.setOnItemClickListener(AiChatSendListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Disabling clears both focus flags, so the field cannot be focused or typed into. Enabling
     * sets them again and requests focus.
     */
    fun setEditEnable(enable: Boolean) {
        Log.e("wzh--", "setEditEnable: $enable")
        if (enable) {
            binding.inputField.isFocusableInTouchMode = true
            binding.inputField.isFocusable = true
            binding.inputField.requestFocus()
        } else {
            binding.inputField.isFocusable = false
            binding.inputField.isFocusableInTouchMode = false
        }
        // The clear button is locked together with the input, so history cannot be cleared while
        // an answer is pending.
        binding.backIcon.isEnabled = enable
        binding.inputField.hint = "请输入文字..."
        if (enable) {
            // The drawable level selects the footer's look: 2 while sending is allowed, 1 while it
            // is locked.
            binding.footerLayout.background.level = 2
            binding.footerLayout.isEnabled = true
        } else {
            binding.footerLayout.background.level = 1
            binding.footerLayout.isEnabled = false
        }
    }

    /**
     * Locks the input before the request, so a second question cannot be sent until something
     * calls setEditEnable(true).
     */
    fun sendQuestion(input: String) {
        setEditEnable(false)
        isQuestioning = true
        Log.e("wzh", "getNewAnswer,isQuestion = $isQuestioning")
        var username = ""
        var userToken = ""
        // Guests send an empty username and token; only a real login supplies credentials.
        if (liverUser.value.isRealLogin) {
            username = liverUser.value.username
            userToken = liverUser.value.usertoken
        }
        // For input "hi", the text sent is the whole system prompt followed directly by "hi".
        viewModel.getAiTaskId(username, userToken, systemPrompt + "" + input)

    }

    /**
     * Loops until the list settles. If the list can still scroll down and no text is loading, the
     * flag is cleared and a layout-change listener is attached after 300 ms. If loading is set,
     * the flag is cleared and nothing scrolls. Otherwise, after 300 ms, the last item is scrolled
     * into place and the check runs again if the list can still scroll down or loading is set.
     */
    fun scrollToBottom() {
        // 检查是否还可以继续滚动


        if (binding.itemList.canScrollVertically(1) && !AiChatState.TEXT_STATE_LOADING) {
            Log.e("滑动", "scrollToBottom:--" + AiChatState.TEXT_STATE_LOADING+" 退出滑动")
            AiChatState.TEXT_STATE_LOADING = false

            lifecycleScope.launch {
                delay(300)
                // After the 300 ms pause the listener gets the activity and this coroutine's
                // scope, so it can act on later layout changes.
                binding.itemList.addOnLayoutChangeListener(
                    AiChatLayoutListener(this@AiChatActivity, this)
                )
            }
            return
        } else if (AiChatState.TEXT_STATE_LOADING) {
            AiChatState.TEXT_STATE_LOADING = false
            Log.e("滑动", "scrollToBottom:--" + AiChatState.TEXT_STATE_LOADING+" 退出？？？？滑动")

            return
        } else {

            lifecycleScope.launch {
                delay(300)
                // Read after the delay, so items added in the meantime are counted.
                val lastPosition = aiChatAdapter.itemCount - 1
                val view: View? = linearLayoutManager.findViewByPosition(lastPosition)

                // For a last item 240 px tall the offset is -240; if the view is not laid out yet,
                // -1,000,000 is used. Either way the list is asked to scroll past the item's top,
                // and LinearLayoutManager stops at the end of the content.
                val offsetY = view?.height?.let {
                    0 - it
                } ?: -1000 * 1000
                linearLayoutManager.scrollToPositionWithOffset(lastPosition, offsetY)
                // Re-enters after the scroll only when one of the two exit branches would be taken.
                if (binding.itemList.canScrollVertically(1) || AiChatState.TEXT_STATE_LOADING) {
                    // Each call runs from a new coroutine and returns at once, so the loop repeats
                    // on the main thread without deepening the call stack.
                    scrollToBottom()
                }

            }


        }
    }


}
