/*
 * Lists local files with a looping scan animation and sends a picked PDF to the next step chosen
 * by the OCR type from taskInfo. updateFileList swaps the adapter data and toggles between the
 * list and the empty view. handleSelectedPdf first checks the password and page count. Merge hands
 * the file back to the calling activity; for other types, non-VIP users who cannot use the type go
 * to the cashier. Otherwise a free use is consumed and the file goes to split, host-side utility
 * work, the PDF OCR screen or quick transform. taskInfo must be set before a file is handled,
 * since later steps dereference it with !!.
 */
package app.ui.callback3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.setOnSingleClick
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.translate.ui.LocalFileAdapter
import app.ui.binding.FileListBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.FileGroupViewLambda
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LocalFileLoader
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.itextpdf.kernel.crypto.BadPasswordException
import com.teldabex.tibetanlanguage.router.Router
import java.io.File

class PdfOcrFragment2 : HiltFragmentBase3<FileListBinding>() {

    /**
     * Supplied by the host: getOcrType picks every branch of handleSelectedPdf, startOcr takes the
     * utility jobs, and getPassword and getOutputName are used only by quick transform.
     */
    interface PdfTaskInfo {
        fun getOcrType(): RCOcrType
        fun startOcr(path: String, password: String, ocrType: RCOcrType)
        fun getPassword(): String?
        fun getOutputName(): String?
    }

    /**
     * lateinit, and every early rejection in handleSelectedPdf shows a message through it, so it
     * must be assigned before a file is handled.
     */
    lateinit var toast: QuickToast
    var taskInfo: PdfTaskInfo? = null
    /**
     * Created in bindData and null until then, so updateFileList's adapter calls do nothing before
     * binding.
     */
    var fileAdapter: LocalFileAdapter? = null

    override fun getLayoutId(): Int = R.layout.file_list

    override fun hasStatusBar(): Boolean = false

    override fun bindData(dataBinding: FileListBinding) {
        val fileBinding = binding as FileListBinding
        fileBinding.scanAnimation.setImageAssetsFolder("images/")
        fileBinding.scanAnimation.setAnimation("scaning.json")
        fileBinding.scanAnimation.loop(true)
        fileBinding.scanAnimation.playAnimation()
        fileAdapter = LocalFileAdapter(requireBetterActivity())
        fileBinding.recyclerView.layoutManager = LinearLayoutManager(requireBetterActivity())
        fileBinding.recyclerView.adapter = fileAdapter
        // A tap on a file row goes to PdfOpenCallback, which holds this fragment.
        fileAdapter?.itemClickListener = PdfOpenCallback(this)
        val tutorialButton = fileBinding.tutorialButton
        val clickListener = FileGroupViewLambda(this)
        tutorialButton.setOnSingleClick(clickListener)
    }

    /**
     * The whole list is replaced, so every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFileList(list: List<LocalFileLoader.LocalFile>) {
        fileAdapter?.files = list
        fileAdapter?.notifyDataSetChanged()
        val fileBinding = binding as FileListBinding
        // An empty list hides the list container and shows the empty view; a non-empty one does
        // the reverse.
        if (list.isEmpty()) {
            fileBinding.listContainer.visibility = View.GONE
            fileBinding.emptyView.visibility = View.VISIBLE
        } else {
            fileBinding.listContainer.visibility = View.VISIBLE
            fileBinding.emptyView.visibility = View.GONE
        }
    }

    fun handleSelectedPdf(path: String, password: String?) {
        // For PdfDecryption a null or empty password stops here with the no_need_decryption
        // message, before the file is opened.
        if (taskInfo?.getOcrType() == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
            toast.show(getString(R.string.no_need_decryption))
            return
        }

        // Counting pages opens the file with the password, so a wrong password raises
        // BadPasswordException, which shows the password error and stops.
        val pageCount = try {
            LocalPicToPDF.getPageCount(path, password)
        } catch (error: BadPasswordException) {
            toast.show(getString(R.string.pdf_password_error))
            return
        }
        // Splitting needs at least two pages, so a count of 1 or 0 is rejected.
        if (taskInfo?.getOcrType() == RCOcrType.PdfSplit && pageCount <= 1) {
            toast.show(getString(R.string.not_support_only_one_page))
            return
        }

        // Merge runs no task here: name, path, password and byte size go back as "paramOne" with
        // RESULT_OK and the activity finishes, before the charge check, so no free use is
        // consumed.
        if (taskInfo!!.getOcrType() == RCOcrType.PdfMerge) {
            val activity = requireBetterActivity()
            val resultIntent = Intent().apply {
                putExtra(
                    "paramOne",
                    PdfOptions(
                        FileUtils.getFileName(path),
                        path,
                        password,
                        File(path).length()
                    )
                )
            }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            requireBetterActivity().finish()
            return
        }

        // Charged only when the user is not VIP and Config.canUseOcr is false for the type; a VIP
        // user always passes.
        val shouldCharge = !AppPreferences.user.isVip &&
            !Config.canUseOcr(taskInfo!!.getOcrType())
        if (shouldCharge) {
            RouterUtils.openVipCashier(
                requireBetterActivity(),
                AppContextHolder.cashierEntrance(taskInfo?.getOcrType()!!)
            )
            return
        }

        // Called on every path past the charge check, VIP users included.
        Config.consumeOcrFreeTime(taskInfo!!.getOcrType())
        if (taskInfo!!.getOcrType() == RCOcrType.PdfSplit) {
            val builder = Router.build("/app/splitPdf").withString("paramOne", path)
            // paramTwo is added only when a password exists.
            password?.let { builder.withString("paramTwo", it) }
            builder.navigation(requireBetterActivity())
            return
        }

        val currentOcrType = taskInfo!!.getOcrType()
        // These six types stay in the host through startOcr instead of opening a screen.
        val isUtilityPdf = currentOcrType == RCOcrType.PdfWatermark ||
            currentOcrType == RCOcrType.PdfSign ||
            currentOcrType == RCOcrType.PdfCompress ||
            currentOcrType == RCOcrType.PdfEncrypt ||
            currentOcrType == RCOcrType.PdfDirection ||
            currentOcrType == RCOcrType.PdfSize

        if (isUtilityPdf) {
            taskInfo!!.startOcr(path, password!!, taskInfo!!.getOcrType())
            return
        }

        // PdfJc, PdfOcr and PdfPb open the PDF OCR screen; any other type goes to quick transform
        // along with the host's password and output name.
        val openOcrFlow = supportedPdfTypes.contains(taskInfo!!.getOcrType())
        if (openOcrFlow) {
            Router.build("/app/PDF_OCR")
                .withString("path", path)
                .withSerializable("ocrType", taskInfo!!.getOcrType())
                .withString("password", password)
                .navigation(requireBetterActivity())
        } else {
            RouterUtils.openQuickTransform(
                requireBetterActivity(),
                taskInfo?.getOcrType()!!,
                path,
                password,
                taskInfo?.getPassword(),
                taskInfo?.getOutputName()
            )
        }
    }

    companion object {
        /**
         * Exposed as a plain static field so Java callers can read it without the Companion.
         */
        @JvmField
        val supportedPdfTypes = arrayListOf(RCOcrType.PdfJc, RCOcrType.PdfOcr, RCOcrType.PdfPb)
    }
}
