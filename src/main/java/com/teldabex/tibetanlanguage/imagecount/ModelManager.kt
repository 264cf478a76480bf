package com.teldabex.tibetanlanguage.imagecount

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * The object-counting models: the list the app ships (assets imagecount/models.json), where each
 * model file is kept, and the listener of the model list page.
 */
object ModelManager {

    private var rootPath = ""

    val modelList = ArrayList<ModelBean>()

    var onModeManageListener: OnModeManageListener? = null

    /** [rootPath] is the app's files folder; the models live in its imagecount folder. */
    fun initialize(rootPath: String) {
        this.rootPath = rootPath
    }

    fun getModelFileStorePath(bean: ModelBean): String = File(File(rootPath, "imagecount"), bean.modelName).path

    /** Fills the list (on the caller's thread); the listener hears of the load, and of a failure (an empty or broken list), on the main thread. */
    fun requestModelList(context: Context) {
        val main = Handler(Looper.getMainLooper())
        main.post { onModeManageListener?.loadModelList() }
        val list: List<ModelBean>? = try {
            context.assets.open("imagecount/models.json").reader().use {
                Gson().fromJson(it, object : TypeToken<List<ModelBean>>() {}.type)
            }
        } catch (e: Exception) {
            null
        }
        modelList.clear()
        list?.let { modelList.addAll(it) }
        main.post { onModeManageListener?.onModelListLoadFailed() }
    }

    data class ModelBean(
        var modelName: String = "",
        /** 0 everyday objects, 1 construction site, 2 general statistics. */
        var type: Int = 0,
        var title: String = "",
        var subtitle: String = "",
        var iconUrl: String = "",
        /** The score and overlap threshold the model is run with. */
        var inputSize: Float = 0.45f,
        /** The colour the counted boxes are drawn in. */
        var color: String = "#FF2E7DF6",
        /** 0 ovals, else rectangles. */
        var shapeType: Int = 0
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(modelName); dest.writeInt(type); dest.writeString(title); dest.writeString(subtitle)
            dest.writeString(iconUrl); dest.writeFloat(inputSize); dest.writeString(color); dest.writeInt(shapeType)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ModelBean> {
            override fun createFromParcel(source: Parcel) = ModelBean(
                source.readString()!!, source.readInt(), source.readString()!!, source.readString()!!,
                source.readString()!!, source.readFloat(), source.readString()!!, source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ModelBean>(size)
        }
    }

    interface OnModeManageListener {
        fun onModelListLoadFailed()
        fun onModelLoadError(position: Int)
        fun onModelDeleted(position: Int)
        fun onModelAdded(position: Int)
        fun onModelRemoved(position: Int)
        fun onModelMoved(fromPosition: Int, toPosition: Int)
        fun loadModelList()
    }
}
