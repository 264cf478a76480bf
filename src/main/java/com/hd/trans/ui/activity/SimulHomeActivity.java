/*
 * Runs the simultaneous-interpretation home screen by placing either a normal or an interpret
 * fragment into the fragment_view container. Which fragment is shown depends on whether non-empty
 * "fromLang" and "toLang" extras arrived. The static open methods store a shared limit listener
 * and transition mode before launching, and finish reads that mode to pick the exit animation.
 * checkLimit gates use through the listener and the database limit row, and for code 1033 it
 * starts a countdown timer. recordLimitUsage and recordTimeLimitUsage later deduct the time or
 * count that was used and report what remains. Back presses and touches go to the current
 * SimulBaseFragment first.
 */
package com.hd.trans.ui.activity;

import common.trans.core.framework.permission.PermissionResultListener;
import app.ui.callback.HomeLimitTimer;
import common.trans.core.utils.PermissionHelper2;
import common.trans.core.utils.TransitionMode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.fragment.SimulBaseFragment;
import com.hd.trans.ui.fragment.SimulInterpretFragment;
import com.hd.trans.ui.fragment.SimulNormalFragment;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.PermissionCallback;

import java.util.List;

public class SimulHomeActivity extends BaseActivity {

    //声音传译 主界面 activity

    public SimultaneousModel model;
    /**
     * Registered as a lifecycle observer in initData and removed again in onDestroy.
     */
    public HdRecognitionComponent recognitionComponent;
    public Fragment fragment = null;
    public boolean hasLanguageExtras;

    /**
     * Set by checkLimit: timeLimited for code 1033 with time left, countLimited for other codes
     * with count left.
     */
    public boolean timeLimited = false;
    public boolean countLimited = false;
    public CountDownTimer limitTimer;
    /**
     * Wall-clock millis when the current limit timer started; the record methods subtract it from
     * now to get the time used.
     */
    public long limitStartTime = 0;

    /**
     * Last code passed to checkLimit; recordLimitUsage reads it to pick the row to charge.
     */
    public int limitCode;

    /**
     * These are static, so they are shared by every instance, and whatever the latest open call
     * wrote is what finish and checkLimit see.
     */
    public static TransitionMode transitionMode = TransitionMode.normal;
    public static Limit4UseListenner limitListener;
    public static boolean bundleOpened;

    /**
     * Sends no language extras, so initData uses the saved voice languages and shows the normal
     * fragment.
     */
    public static void open(Context context, Limit4UseListenner limitListenner) {
        limitListener = limitListenner;
        Intent intent1 = new Intent(context, SimulHomeActivity.class);
        context.startActivity(intent1);
    }

    public static void openBottomIn(Activity activity, String fromLanguage, String toLanguage,
                                    Limit4UseListenner limitListenner) {
        limitListener = limitListenner;
        Intent intent1 = new Intent(activity, SimulHomeActivity.class);
        intent1.putExtra("fromLang", fromLanguage);
        intent1.putExtra("toLang", toLanguage);
        activity.startActivity(intent1);
        // Set after startActivity, but still before the new activity can finish, which is the only
        // place this field is read.
        transitionMode = TransitionMode.bottom;
        activity.overridePendingTransition(R.anim.trans_bottom_in, R.anim.trans_no_change);
    }

    public static void openBottomIn(Activity activity, Limit4UseListenner limitListenner) {
        // Null extras count as empty, so this overload opens the normal fragment.
        openBottomIn(activity, null, null, limitListenner);
    }

    public static void openCenterIn(Activity activity, Limit4UseListenner limitListenner) {
        limitListener = limitListenner;
        transitionMode = TransitionMode.center;
        Intent intent1 = new Intent(activity, SimulHomeActivity.class);
        activity.startActivity(intent1);
        activity.overridePendingTransition(R.anim.trans_center_in, R.anim.trans_no_change);
    }

    public static void open(Activity activity, Limit4UseListenner limitListenner, Bundle bundle) {
        limitListener = limitListenner;
        Intent intent1 = new Intent(activity, SimulHomeActivity.class);
        // The bundle is passed as activity options; with transitionMode normal, this flag stops
        // finish from forcing a zero-length exit animation.
        bundleOpened = true;
        activity.startActivity(intent1, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simul_frame;
    }

    /**
     * Returns true when use may go ahead. The checks run in order: no listener,
     * listener.rule(1033) true, code 1033 with time left (which restarts the timer), or another
     * code with count left. Otherwise it clears the relevant flag, calls intercept(code) and
     * returns false. rule is always asked about 1033, whatever code is passed.
     */
    public boolean checkLimit(int code) {
        limitCode = code;
        if (limitListener == null)
            return true;

        if (limitListener.rule(1033)) {
            return true;
        }

        Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(code);
        if (limit4UseBean != null) {
            if (code == 1033) {
                //计时次数
                if (limitTimer != null) {
                    limitTimer.cancel();
                    limitTimer = null;
                }

                if (limit4UseBean.getTime() > 0) {
                    timeLimited = true;
                    limitStartTime = System.currentTimeMillis();
                    // The timer gets one extra tick of slack. For example, 60000 ms left gives a
                    // 61000 ms timer that ticks every 1000 ms.
                    limitTimer = new HomeLimitTimer(this, limit4UseBean.getTime() + 1000, 1000);
                    limitTimer.start();
                    return true;
                } else {
                    timeLimited = false;
                }
            } else if (limit4UseBean.getCount() > 0) {
                //计数次数
                countLimited = true;
                return true;
            } else {
                countLimited = false;
            }
        } else {
            // With no limit row, both flags are cleared and any running timer is stopped before
            // interception.
            timeLimited = false;
            countLimited = false;

            if (limitTimer != null) {
                limitTimer.cancel();
                limitTimer = null;
            }
        }
        limitListener.intercept(code);
        return false;
    }

    @Override
    public void onBackPressed() {
        // The hosted fragment gets the first chance, and a true result from onBackPressed2
        // consumes the press.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        if(fragment instanceof SimulBaseFragment && ((SimulBaseFragment) fragment).onBackPressed2()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        // Returning true here stops the event from reaching the view hierarchy.
        if(fragment instanceof SimulBaseFragment && ((SimulBaseFragment) fragment).onTouchEvent(ev)) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initFragmentView();

        model = new ViewModelProvider(this).get(SimultaneousModel.class);

        String from = getIntent().getStringExtra("fromLang");
        String to = getIntent().getStringExtra("toLang");

        // Both extras must be non-empty for the interpret page. On recreation (savedInstanceState
        // non-null) the fragment manager restores the fragment, so adding it again would stack a
        // duplicate.
        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            hasLanguageExtras = true;
            if (savedInstanceState == null) {
                showFragment(1);
            }
        } else {
            from = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage();
            to = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage();
            if (savedInstanceState == null) {
                showFragment(0);
            }
            hasLanguageExtras = false;
        }

        // The names come from the extras or the preferences, and the language rows are looked up
        // by name in the database.
        model.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName(from));
        model.setToLanguage(DataBaseMgr.getInstance().getLanguageByName(to));

        recognitionComponent = new HdRecognitionComponent(false);
        getLifecycle().addObserver(recognitionComponent);

        NotificationUtil.getInstance().checkNotification(this);
    }

    public final void initFragmentView() {
        FrameLayout fragmentview = findViewById(R.id.fragment_view);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps it from ticking against a destroyed activity.
        super.onDestroy();
        getLifecycle().removeObserver(recognitionComponent);
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }

        model.getFromLanguage().removeObservers(this);
        model.getToLanguage().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        TransInit.getTrackerListener().view("同声传译首页");
    }

    @Override
    public void finish() {
        super.finish();
        // Center and bottom launches get matching exit slides. A normal launch gets no animation
        // unless it was opened with an options bundle, in which case the default applies.
        if (transitionMode == TransitionMode.center) {
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_center_out);
        } else if (transitionMode == TransitionMode.bottom) {
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_bottom_out);
        } else if (!bundleOpened) {
            overridePendingTransition(0, 0);

        }
    }

    /**
     * Charges the row of the last checked code. For 1033, the elapsed time is subtracted; for
     * example, starting at T and calling at T+15000 subtracts 15000 ms. For other codes the count
     * drops by one. The row is re-read afterwards so success reports the stored remainder. Nothing
     * is charged once the row has no time or count left. limitListener must be set.
     */
    public void recordLimitUsage() {
        Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(limitCode);
        if (limit4UseBean != null) {
            if (limitCode == 1033) {
                //计时次数
                if (limit4UseBean.getTime() > 0) {
                    long duration = System.currentTimeMillis() - limitStartTime;
                    DataBaseMgr.getInstance().subLimitTime(limit4UseBean, duration);
                    limitListener.success(limitCode, 0, DataBaseMgr.getInstance().getLimit2Code(limitCode).getTime());
                }
            } else {
                //计数次数
                if (limit4UseBean.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit4UseBean);
                    limitListener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0);
                }
            }
        }
    }

    /**
     * Always charges code 1033 from limitStartTime. The 1033 row and limitListener must both
     * exist.
     */
    public void recordTimeLimitUsage() {
        Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(1033);
        if (limit4UseBean.getTime() > 0) {
            long duration = System.currentTimeMillis() - limitStartTime;
            DataBaseMgr.getInstance().subLimitTime(limit4UseBean, duration);
            limitListener.success(1033, 0, DataBaseMgr.getInstance().getLimit2Code(1033).getTime());
        }
    }

    /**
     * 0 builds the normal fragment and 1 builds the interpret fragment; any other value reuses the
     * previous fragment field. The interpret page goes on the back stack only when the container
     * already holds a fragment, so back returns to that page. Its commit waits for the
     * RECORD_AUDIO path: the listener's interceptPermission callback, a permission that is already
     * granted, or onGranted from request 5055. A denial goes to handleDenied. The normal page
     * commits at once.
     */
    public void showFragment(int showInterpret) {
        if (showInterpret == 0) {
            fragment = new SimulNormalFragment();
        } else if (showInterpret == 1) {
            fragment = new SimulInterpretFragment();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragment_view, fragment, fragment.getClass().getName());
        if (showInterpret != 0) {
            String tag = fragment.getClass().getName();
            if (supportFragmentManager.findFragmentById(R.id.fragment_view) != null) {
                transaction.addToBackStack(tag);
            }
            // permissionHelper is a field inherited from BaseActivity.
            permissionHelper = new PermissionHelper2(getSupportFragmentManager());
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            // the interpret page is only committed once recording is permitted
            if (limitListener != null) {
                limitListener.interceptPermission(this, 1033, permissions, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        transaction.commit();
                    }
                });
            } else if (permissionHelper.hasPermissions(this, permissions)) {
                transaction.commit();
            } else {
                requestPermission(permissions, 5055, new PermissionResultListener() {
                    @Override
                    public void onGranted(int requestCode) {
                        transaction.commit();
                    }

                    @Override
                    public void onResult(boolean allGranted, int requestCode, List<String> deniedList) {
                        if (!allGranted) {
                            PermissionHelper2.handleDenied(SimulHomeActivity.this);
                        }
                    }

                    @Override
                    public void onDenied(int requestCode, List<String> pendingList) {

                    }
                });
            }
        } else {
            transaction.commit();
        }
    }

    /**
     * Passes the current pair in, with _from marking which side is being picked. The boolean
     * returned by the dialog chooses which model value changes, and preferences are not written
     * here.
     */
    public void showLanguageDialog(boolean _from) {
        SelectLanguageDialog languageDialog = SelectLanguageDialog.newInstance(model.getFromLanguage().getValue(), model.getToLanguage().getValue(),
                _from, true, false);
        languageDialog.setOnLanguageChangedListener((languageBean, from1) -> applyLanguage(languageBean, from1));
        languageDialog.show(getSupportFragmentManager(), "VoiceHomeActivity");
    }

    private void applyLanguage(HuDunLanguage languageBean, boolean from) {
        if (from) {
            model.setFromLanguage(languageBean);
        } else {
            model.setToLanguage(languageBean);
        }
    }
}
