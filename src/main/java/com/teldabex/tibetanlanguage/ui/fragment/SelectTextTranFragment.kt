package com.teldabex.tibetanlanguage.ui.fragment

import androidx.databinding.ViewDataBinding
import app.ui.callback3.InjectingBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * 选择文字翻译页面 (route /app/selTextTran, opened by RouterUtils.openSelectTextTrans); the
 * component injects it through SelectTextTranCallback.
 */
@Route(path = "/app/selTextTran")
class SelectTextTranFragment : InjectingBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_select_text_tran

    override fun bindData(binding: ViewDataBinding) {
    }
}
