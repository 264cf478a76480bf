/*
 * Hosts one MultipleImageOcrFragment and passes later intents on to it. A new intent with a
 * non-empty "resultList" appends those results to the fragment. Otherwise, a "record" extra
 * switches the fragment to that one record and loads it by id.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/MultipleImageOcr")
@AndroidEntryPoint
class RCMultipleImageOcrActivity : Hilt_RCMultipleImageOcrActivity() {
    /**
     * Built once, on first access, with the extras of the intent that started the activity; later
     * intents never replace these arguments and are only handled in onNewIntent.
     */
    val ocrFragment: MultipleImageOcrFragment by lazy {
        val intent = intent
        val fragment = MultipleImageOcrFragment()
        val bundle = intent.extras
        fragment.arguments = bundle
        fragment
    }

    override fun createFragment(): Fragment {
        return ocrFragment
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // New OCR results are appended; otherwise a passed record is loaded
        val ocrList = intent?.getParcelableArrayListExtra<RCOcrResultBean>("resultList")
            ?: arrayListOf()
        if (ocrList.isNotEmpty()) {
            val fragment = this.ocrFragment
            fragment.addResultBeans(ocrList)
            // Returning here means that when results are present, any "record" extra in the same
            // intent is ignored.
            return
        }
        val record = intent?.getParcelableExtra<RCOcrRecordBean>("record")
        if (record != null) {
            val fragment = this.ocrFragment
            val recordObj = record
            fragment.recordBean = recordObj
            fragment.batchMode.value = false
            // recordBean was assigned from a non-null record just above, so the !! holds here.
            fragment.recordViewModel.getRecordById(fragment.recordBean!!.id, true)
        }
    }
}
