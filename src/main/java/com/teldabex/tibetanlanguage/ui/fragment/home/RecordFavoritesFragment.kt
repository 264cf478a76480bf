/*
 * Shows the saved translation records as a list and hands a tapped record back to whatever listens
 * for it. The fragment shares RecordFavoritesModel with its activity and asks it to reload on
 * every resume. It observes the model's records to fill the adapter and to switch between the list
 * and an empty view. It rebroadcasts count changes on the event bus, and a tap posts the record
 * and closes the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.ui.adapter.FilterAdapter
import app.feature.translate.databinding.PRecordFavoritesBinding
import app.home.adapter.TranslateRecordItem
import app.util.SensorsEventTracker
import app.ocr.util.setVisibleOrGone
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 收藏列表页面
 */
class RecordFavoritesFragment : BaseBindingFragment<PRecordFavoritesBinding>() {

    /**
     * activityViewModels scopes the model to the host activity, so every fragment of that activity
     * reads the same records and count.
     */
    private val viewModel: RecordFavoritesModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.p_fragment_record_favorites


    private val mRecordVm by lazy {
        TranslateRecordItem()
    }

    override fun bindData(dataBinding: PRecordFavoritesBinding) {
        val adapter = FilterAdapter(mRecordVm)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(betterActivity)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.layoutNothing.emptyText.text = "暂无收藏"

        // Exactly one of the list and the empty layout is visible, so an empty list shows the
        // "暂无收藏" text.
        observeInViewLifecycle(viewModel.records) {
            dataBinding.recyclerView.setVisibleOrGone(it.isNotEmpty())
            dataBinding.layoutNothing.layoutNothing.setVisibleOrGone(it.isEmpty())

            mRecordVm.setData(it)
        }

        observeInViewLifecycle(viewModel.favoritesCount) {
            LiveEventBus.get<RCEvent.FavoritesCount>("KEY_FAVORITES_COUNT_CHANGED")
                .post(RCEvent.FavoritesCount(it))
        }

        // The tapped record is posted under COLLECTION_SHOW before the activity finishes, so a
        // listener on that key receives it.
        mRecordVm.setOnItemClick { t, _, _ ->
            LiveEventBus.get<Any>("COLLECTION_SHOW")
                .post(t)
            betterActivity.finish()
        }
    }

    override fun onResume() {
        SensorsEventTracker.instance.trackViewDefaults(
            elementContent = "收藏夹页面",
        )
        // Reloading on each resume makes records changed elsewhere appear when the user returns to
        // this page.
        viewModel.loadRecords()
        super.onResume()
    }

    override fun hasStatusBar() = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
