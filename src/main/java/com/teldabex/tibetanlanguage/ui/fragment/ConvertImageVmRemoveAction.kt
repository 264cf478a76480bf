/*
 * Removal action for one image: drops it from imageList, then from items, keeping a trailing empty
 * add slot when the list was full.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.ConvertImageAdapter
import com.teldabex.tibetanlanguage.model.bean.ConvertImageInfo

class ConvertImageVmRemoveAction(
   private val adapter: ConvertImageAdapter,
   private val data: ConvertImageInfo
) : () -> Unit {
   override fun invoke() {
      adapter.imageList.remove(data)
      // 已满 9 张时，移除后补回一个空的添加项
      if (adapter.items.size == 9 && (adapter.items[8] as ConvertImageInfo).path != null) {
         adapter.items.remove(data)
         // Example: nine filled items lose one, leaving eight plus this new empty
         // ConvertImageInfo, so the size stays 9.
         adapter.items.add(ConvertImageInfo())
         //删除要整个刷新一次
         adapter.notifyItemRangeChanged(0, adapter.items.size)
      } else {
         adapter.removeItem(data)
      }
   }
}
