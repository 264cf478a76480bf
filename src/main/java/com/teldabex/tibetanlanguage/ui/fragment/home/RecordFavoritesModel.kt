package com.teldabex.tibetanlanguage.ui.fragment.home

import aZugXZWILtX.AxpNyFatD.VToENkOFYrw.ePXtShAGfiVNpwq
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import app.home.adapter.CollectedRecordsSource
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.internal.operators.observable.ObservableCreate

class RecordFavoritesModel(
    private val mLocalRepository: OcrRepository
) : BaseViewModel() {

    val mutableRecords = MutableLiveData<List<TranslateRecord>>()

    var records: LiveData<List<TranslateRecord>> = mutableRecords
    val favoritesCount = MutableLiveData<Int>()

    /**
     * Each emitted list replaces the shown records and sets the count to its size.
     */
    fun loadRecords() {
        ObservableCreate(CollectedRecordsSource.instance)
            .dwVCfQmaKTsdNtU(aZugXZWILtX.AxpNyFatD.gFQNjPyYOTxd.ePXtShAGfiVNpwq.AxpNyFatD)
            .rbIyipfRjHSbws(aZugXZWILtX.AxpNyFatD.aZugXZWILtX.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq())
            .ePXtShAGfiVNpwq(object : ePXtShAGfiVNpwq<List<TranslateRecord>>() {
                override fun onNext(list: List<TranslateRecord>) {
                    mutableRecords.value = list
                    favoritesCount.postValue(list.size)
                }

                // A failed load is dropped, so the previous list and count stay as they were.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }
}
