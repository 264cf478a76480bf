package app.ui.callback3

import androidx.databinding.ViewDataBinding
import app.ui.binding.ItemConvertImageBinding
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.ConvertImageInfo

/**
 * 图片转换列表适配器
 */
class ConvertImageAdapter(val convertType: Int) :
    BaseDataBindingPopup(R.layout.item_convert_image) {

    /**
     * Holds only the real images and never the trailing add placeholder, so deletions and setData
     * work against the actual selection.
     */
    val infos = ArrayList<ConvertImageInfo>()

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val binding = binding as ItemConvertImageBinding
        val item = item as ConvertImageInfo
        // A null path marks the empty add tile that setData appends, so it shows only the add icon
        // and gets no delete handler.
        if (item.path == null) {
            binding.flContent.setViewVisible(false)
            binding.ivAdd.setViewVisible(true)
        } else {
            binding.flContent.setViewVisible(true)
            binding.ivAdd.setViewVisible(false)
            ImageLoader.with(binding.ivImage)
                .load(item.path)
                .placeholder(R.drawable.place_image_hold)
                .centerCrop()
                .into(binding.ivImage)
            binding.tvOriginLength.text = "原图:${item.length}kb"
            binding.tvOriginSize.text = "原尺寸:${item.width}*${item.height}"
            // convertType picks which info lines show. Type 1 shows the target size, 3 hides both
            // size lines, 5 hides the length lines and shows the target size, and 6 to 9 hide the
            // whole info block. Other values keep the layout's defaults.
            when (convertType) {
                1 -> {
                    binding.tvModifySize.setViewVisible(true)
                    binding.tvModifySize.text = "修改后:${item.targetWidth}*${item.targetHeight}"
                }

                3 -> {
                    binding.tvOriginSize.setViewVisible(false)
                    binding.tvModifySize.setViewVisible(false)
                }

                5 -> {
                    binding.tvOriginLength.setViewVisible(false)
                    binding.tvCompressedLength.setViewVisible(false)
                    binding.tvModifySize.setViewVisible(true)
                    binding.tvModifySize.text = "修改后:${item.targetWidth}*${item.targetHeight}"
                }

                6,
                7,
                8,
                9 -> {
                    binding.llInfo.setViewVisible(false)
                }

            }
            // Removing from infos and passing a copy to setData rebuilds the list, which adds the
            // add tile back. For example, deleting one of 9 images leaves 8 images plus the add
            // tile.
            binding.ivDelete.setOnSingleClick {
                infos.remove(item)
                val list = ArrayList(infos)
                setData(list)
            }
        }
    }

    override fun bindWithPayloads(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        viewType: Int,
        payloads: List<Any>
    ) {
        binding as ItemConvertImageBinding
        item as ConvertImageInfo
        // Payload updates refresh only the target-size text, whatever the payload holds.
        binding.tvModifySize.text = "修改后：${item.targetWidth}*${item.targetHeight}px"
    }


    override fun setData(list: List<Any>) {
        // The placeholder goes into this copy only, so 3 images give infos of 3 and a displayed
        // list of 4.
        val list1 = ArrayList(list)
        infos.clear()
        infos.addAll(list.map { it as ConvertImageInfo })
        // 不足 9 张时在末尾追加一个空的“添加”项
        if (list1.size < 9) {
            list1.add(ConvertImageInfo())
        }
        super.setData(list1)
    }

    /**
     * The span count is fixed at 3.
     */
    override fun spanCount(): Int {
        return 3
    }

}
