/*
 * Shows a bottom-sheet wheel of uppercase image format names, with the current format preselected
 * and one optional format left out. On confirm it reports the chosen name through block. initView
 * builds the list, positions the wheel and wires both buttons, and selectedIndex carries the
 * starting position to the confirm check.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.ocr.util.setOnSingleClick
import app.dialog.popup.BaseBottomDialog
import app.ui.binding.BindingBase
import com.teldabex.tibetanlanguage.R
import java.util.Locale

class ImageTypeDialog constructor(
    private val currentType: String,
    private val excludedType: String?,
    private val types: Array<String>?,
    private val block: (String) -> Unit,
) : BaseBottomDialog<BindingBase>(R.layout.dialog_image_type) {

    /**
     * Starting wheel position; confirm compares against it to detect a change.
     */
    private var selectedIndex: Int = 0

    override fun initView() {
        val binding = dataBinding

        val rawTypes = types ?: arrayOf(
            "jpg", "png", "bmp", "jpeg", "gif", "webp",
            "heic", "bmp", "cr2", "heif"
        )

        val typeList = rawTypes.map { it.uppercase(Locale.ROOT) }.let {
            val list = mutableListOf<String>()
            list.addAll(it)
            // Matching ignores case, and only the first equal entry is dropped; excluding "png"
            // from the default list leaves JPG, BMP, JPEG, GIF, and so on.
            excludedType?.let { excluded -> list.remove(excluded.uppercase(Locale.ROOT)) }
            list
        }

        // With "png" excluded and currentType "gif", GIF is found at index 3; an unknown type
        // yields -1 and falls back to 0.
        val currentIndex = typeList.indexOf(currentType.uppercase(Locale.ROOT))
        selectedIndex = if (currentIndex == -1) 0 else currentIndex
        binding.wheel.setData(typeList)
        binding.wheel.setSelectedItemPosition(selectedIndex)

        binding.tvCancel.setOnSingleClick {
            dismiss()
        }

        binding.tvConfirm.setOnSingleClick {
            val newIndex = binding.wheel.getSelectedItemPosition()
            // Confirming the preselected position, including the 0 fallback, invokes nothing; a
            // changed pick passes the uppercase name.
            if (newIndex != selectedIndex) {
                block(binding.wheel.getSelectedItemData<String>())
            }
            dismiss()
        }
    }
}
