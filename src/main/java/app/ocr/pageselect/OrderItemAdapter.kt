/*
 * Supplies the item views for a marquee. The MarqueeFactory base calls generateMarqueeItemView for
 * each OrderBean, and each call inflates a new item_order_popup row. It fills that row's name,
 * content and avatar from the bean, and its text color and background from the constructor values.
 */
package app.ocr.pageselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gongwen.marqueen.MarqueeFactory
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.OrderBean

class OrderItemAdapter(context: Context?, val textColor: Int, val bgColor: Int) :
    MarqueeFactory<RelativeLayout, OrderBean>(context) {
    val inflater = LayoutInflater.from(context)
    override fun generateMarqueeItemView(data: OrderBean): RelativeLayout {
        val bean = data
        val _textColor = textColor
        val _bgColor = bgColor
        val layout = inflater.inflate(
            R.layout.item_order_popup, null
        ) as RelativeLayout
        // The !! makes a layout that lacks one of these ids throw at once instead of leaving that
        // field blank.
        layout.findViewById<AppCompatTextView>(R.id.tv_name)!!.text = bean.name
        layout.findViewById<AppCompatTextView>(R.id.tv_name)!!
            .setTextColor(_textColor)
        layout.findViewById<AppCompatTextView>(R.id.tv_content)!!
            .text = bean.content
        layout.findViewById<AppCompatTextView>(R.id.tv_content)!!
            .setTextColor(_textColor)
        // bgColor goes to setBackgroundResource, so it must be a resource id, not a packed ARGB
        // color value.
        layout.findViewById<RelativeLayout>(R.id.rl_pop)!!.setBackgroundResource(_bgColor)
        layout.findViewById<AppCompatImageView>(R.id.iv_avatar)!!
            .setImageResource(bean.avatarRes)
        return layout
    }
}
