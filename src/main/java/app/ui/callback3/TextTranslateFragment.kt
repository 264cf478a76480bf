package app.ui.callback3

import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * 文本翻译页面 as a fragment (route /app/textTranslate); the component injects it through
 * ResultCallback. Its listeners of the first commit (TranslateTextWatcher,
 * VoicePlayPermissionCallback …) are not joined to it.
 */
@Route(path = "/app/textTranslate")
class TextTranslateFragment : HiltBaseFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_text_translate

    override fun bindData(binding: ViewDataBinding) {
    }

    companion object {
        const val ZERO = 0
    }
}
