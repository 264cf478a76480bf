package run;

import app.di.AppComponent;
import app.network.api.UserApi;
import app.settings.AppPreferences;
import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.model.bean.RCApiUser;
import com.teldabex.tibetanlanguage.model.bean.RCPayWay;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.server.StandInServer;

/** The state a paying user's app is in: signed in by phone, a year's order paid, the profile polled and stored as the signed-in user (as the cashier does it). */
public final class PaidVip {
    private PaidVip() {
    }

    public static void signIn(String phone) throws InterruptedException {
        AppComponent app = (AppComponent) RecognizeApp.Companion.getInstance().generatedComponent();
        UserApi users = app.userApi();
        AppPreferences.INSTANCE.setUser(BuildersKt.<RCApiUser>runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> users.phoneLogin(phone, StandInServer.smsCode(phone), null, c)).getUserinfo());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> users.startPay(68f, 1383, RCPayWay.WECHAT, "", c));
        StandInServer.markPaid(StandInServer.lastOrder());
        app.liveUser().setValue(BuildersKt.<RCApiUser>runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> users.payOrder(StandInServer.lastOrder(), c)).getUserinfo());
    }
}
