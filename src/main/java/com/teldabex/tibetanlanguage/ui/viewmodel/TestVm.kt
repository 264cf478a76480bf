/*
 * Holds a loading flag as LiveData that observers can watch and update.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TestVm:ViewModel() {

    val isLoading=MutableLiveData<Boolean>()
}
