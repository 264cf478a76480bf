/*
 * Collects a custom ID-photo size and DPI from three text fields and a two-tab toggle, checks them
 * when the confirm label is tapped, then stores a SpecInfo in the injected config and opens the
 * OCR flow. Text watchers copy each field into either the pixel or the millimetre width/height
 * properties, depending on the toggle's current tab. onViewClick later reads those properties. A
 * tab switch swaps the input limits and clears both fields, so each edit fills only one unit pair.
 * The other pair is derived with a fixed rate of 11.8.
 */
package app.idphoto.spec

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.IdPhotoSpecBinding
import app.util.NumberRangeInputFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.utils.QuickToast
import javax.inject.Inject

@Route(path = "/app/setIdPhotoSpec")
class SetIdPhotoSpecFragment : IdentificationHiltFragment<ViewDataBinding>() {
    /**
     * Written only by the etW/etH watchers; an empty or non-numeric field stores 0, which the
     * minimum checks in onViewClick reject.
     */
    var heightPx: Int = 0
    var widthMm: Int = 0
    var widthPx: Int = 0
    var heightMm: Int = 0

    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig
    /**
     * Starts at 300 and is shown in etDpi by bindData; after that the etDpi watcher overwrites it
     * on every edit.
     */
    private var dpi = 300
    /**
     * The fields' filters are built with a lower bound of 1 and these max values, while the min
     * values are only enforced on confirm in onViewClick.
     */
    val maxPx = 600
    val minPx = 400
    val maxMm = 50
    val minMm = 30
    /**
     * minDpi is checked on confirm; the etDpi filter uses the literal 720 rather than this field.
     */
    private val maxDpi = 720
    private val minDpi = 72

    @Inject
    lateinit var quickToast: QuickToast


    override fun bindData(dataBinding: ViewDataBinding) {
        val binding = dataBinding as IdPhotoSpecBinding
        with(binding) {
            text = getString(R.string.wnzjz)
            clickListener = this@SetIdPhotoSpecFragment
            // Done before the watcher is attached, so this initial text does not pass through
            // onTextChanged; dpi already holds the same value.
            etDpi.setText(dpi.toString())
            (this@SetIdPhotoSpecFragment.binding as IdPhotoSpecBinding).etDpi.filters =
                arrayOf(NumberRangeInputFilter(1, 720))
            etDpi.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {
                    // An empty field sets dpi to 0, which fails the minDpi check on confirm.
                    dpi = s.toString().toIntOrNull() ?: 0
                }

            })
            etW.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the field (tab switch or clear icon) also lands here, storing 0 for
                    // the current tab's width.
                    val input = s.toString().toIntOrNull() ?: 0
                    // the left tab takes pixels, the right one millimetres
                    if (toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                        widthPx = input
                    } else {
                        widthMm = input
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }


            })
            etH.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Same mapping as etW, for height.
                    val input = s.toString().toIntOrNull() ?: 0
                    // the left tab takes pixels, the right one millimetres
                    if (toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                        heightPx = input
                    } else {
                        heightMm = input
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            // These pixel limits and hints match the LEFT branch of tabChange below.
            etW.filters = arrayOf(NumberRangeInputFilter(1, maxPx))
            etH.filters = arrayOf(NumberRangeInputFilter(1, maxPx))
            etW.hint = getString(R.string.numberRInputHint, minPx, maxPx)
            etH.hint = getString(R.string.numberRInputHint, minPx, maxPx)
            etDpi.hint = getString(R.string.numberRInputHint, minDpi, maxDpi)
            // Swaps the filters and hints to the tab's unit and clears both fields, so the user
            // must re-enter sizes in the new unit; the clearing runs the watchers, which store 0.
            toggleButton.tabChange = { tab ->
                val viewBinding = binding
                val min = if (tab == CustomToggleButton.Tab.LEFT) minPx else minMm
                val max = if (tab == CustomToggleButton.Tab.LEFT) maxPx else maxMm
                viewBinding.etW.filters = arrayOf(NumberRangeInputFilter(1, max))
                viewBinding.etH.filters = arrayOf(NumberRangeInputFilter(1, max))
                viewBinding.etW.hint = getString(R.string.numberRInputHint, min, max)
                viewBinding.etH.hint = getString(R.string.numberRInputHint, min, max)
                viewBinding.etW.text = null
                viewBinding.etH.text = null
            }
        }


    }

    override fun onViewClick(view: View) {
        val binding = this.binding as IdPhotoSpecBinding
        with(binding) {
            when (view) {
                titleBar.backButton -> {
                    betterActivity.finish()
                }

                // Checks dpi, then width, then height, and toasts only the first failure; nothing
                // is saved unless all pass.
                labelText -> {
                    var canPass = true
                    if (dpi < minDpi) {
                        canPass = false
                        val showString = getString(R.string.dpi_can_not_less_than, minDpi)
                        quickToast.show(showString)
                    } else {
                        // The branch follows the tab at tap time, so only the pair for that unit
                        // is checked.
                        if (toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                            if (widthPx < minPx) {
                                canPass = false
                                val showString = getString(
                                    R.string.w_can_not_less_than, minPx, getString(R.string._px)
                                )
                                quickToast.show(showString)
                            } else {
                                if (heightPx < minPx) {
                                    canPass = false
                                    val showString = getString(
                                        R.string.h_can_not_less_than,
                                        minPx,
                                        getString(R.string._px)
                                    )
                                    quickToast.show(showString)
                                }
                            }
                        } else {
                            if (widthMm < minMm) {
                                canPass = false
                                val showString = getString(
                                    R.string.w_can_not_less_than, minMm, getString(R.string.mm)
                                )
                                quickToast.show(showString)
                            } else {
                                if (heightMm < minMm) {
                                    canPass = false
                                    val showString = getString(
                                        R.string.h_can_not_less_than,
                                        minMm,
                                        getString(R.string.mm)
                                    )
                                    quickToast.show(showString)
                                }
                            }
                        }

                    }


                    // The entered pair is kept, and the other pair is derived with rate and
                    // truncated by toInt.
                    if (canPass) {
                        // pixels per millimetre
                        val rate = 11.8f
                        // Pixel tab, e.g. 500 by 600 px: 500/11.8 = 42.37 gives 42 mm and 600/11.8
                        // = 50.85 gives 50 mm.
                        val specInfo = if (toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                            val widthMM = (widthPx / rate).toInt()
                            val heightMM = (heightPx / rate).toInt()
                            SpecInfo(
                                0,
                                0,
                                getString(R.string.wnzjz),
                                dpi,
                                widthPx,
                                heightPx,
                                widthMM,
                                heightMM
                            )
                        } else {
                            // These locals shadow the properties; e.g. 40 mm times 11.8 gives 472
                            // px. The stored pixel properties are left unchanged.
                            val widthPx = (widthMm * rate).toInt()
                            val heightPx = (heightMm * rate).toInt()
                            SpecInfo(
                                0,
                                0,
                                getString(R.string.wnzjz),
                                dpi,
                                widthPx,
                                heightPx,
                                widthMm,
                                heightMm
                            )
                        }
                        // Stored before routing to the OCR screen, with type IdPhotoCustom and a
                        // null third argument.
                        idPhotoConfig.specInfo = specInfo
                        RouterUtils.openOcrWithCallback(betterActivity, RCOcrType.IdPhotoCustom, null)
                    }
                }

                // Each icon clears one field: showIcon clears DPI, hideIcon clears height, and
                // eyeIcon clears width. Each clear runs that field's watcher, which stores 0.
                showIcon -> {
                    etDpi.text = null
                }

                hideIcon -> {
                    etH.text = null
                }

                eyeIcon -> {
                    etW.text = null
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
