/*
 * Lists local files for a PDF tool and routes a chosen file according to the host's tool type.
 * onDataBound starts the looping scan animation, attaches LocalFileAdapter and sends item clicks
 * to PdfFileLoadListener. showFiles fills the list. handleFile checks the password and page count,
 * then does one of four things: it returns the file for merging, sends users without quota to the
 * cashier, or records a use and opens the tool. pendingRequestCode and toast must be set before
 * handleFile runs.
 */
package app.ui.callback3

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.FileGroup2ViewLambda
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LocalFileLoader.LocalFile
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.itextpdf.kernel.crypto.BadPasswordException

import app.settings.AppPreferences
import app.translate.ui.LocalFileAdapter
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.setOnSingleClick
import app.ui.base.BaseBindingFragment
import app.ui.binding.FileListBinding

import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

import java.io.File

class PdfToolFragment : BaseBindingFragment<FileListBinding>() {
    /**
     * The owner supplies this callback. It gives the tool type and the source and target
     * languages, and it runs the tools that are handled in place.
     */
    interface PdfToolHost {
        fun getOcrType(): RCOcrType
        fun getLang(): RCTranLang?
        fun getTargetLang(): RCTranLang?
        fun runOcr(path: String, password: String, ocrType: RCOcrType)
    }

    /**
     * Despite its name, this holds the host. handleFile uses !! on it from the merge check onward,
     * so it must be set first.
     */
    var pendingRequestCode: PdfToolHost? = null

    var fileAdapter: LocalFileAdapter? = null

    /**
     * This is not assigned here. It must be set before handleFile, or the first warning throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast

    override fun hasStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_list

    override fun onDataBound(dataBinding: FileListBinding) {
        binding.animationView.apply {
            setImageAssetsFolder("images/")
            setAnimation("scaning.json")
            loop(true)
            playAnimation()
        }
        fileAdapter = LocalFileAdapter(getBetterActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(getBetterActivity())
        binding.recyclerView.adapter = fileAdapter
        fileAdapter?.itemClickListener = PdfFileLoadListener(this)
        binding.btnTutorial.setOnSingleClick(FileGroup2ViewLambda(this))
    }


    /**
     * Replaces the adapter's whole list and redraws it. An empty list hides the content view and
     * shows the empty view.
     */
    fun showFiles(list: List<LocalFile>) {
        fileAdapter?.apply {
            this.files = list
            notifyDataSetChanged()
        }
        if (list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
        }
    }


    fun handleFile(path: String, password: String) {
        var pageCount: Int
        try {
            // For decryption, an empty password shows a warning and stops before the PDF is
            // opened.
            if (pendingRequestCode?.getOcrType() == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
                toast.showWarn()
                return
            }
            // Counting pages opens the PDF with the password. A wrong password raises
            // BadPasswordException, which is caught below with the same warning.
            pageCount = LocalPicToPDF.getPageCount(path, password)
        } catch (e: BadPasswordException) {
            toast.showWarn()
            return
        }
        // Splitting needs at least two pages, so a document with zero or one page is rejected.
        if (pendingRequestCode?.getOcrType() == RCOcrType.PdfSplit && pageCount <= 1) {
            toast.showWarn()
            return
        }
        // Merging skips the quota check. The file goes back to the caller as PdfOptions with its
        // name, path, password and byte size, and the activity closes.
        if (pendingRequestCode!!.getOcrType() == RCOcrType.PdfMerge) {
            val result = Intent()
            result.putExtra(
                "paramOne", PdfOptions(
                    FileUtils.getFileName(path),
                    path,
                    password,
                    File(path).length()
                )
            )
            getBetterActivity().setResult(Activity.RESULT_OK, result)
            getBetterActivity().finish()
            return
        }
        // Non-VIP users without remaining uses of this tool are sent to the cashier
        if (!AppPreferences.user.isVip
            && !Config.canUseOcr(pendingRequestCode!!.getOcrType())
        ) {
            RouterUtils.openVipCashier(
                getBetterActivity(),
                AppContextHolder.getVipProductId(pendingRequestCode?.getOcrType()!!)
            )
            return
        }
        // A use is recorded for every type that gets this far, VIP or not, before any tool opens.
        Config.consumeOcrFreeTime(pendingRequestCode!!.getOcrType())
        if (pendingRequestCode!!.getOcrType() == RCOcrType.PdfSplit) {
            Router.build("/app/splitPdf")
                .withString("paramOne", path)
                .apply {
                    password?.let {
                        withString("paramTwo", it)
                    }
                }.navigation(getBetterActivity())
        } else if (pendingRequestCode!!.getOcrType() == RCOcrType.PdfWatermark
            || pendingRequestCode!!.getOcrType() == RCOcrType.PdfSign
            || pendingRequestCode!!.getOcrType() == RCOcrType.PdfCompress
            || pendingRequestCode!!.getOcrType() == RCOcrType.PdfEncrypt
            || pendingRequestCode!!.getOcrType() == RCOcrType.PdfDirection
            || pendingRequestCode!!.getOcrType() == RCOcrType.PdfSize
        ) {
            // These six types are run by the host itself, which receives the path, the password
            // and the type.
            pendingRequestCode!!.runOcr(path, password, pendingRequestCode!!.getOcrType())
        } else if (ocrTypes.contains(pendingRequestCode!!.getOcrType())) {
            // Types listed in ocrTypes open the PDF OCR screen with the path, type and password.
            Router.build("/app/PDF_OCR")
                .withString("path", path)
                .withSerializable("ocrType", pendingRequestCode!!.getOcrType())
                .withString("password", password)
                .navigation(getBetterActivity())
        } else {
            // All other types open the conversion screen with the host's source and target
            // languages, either of which may be null.
            RouterUtils.openQuickTransform2(
                getBetterActivity(),
                pendingRequestCode?.getOcrType()!!,
                path,
                password,
                pendingRequestCode?.getLang(),
                pendingRequestCode?.getTargetLang()
            )
        }
    }

    companion object {
        /**
         * handleFile sends these types to the PDF OCR screen.
         */
        val ocrTypes = arrayListOf(
            RCOcrType.PdfJc,
            RCOcrType.PdfOcr,
            RCOcrType.PdfPb
        )
    }
}
