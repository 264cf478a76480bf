package app.ocr.data.legacy

import android.text.TextUtils
import android.util.Base64
import bookmarks.BookmarkItem
import com.teldabex.tibetanlanguage.db.RCFileItem
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

/** Turns rows of the legacy bookmarks.db (collection / crop) into records of the current database. */
object BookmarkMapper {

    /** The legacy columns hold Base64 text; a value that isn't Base64 (or decodes to nothing) is kept as it is. */
    fun decodeField(value: String): String {
        if (TextUtils.isEmpty(value)) return value
        return try {
            String(Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
                .ifEmpty { value }
        } catch (e: Exception) {
            value
        }
    }

    /** A file row with its pages: the crop rows whose father_id (index) is the row id, in crop id order. */
    fun toRecord(item: RCFileItem, crops: List<BookmarkItem>): RCOcrRecordBean {
        val record = RCOcrRecordBean(
            recordName = item.recordRealname,
            ocrType = RCOcrType.values().firstOrNull { it.name == item.ocrType } ?: RCOcrType.CameraScan,
            createTime = item.time,
            updateTime = item.time
        )
        val pages = crops.filter { it.index == item.id }.sortedBy { it.sortOrder }.map {
            RCOcrResultBean(ocrType = record.ocrType, originalFile = it.path, cropFile = it.url, recordId = record.id)
        }.ifEmpty {
            listOf(RCOcrResultBean(ocrType = record.ocrType, originalFile = item.filePath, recordId = record.id))
        }
        record.ocrResult = pages
        record.childSize = pages.size
        record.cover = pages[0].displayImage
        return record
    }
}
