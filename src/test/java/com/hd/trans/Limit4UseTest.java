package com.hd.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.limit4Use.Limit4Use;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import run.StandInRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A free user gets the free uses the host sets for a code (1025, text translation); once they are
 * spent, the code is blocked and the host's intercept runs (it opens sign-in or the cashier).
 */
@RunWith(StandInRunner.class)
public class Limit4UseTest {
    private final List<Integer> intercepted = new ArrayList<>();
    private final List<Integer> spent = new ArrayList<>();

    /** The host's listener for a user who is not VIP: no code is free of limits. */
    private final Limit4UseListenner freeUser = new Limit4UseListenner() {
        @Override public boolean rule(int code) { return false; }
        @Override public void intercept(int code) { intercepted.add(code); }
        @Override public void success(int code, int count, long time) { spent.add(count); }
        @Override public void interceptPermission(AppCompatActivity a, int code, String[] p, PermissionCallback c) { }
    };

    /** The module's check before a gated action (as the translation screens make it). */
    private boolean check(int code) {
        if (!freeUser.rule(code)) {
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(code);
            if (bean == null || bean.getCount() <= 0) {
                freeUser.intercept(code);
                return false;
            }
        }
        return true;
    }

    /** The module's spending of a use after the action. */
    private void spend(int code) {
        Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(code);
        DataBaseMgr.getInstance().subLimitCount(bean);
        freeUser.success(code, DataBaseMgr.getInstance().getLimit2Code(code).getCount(), 0);
    }

    @Test
    public void blocksAFreeUserAfterTheFreeUsesAndCallsTheHostsIntercept() {
        TransInit.Builder(RuntimeEnvironment.getApplication()).build();
        assertFalse(check(1025));                       // no free uses set yet: blocked
        Limit4Use.getInstance().setLimitAllRule(() -> Limit4Use.getInstance().setLimitRule(1025, 0, 2));
        assertTrue(check(1025));
        spend(1025);
        assertTrue(check(1025));
        spend(1025);
        assertFalse(check(1025));                       // both free uses spent
        assertEquals(List.of(1025, 1025), intercepted);
        assertEquals(List.of(1, 0), spent);
        assertTrue(check(1027) == false && intercepted.size() == 3);   // other codes have their own counters
    }
}
