/*
 * Loads, deletes and saves hand-drawn signs and OCR records through the injected OcrRepository,
 * each call launching its own coroutine on viewModelScope with an ErrorHandler. Loaded signs are
 * filtered to those whose image file still exists and are then published through signs. deleteSign
 * and insertSign do not update signs, so getSigns must be called again to see their changes.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.ui.view.graffiti.GraffitiView
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseSignViewModel(private val mLocalRepository: OcrRepository):BaseViewModel() {

    /**
     * 字符库
     */
    private val mutableSigns = MutableLiveData<List<RCSign>>()
    /**
     * Read-only view of the sign list; in this class only getSigns writes to it.
     */
    var signs: LiveData<List<RCSign>> = mutableSigns

    /**
     * 协程异常处理：打印捕获到的异常
     */
    class ErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Attached to each launch so an exception escaping the coroutine is printed instead of
         * going to the thread's default handler.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    /**
     * 获取字符
     */
    fun getSigns() {
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            executeRequest {
                mLocalRepository.loadSigns()
            }.map {
                // Keeps only signs whose image is still on disk: three stored rows with one file
                // deleted publish two.
                val list: MutableList<RCSign> = ArrayList()
                for (sign in it) {
                    if (FileUtils.isFileExist(File(sign.path))) {
                        list.add(sign)
                    }
                }
                // setValue must run on the main thread.
                mutableSigns.value = list
                list
            }
        }
    }

    /**
     * 删除字符
     */
    fun deleteSign(sign: RCSign) {
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            executeRequest {
                mLocalRepository.deleteSign(sign)
            }
        }
    }

    /**
     * 添加字符
     */
    fun insertSign(view: GraffitiView, block: (() -> Unit)?) {
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            executeRequest {
                //创建一个Bitmap对象
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                //创建一个Canvas对象
                val canvas = Canvas(bitmap)
                //重新布局绘制区域
                view.layout(view.left, view.top, view.right, view.bottom)
                //绘制涂鸦视图到Canvas对象上
                view.draw(canvas)

                //保存图片
                val width = bitmap.width
                val height = bitmap.height
                // A null path means the PNG was not written, so no sign is stored.
                val path = FileUtils.savePhoto(bitmap, format = Bitmap.CompressFormat.PNG)
                if (null != path && FileUtils.isFileExist(File(path))) {
                    //保存数据
                    val sign = RCSign(path = path, width = width, height = height)
                    mLocalRepository.saveSign(sign)
                }
            }
            // Runs even when no sign was saved.
            block?.invoke()
        }
    }

    /**
     * 保存分析的OCR记录
     */
    fun saveRecord(record:RCOcrRecordBean, ocrResultList:List<RCOcrResultBean>, block:(() -> Unit)?) {
        viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler)) {
            executeRequest {
                ocrResultList.forEach {
                    // Sorts each result's signs by elf in ascending order, replacing the list on
                    // the caller's beans; elf values 3, 1, 2 become 1, 2, 3.
                    it.signs=it.signs.sortedWith { o1, o2 -> compareValues(o1.elf, o2.elf) }
                }
                // The spread operator passes the results as varargs after the two flags.
                mLocalRepository.saveRecordWithResults(
                    record,
                    toDelete = true,
                    isParentBean = true,
                    *ocrResultList.toTypedArray()
                )
            }
            block?.invoke()
        }
    }

}
