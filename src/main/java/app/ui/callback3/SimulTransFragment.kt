package app.ui.callback3

import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * 同声传译页面 as a fragment (route /app/simulTrans, hosted by SimulNewActivity); the component
 * injects it through FragmentInjector.
 */
@Route(path = "/app/simulTrans")
class SimulTransFragment : HiltGenericBaseFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_simul_interpret

    override fun bindData(binding: ViewDataBinding) {
    }
}
