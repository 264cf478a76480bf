package app.ui.callback2;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ActivityRouteInvoker implements Function1<Boolean, Object> {
    public final RectificationEditDataActivity activity;

    public ActivityRouteInvoker(RectificationEditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Boolean isOk) {
        // Throws NullPointerException if no activity was given.
        Objects.requireNonNull(activity);
        RouterUtils.selectPhotoWithPermission(
                RouterUtils.INSTANCE, activity,
                1,
                null,
                0,
                false,
                null,
                null,
                new PhotoSelectCallback(activity),
                124);
        return null;
    }
}
