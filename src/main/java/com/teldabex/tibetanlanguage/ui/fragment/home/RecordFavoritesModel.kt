/*
 * Loads the collected records off the main thread and exposes them to the UI as LiveData.
 * loadRecords wraps CollectedRecordsSource in an Observable that runs on the io scheduler and
 * delivers on the main thread. Each emission sets both the list and its size.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import io.reactivex.observers.DisposableObserver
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

    /**
     * Same object as mutableRecords, typed read-only for observers.
     */
    var records: LiveData<List<TranslateRecord>> = mutableRecords
    val favoritesCount = MutableLiveData<Int>()

    fun loadRecords() {
        ObservableCreate(CollectedRecordsSource.instance)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<List<TranslateRecord>>() {
                override fun onNext(list: List<TranslateRecord>) {
                    // observeOn puts onNext on the main thread, which is why setValue can be used
                    // here.
                    mutableRecords.value = list
                    favoritesCount.postValue(list.size)
                }

                // On error neither LiveData changes, so observers keep the last list and count.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }
}
