package app.model.list

import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.garsalix.frame.base.BaseViewModel

class ModelListViewModel : BaseViewModel() {

    val modelManager = ModelManager

    /**
     * The getter reads modelManager.modelList again on each access instead of keeping its own
     * reference.
     */
    val modelList: ArrayList<ModelManager.ModelBean>
        get() = modelManager.modelList
}
