package app.model.list

import com.teldabex.tibetanlanguage.imagecount.ModelManager
import android.content.Context
import com.garsalix.frame.base.BaseViewModel
import com.teldabex.tibetanlanguage.ui.fragment.scancount.requestModelListWithRequest

class ModelListViewModel : BaseViewModel() {

    val modelManager = ModelManager

    /**
     * The getter reads modelManager.modelList again on each access instead of keeping its own
     * reference.
     */
    val modelList: ArrayList<ModelManager.ModelBean>
        get() = modelManager.modelList

    /** Loads the model list; the manager's listener hears of the load and its end. */
    fun requestModeList(context: Context) = launchCoroutine { requestModelListWithRequest(context) }
}
