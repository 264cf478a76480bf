/*
 * When its view is tapped, opens the file at a fixed path with the given activity by delegating to
 * AppContextHolder.openFile, then logs the click to Sensors analytics.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ocr.viewmodel.AppContextHolder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPathClickListener implements View.OnClickListener {
    public final AppCompatActivity context;
    public final String path;

    public OpenPathClickListener(AppCompatActivity context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity context = this.context;
        String path = this.path;
        // Both values are set once in the constructor, and these checks throw if either is null.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(path, "$path");
        AppContextHolder.openFile(context, path);
SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
