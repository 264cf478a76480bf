/*
 * Registers a page at route /app/RULE_MEASURE. It inflates ruler_measure, shows a toolbar with a
 * back icon and a ruler measuring title, and binds no data.
 */
package app.measure.area

import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.main.feature.databinding.RulerMeasureBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

@Route(path = "/app/RULE_MEASURE")
class RulerMeasurePage : BaseBindingFragment<RulerMeasureBinding>() {

    override fun getLayoutId(): Int = R.layout.ruler_measure

    override fun getTitleConfig(): ToolbarItem {
        // The ToolbarFactory is built only to read its id.
        val backIcon = ToolbarFactory(com.hd.trans.R.mipmap.black_back, null).id
        // Only the icon and title are set here; the other slots are null or zero.
        return ToolbarItem(backIcon, null, 0, "尺子测量", null, null, 0, null, 0, null, null)
    }

    override fun bindData(dataBinding: RulerMeasureBinding) {

    }
}
