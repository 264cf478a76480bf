package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import fIULDXDhSraeS.zTxNNjJeoE.ePXtShAGfiVNpwq

class NavigatePhotoRead(
    private val compat: ActivityOptionsCompat,
    private val activity: AppCompatActivity
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The type is fixed to PhotosRead under "paramOne"; compat carries the options and the
        // activity stays open.
        ePXtShAGfiVNpwq.ikZtWAxUEUtn("/app/photoTrans")
            .withOptionsCompat(compat)
            .withSerializable("paramOne", RCOcrType.PhotosRead)
            .navigation(activity)
    }
}
