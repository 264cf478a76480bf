/*
 * Base fragment that runs a subclass's loadData once, only after the activity is created and while
 * the fragment is not hidden, and forwards lifecycle, visibility and click-hint events to the
 * Sensors analytics helper. Two public flags carry the state: viewCreated is set in
 * onActivityCreated, and dataLoaded is set right after loadData runs. onDestroyView clears both,
 * so a recreated view loads again. onResume calls onResumeVisible only once a load has happened.
 */
package com.hd.trans.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class SimulBaseFragment extends Fragment {


    /**
     * Set in onActivityCreated and cleared in onDestroyView; onHiddenChanged checks it so loadData
     * never runs before the activity-created step.
     */
    public boolean viewCreated;
    public boolean dataLoaded;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        // A fragment that starts hidden skips the load here; it happens in onHiddenChanged the
        // first time the fragment is shown.
        if (!isHidden()&&viewCreated&&!dataLoaded){
            loadData();
            dataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()&&viewCreated&&!dataLoaded){
            loadData();
            dataLoaded = true;
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Hook that subclasses override; this default returns false, while SimulNormalFragment returns
     * true after finishing its activity.
     */
    public boolean onBackPressed2() {
        return false;
    }

    public abstract void onResumeVisible();

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (dataLoaded){
            onResumeVisible();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public abstract void loadData();

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
