package app.ocr.main.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/** One page of the result's picture pager: the page's image ("paramOne" holds the page). */
class PictureFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(inflater.context)
        val page = arguments?.getParcelable<RCOcrResultBean>("paramOne")
        if (page != null) Glide.with(this).load(page.displayImage).into(image)
        return image
    }
}
