/*
 * Two tests of the offline-pack screen. The first grants code 1045 one free use, reports wifi as
 * connected, and opens the screen through open with a listener that exempts no code. The first
 * pack downloads, its button changes and the counter reaches zero. The second pack is refused, its
 * button is unchanged, and intercept runs once with 1045. The second test counts the
 * ConnectivityManager's network callbacks before the screen is built, expects one more while it
 * lives, and expects the same set once it is destroyed.
 */
package com.hd.trans.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.limit4Use.Limit4Use;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import run.StandInRunner;
import run.TranslationHost;

/** Offline language packs: a free user downloads one pack on wifi with the one free use (1045), then is blocked. A closed screen leaves the network callback it asked for. */
@RunWith(StandInRunner.class)
public class OfflineHomeActivityTest {

    @Test
    public void downloadsAPackWithTheFreeUseThenBlocksTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Tracking goes to a listener whose methods all do nothing.
        TransInit.Builder(app).setTrackerListener(NO_TRACKING).build();
        // The rule is given as a callback; setLimitRule(1045, 0, 1) supplies the single free use
        // that the first download spends.
        Limit4Use.getInstance().setLimitAllRule(() -> Limit4Use.getInstance().setLimitRule(1045, 0, 1));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi network is reported before the screen opens, so the download is not
        // held back by the network state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        List<Integer> intercepted = new ArrayList<>();
        // rule returns false for every code, so each gated action counts against the limit, and
        // intercept only records the code it receives.
        Limit4UseListenner freeUser = new Limit4UseListenner() {
            @Override public boolean rule(int code) { return false; }
            @Override public void intercept(int code) { intercepted.add(code); }
            @Override public void success(int code, int count, long time) { }
            @Override public void interceptPermission(AppCompatActivity a, int code, String[] p, PermissionCallback c) { }
        };

        Activity home = Robolectric.setupActivity(Activity.class);
        // open receives the listener and starts the screen from home; the intent it started is
        // then used to build the activity.
        OfflineHomeActivity.open(home, freeUser);
        OfflineHomeActivity activity = Robolectric.buildActivity(OfflineHomeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The first and second packs are compared at rows 1 and 2.
        TextView first = downloadButton(activity, 1);
        assertEquals("下载", first.getText().toString());

        first.performClick();
        TranslationHost.idle();
        assertEquals("删除", downloadButton(activity, 1).getText().toString());
        // One free use minus this download leaves a count of 0.
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1045).getCount());

        TextView second = downloadButton(activity, 2);
        TranslationHost.tap(second);   // past the double-tap guard
        TranslationHost.idle();
        // The second row keeps its original label, so the refused download changed nothing.
        assertEquals("下载", downloadButton(activity, 2).getText().toString());
        // There is exactly one intercept, because the first download was allowed and did not
        // trigger it.
        assertEquals(List.of(1045), intercepted);
    }

    @Test
    public void aClosedScreenNoLongerFollowsTheNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        TransInit.Builder(app).setTrackerListener(NO_TRACKING).build();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A copy is taken, because the shadow's collection changes as the screen registers and
        // unregisters callbacks.
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(shadowOf(connectivity).getNetworkCallbacks());
        ActivityController<OfflineHomeActivity> screen = Robolectric.buildActivity(OfflineHomeActivity.class).setup();
        assertEquals(before.size() + 1, shadowOf(connectivity).getNetworkCallbacks().size());
        // Going through pause, stop and destroy gives the screen each lifecycle call in which it
        // may unregister.
        screen.pause().stop().destroy();
        // Comparing whole sets rather than sizes checks that the callback this screen added is the
        // one that was removed.
        assertEquals(before, shadowOf(connectivity).getNetworkCallbacks());
    }

    /**
     * Measuring and laying out at 1080×1920 makes the RecyclerView bind its rows, because without
     * a layout the holder lookup returns null. The layout is repeated on every call, so a label
     * read after a click reflects the adapter's latest state.
     */
    private static TextView downloadButton(OfflineHomeActivity activity, int row) {
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_download);
    }

    /**
     * Every method is empty, so no tracking event leaves the test.
     */
    private static final TrackerListener NO_TRACKING = new TrackerListener() {
        @Override public void view(String page) { }
        @Override public void click(String page, String id) { }
        @Override public void click(String page, String id, String viewContent) { }
        @Override public void count(String page, String id) { }
    };
}
