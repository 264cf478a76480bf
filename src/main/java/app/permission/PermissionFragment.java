/*
 * Runs one permission request without a view, reports the outcome to callback, then removes
 * itself. The caller sets holder and callback before onActivityCreated runs. That method copies
 * the permission names and opens a settings screen for install-from-unknown-sources (API 26 and
 * up) or overlay access when either is not yet allowed, counting each in pendingSettings. If no
 * screen opened, the runtime request goes out at once; otherwise onActivityResult waits until
 * every screen has returned. onRequestPermissionsResult rewrites results for permissions the
 * dialog cannot grant, then calls onFinished or onResult and exits.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ocr.viewmodel.AppContextHolder;
import app.ui.nav.FragmentSwitcher;
import app.common.util.util.CommonUtils;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    /**
     * Captured in onAttach by casting the context, so the host must be an AppCompatActivity; exit
     * needs its support fragment manager.
     */
    public AppCompatActivity activity;
    /**
     * Read in onActivityCreated and again in onActivityResult; null ends the request at once.
     */
    public PermissionHolder holder;
    /**
     * May be null, in which case results are dropped and the fragment only removes itself.
     */
    public PermissionCallback2 callback;
    /**
     * Settings screens opened but not yet returned; the runtime request waits until this falls to
     * zero.
     */
    private int pendingSettings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (holder == null) {
            //错误
            finishRequest();
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (PermissionEntry entry : holder.permissions) {
            needRequest.add(entry.permission);
        }
        // An empty list has nothing to ask, so it is reported as finished.
        if (needRequest.isEmpty()) {
            //结束
            finishRequest();
            return;
        }
        boolean shouldReturn = false;
        if (needRequest.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            // Below API 26 no settings screen opens; the permission goes into the runtime request
            // and is forced to granted in onRequestPermissionsResult.
            if (AppContextHolder.isAtLeastO()) {
                boolean canRequest = getActivity().getPackageManager().canRequestPackageInstalls();
                if (!canRequest) {
                    // Request code 7777 is shared by both settings screens and the runtime
                    // request; onActivityResult filters on it.
                    startActivityForResult
                            (
                                    new Intent
                                            (
                                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                    Uri.parse(CommonUtils.newStringBuilder("package:")
                                                            .append(getActivity()
                                                                    .getPackageName()).toString())
                                            ), 7777
                            );
                    pendingSettings++;
                    shouldReturn = true;
                }
            }
        }
        if (needRequest.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // Overlay access is only granted on its settings screen, so the screen opens when it
            // is not yet allowed.
            boolean canRequest = Settings.canDrawOverlays(getActivity());
            if (!canRequest) {
                startActivityForResult
                        (
                                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(CommonUtils.newStringBuilder("package:").append(getActivity().getPackageName()).toString())), 7777
                        );
                pendingSettings++;
                shouldReturn = true;
            }
        }
        // Example: with both special permissions missing, two screens open, pendingSettings is 2
        // and no dialog is shown yet.
        if (!shouldReturn) {
            requestPermissions(needRequest.toArray(new String[needRequest.size()]), 7777);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pre-decrement counts returns: with 2 pending, the first return leaves 1 and exits,
        // the second leaves 0 and continues. The result code is ignored because the real state is
        // checked later.
        if (requestCode != 7777 || --pendingSettings > 0) {
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (PermissionEntry entry : holder.permissions) {
            needRequest.add(entry.permission);
        }
        // The special permissions are included again; their dialog results are replaced by the
        // live settings state afterwards.
        requestPermissions(needRequest.toArray(new String[needRequest.size()]), 7777);
    }

    /**
     * Uses the activity captured in onAttach. Every terminal path ends here: the fragment removes itself.
     */
    public final void exit() {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentSwitcher switcher = new FragmentSwitcher(fm);
        switcher.remove(this);
        switcher.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without a callback there is no one to report to, so the fragment just leaves.
        if (callback == null) {
            exit();
            return;
        }
        // An empty array means the request was interrupted; neither callback method is called.
        if (grantResults.length == 0) {
            exit();
            return;
        }
        // The dialog cannot grant install or overlay access, so those results are taken from the
        // current settings state instead.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permissions[i])) {
                if (AppContextHolder.isAtLeastO()) {
                    boolean canRequest = getActivity().getPackageManager().canRequestPackageInstalls();
                    if (canRequest) {
                        grantResults[i] = PackageManager.PERMISSION_GRANTED;
                    } else {
                        grantResults[i] = PackageManager.PERMISSION_DENIED;
                    }
                } else {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;
                }
            }
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permissions[i])) {
                boolean canRequest = Settings.canDrawOverlays(getActivity());
                if (canRequest) {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;
                } else {
                    grantResults[i] = PackageManager.PERMISSION_DENIED;
                }
            }
            // These two permissions only exist from API 26, so on older versions they count as
            // granted.
            if ((permissions[i].equals(Manifest.permission.ANSWER_PHONE_CALLS) || permissions[i].equals(Manifest.permission.READ_PHONE_NUMBERS)) && (!AppContextHolder.isAtLeastO())) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        // Example: three asked and two granted gives 2 against 3, taking the denial path.
        if (granted.size() != permissions.length) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied.add(permissions[i]);
                }
            }
            // True when some denied permission is one only settings can change, telling the caller
            // to send the user there.
            boolean shouldLetuserConfig = false;
            Activity activity = getActivity();
            for (String per : denied) {
                // Settings-only permissions are skipped; their denial never sets the flag.
                if (per.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES))
                    continue;
                if (per.equals(Manifest.permission.SYSTEM_ALERT_WINDOW))
                    continue;
                if (per.equals(Manifest.permission.ANSWER_PHONE_CALLS) || per.equals(Manifest.permission.READ_PHONE_NUMBERS)) {
                    if (AppContextHolder.isAtLeastO()) {
                        //do nothing
                    } else {
                        continue;
                    }
                }
                // A permission still denied whose rationale the system would not show counts as
                // settings-only; the first such match ends the scan.
                if (activity.checkSelfPermission(per) == PackageManager.PERMISSION_DENIED &&
                        !activity.shouldShowRequestPermissionRationale(per)) {
                    shouldLetuserConfig = true;
                    break;
                }
            }
            if (callback != null) {
                callback.onResult(shouldLetuserConfig);
            }
            exit();
            return;
        }
        finishRequest();
    }

    /**
     * Shared success path: notifies onFinished, if a callback is set, then removes the fragment.
     */
    public final void finishRequest() {
        if (callback != null) {
            callback.onFinished();
        }
        exit();
    }

    /**
     * The overrides from here on only forward lifecycle and visibility events to the analytics
     * tracking helper after the framework call.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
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
