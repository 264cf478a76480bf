/*
 * Router-registered tutorial page with a back button and an export button, each wired through
 * setOnSingleClick to handler objects that receive this fragment. When an activity returns request
 * code 1 with RESULT_OK, the returned uri goes to a permission request whose granted callback
 * receives it. A missing uri shows a no-file toast instead.
 */
package app.ui.callback3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.ocr.util.setOnSingleClick
import app.ocr.viewmodel.AppContextHolder
import app.ui.base.BaseBindingFragment
import app.ui.binding.FragmentTutorialBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.ui.fragment.OnBackClick
import com.teldabex.tibetanlanguage.ui.fragment.OnExportClick
import com.teldabex.tibetanlanguage.ui.fragment.SaveGrantedCallback
import com.teldabex.tibetanlanguage.ui.fragment.SaveDeniedCallback
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.R

@Route(path = "/app/tutorial")
class TutorialPageFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Every entry is lowercase with no leading dot; together they cover text, PDF, office and
     * audio formats.
     */
    val supportedExtensions = arrayOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "mp3", "wav", "m4a", "amr", "wma", "ogg", "aac", "flac")

    override fun isStatusBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_tutorial

    /**
     * The layout's own layoutTitle is filled in bindData instead.
     */
    override fun hasTitleBar(): Boolean = false

    override fun bindData(binding: ViewDataBinding) {
        // The cast relies on layoutId inflating a FragmentTutorialBinding. Any other layout throws
        // ClassCastException.
        val binding = binding as FragmentTutorialBinding
        binding.layoutTitle.titleText.setText(getResources().getString(R.string.group_tutorial_title) as CharSequence)
        binding.layoutTitle.titleText.setTextColor(getResources().getColor(com.hd.trans.R.color.black))
        binding.layoutTitle.ivLeft.setImageResource(R.mipmap.group_tutorial_back)
        binding.layoutTitle.ivLeft.setOnSingleClick(OnBackClick(this))
        binding.btnExport.setOnSingleClick(OnExportClick(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs for every result. Only request code 1 with RESULT_OK goes further, so
        // cancelled results do nothing here.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val uri: Uri? = data?.data
            if (uri != null) {
                // Saving waits for the permission outcome: SaveGrantedCallback carries the uri,
                // while SaveDeniedCallback gets only the fragment.
                PermissionHelper.requestPermission(
                    mActivity,
                    SaveGrantedCallback(this, uri),
                    SaveDeniedCallback(this)
                )
            } else {
                AppContextHolder.showToast(getString(R.string.group_tutorial_no_file))
            }
        }
    }
}
