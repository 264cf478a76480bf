/*
 * Inflates a shared module layout into the given ViewStub and finds its RecyclerView. It gives
 * that view a LinearLayoutManager, then hands it to subclasses through setupRecyclerView.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsalix.frame.R
import com.garsalix.frame.base.BetterBaseFragment

abstract class BaseRecyclerFragment : BetterBaseFragment() {

    /**
     * Assigned in initView before setupRecyclerView runs; reading it earlier throws.
     */
    lateinit var mRecyclerView: RecyclerView

    override fun initView(stub: ViewStub?, savedInstanceState: Bundle?) {
        stub!!.layoutResource = R.layout.better_fragment_module
        val moduleView = stub.inflate()
        // The inflated layout must contain a view with id recyclerView.
        mRecyclerView = moduleView.findViewById<RecyclerView>(R.id.recyclerView)!!
        mRecyclerView.layoutManager = LinearLayoutManager(betterActivity)
        setupRecyclerView(mRecyclerView, moduleView, savedInstanceState)
    }

    /** 子类在此配置 RecyclerView */
    abstract fun setupRecyclerView(
        recyclerView: RecyclerView,
        view: View,
        savedInstanceState: Bundle?
    )
}
