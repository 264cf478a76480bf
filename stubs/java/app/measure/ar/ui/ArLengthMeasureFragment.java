/* Stand-in for the Huawei AR Engine (com.huawei.hiar, not on Maven Central) measuring fragment the
 * AR screens use on Huawei devices: the engine can't be had, so once its view is made the fragment
 * tells its listener the device is not capable (-3, as ArMeasureFragment does), and measures nothing. */
package app.measure.ar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.measure.ar.config.ColorPalette;
import app.measure.listener.MeasureListener;
import app.measure.listener.StatusListener;

public class ArLengthMeasureFragment extends Fragment implements StatusListener {
    public static final class Settings {
        public ColorPalette palette;
    }

    public MeasureListener listener;
    public ColorPalette palette;
    public final Settings settings = new Settings();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (listener != null) listener.onModeSwitched(-3);
    }

    @Override public void onProgress(int progress) { }
    @Override public String getLabel() { return "m"; }
    @Override public void onCancel() { }
    @Override public void clear() { }
}
