/*
 * Runs the area-measuring screen: it loads the OCR result's original image into a PolygonView,
 * lets the user trace a polygon on it, and keeps the hint text and the action buttons in step with
 * the view's border-click callback. calculateArea later turns the traced points into an area with
 * a shoelace sum, works out where the area label goes, writes the formatted total into the OCR
 * result, saves the rendered bitmap and hands the result to the parent fragment when that parent
 * implements OcrResultListener. ocrResult must be assigned before the view is created. The
 * remaining lifecycle overrides call super and then only forward the event to the analytics
 * helper.
 */
package app.measure.area;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.util.util.CommonUtils;
import app.util.ImageLoader;
import app.util.SensorsEventTracker;
import app.ui.callback3.OcrResultListener;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.ui.dialog.EditTextDialog;
import com.teldabex.tibetanlanguage.ui.view.PolygonView;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.QuickToast;
import com.hd.trans.ui.base.TransInit;
import com.hudun.sensors.bean.HdContextProperties;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Locale;

public class AreaMeasureFragment extends Fragment {
    /**
     * Holds the points, scaled points, area value and label position that calculateArea reads and
     * writes.
     */
    public PolygonView polygonView;
    /**
     * Set only when the parent fragment implements OcrResultListener; if it stays null,
     * calculateArea skips delivery.
     */
    public OcrResultListener callback;
    /**
     * Shared with the PolygonView and answered by BorderLengthInputListener.
     */
    public EditTextDialog editDialog;
    public QuickToast toast;
    public Context context;
    public View undoButton;
    public TextView hintText;
    public View confirmButton;
    public View redoButton;
    public View editButton;
    /**
     * Must be set before onCreateView, which loads its original file; calculateArea writes the
     * area text into it.
     */
    public RCOcrResultBean ocrResult;
    /**
     * Makes calculateArea compute the area and save the photo at most once per fragment instance.
     */
    public boolean resultSaved = false;

    /**
     * Step 1 is shown while the polygon is open, 2 once it is closed without a border length, and
     * 3 once lastBorderLength is set; only steps 1 and 2 log a view event, and any other value
     * changes nothing.
     */
    public final void showStepHint(int step) {
        switch (step) {
            case 1:
                this.hintText.setText(R.string.desc_select_area_step_1);
                SensorsEventTracker.trackView(SensorsEventTracker.INSTANCE, "", "", "面积测量步骤1", "", new HdContextProperties(), 0);
                break;
            case 2:
                this.hintText.setText(R.string.desc_select_area_step_2);
                SensorsEventTracker.trackView(SensorsEventTracker.INSTANCE, "", "", "面积测量步骤2", "", new HdContextProperties(), 0);
                break;
            case 3:
                this.hintText.setText(R.string.desc_select_area_step_3);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_area_measure, container, false);
        this.context = this.getContext();
        this.toast = new QuickToast(this.context);
        this.editDialog = new EditTextDialog(this.context);
        // Limits the border-length dialog to numeric input with an optional decimal part.
        this.editDialog.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof OcrResultListener) {
            this.callback = (OcrResultListener) parentFragment;
        }
        this.polygonView = inflate.findViewById(R.id.polygon);
        this.undoButton = inflate.findViewById(R.id.btn_undo);
        this.confirmButton = inflate.findViewById(R.id.btn_confirm);
        this.redoButton = inflate.findViewById(R.id.btn_redo);
        this.editButton = inflate.findViewById(R.id.btn_edit);
        this.hintText = inflate.findViewById(R.id.txt_hint);
        this.editDialog.setCallback(new BorderLengthInputListener(this));
        this.polygonView.editTextDialog = this.editDialog;
        // All three action buttons start disabled and dimmed to 0.6 alpha until the first
        // border-click callback updates them.
        this.undoButton.setEnabled(false);
        this.undoButton.setAlpha(0.6f);
        this.redoButton.setEnabled(false);
        this.redoButton.setAlpha(0.6f);
        this.confirmButton.setEnabled(false);
        this.confirmButton.setAlpha(0.6f);
        this.polygonView.setOnBorderClickListener(new PolygonView.OnBorderClickListener() {
            @Override
            public void onBorderClick(int poke, int peek) {
                TransInit.getTrackerListener().view("面积精准测量边长页");
                // The first argument gates confirm, the second gates undo and redo; for example
                // (0, 2) enables undo and redo but leaves confirm dimmed.
                boolean valid = poke > 0;
                boolean backValid = peek > 0;
                AreaMeasureFragment.this.undoButton.setEnabled(backValid);
                AreaMeasureFragment.this.undoButton.setAlpha(backValid ? 1f : 0.6f);
                AreaMeasureFragment.this.redoButton.setEnabled(backValid);
                AreaMeasureFragment.this.redoButton.setAlpha(backValid ? 1f : 0.6f);
                AreaMeasureFragment.this.confirmButton.setEnabled(valid);
                AreaMeasureFragment.this.confirmButton.setAlpha(valid ? 1f : 0.6f);
                // A closed polygon whose lastBorderLength is still -1 is waiting for a side
                // length, so it gets step 2.
                if (AreaMeasureFragment.this.polygonView.isClosed()) {
                    if (AreaMeasureFragment.this.polygonView.lastBorderLength != -1) {
                        AreaMeasureFragment.this.showStepHint(3);
                    } else {
                        AreaMeasureFragment.this.showStepHint(2);
                    }
                } else {
                    AreaMeasureFragment.this.showStepHint(1);
                }
            }
        });
        // Dereferences ocrResult, so it must be non-null by this point.
        ImageLoader.with(context).load(this.ocrResult.getOriginalFile()).into(this.polygonView);
        this.undoButton.setOnClickListener(new PolygonUndoListener(this));
        this.confirmButton.setOnClickListener(new UndoPointClickListener(this));
        this.redoButton.setOnClickListener(new ClearPolygonClickListener(this));
        this.editButton.setOnClickListener(new ConfirmClickListener(this));
        return inflate;
    }

    /**
     * The work inside runs once, guarded by resultSaved, but the callback fires on every call, so
     * a repeat call resends the first result.
     */
    public final void calculateArea() {
        if (!this.resultSaved) {
            this.resultSaved = true;
            PolygonView view = this.polygonView;
            // Shoelace formula over the scaled points
            double area = 0;
            for (int i = 0; i < view.scaledPoints.size(); i++) {
                PointF cur = view.scaledPoints.get(i);
                PointF next;
                // The last point pairs with index 0 so the closing edge is counted.
                if (i == view.scaledPoints.size() - 1) {
                    next = view.scaledPoints.get(0);
                } else {
                    next = view.scaledPoints.get(i + 1);
                }
                // For the square (0,0),(2,0),(2,2),(0,2) the cross terms are 0, 4, 4 and 0, giving
                // a sum of 8 and an areaValue of 4.
                area = area + (cur.x * next.y - next.x * cur.y);
            }
            // abs makes the result the same for clockwise and counter-clockwise point order.
            view.areaValue = Math.abs(area) * 0.5;
            ArrayList<PointF> poke = new ArrayList<>();
            // Copies every point except the last, so view.points needs at least two entries for
            // poke.get(0) below to succeed.
            for (int i = 0; i < view.points.size() - 1; i++) {
                poke.add(view.points.get(i));
            }
            // Centroid of the polygon, relative to its first point, where the area label is drawn
            PointF anchor = poke.get(0);
            float areaSum = 0;
            float areaCx = 0;
            float areaCy = 0;
            // Starting with the last point as the previous one lets the first pass cover the
            // closing edge.
            int previousIndex = poke.size() - 1;
            for (int i = 0; i < poke.size(); i++) {
                PointF curPoint = poke.get(i);
                PointF previousPoint = poke.get(previousIndex);
                float dxPrev = previousPoint.x - anchor.x;
                float dyPrev = previousPoint.y - anchor.y;
                float dxCur = curPoint.x - anchor.x;
                float computeOffsetValue = CommonUtils.computeOffsetValue(curPoint.y, anchor.y, dxPrev, dxCur * dyPrev);
                areaSum += computeOffsetValue;
                areaCx += (curPoint.x + previousPoint.x - 2 * anchor.x) * computeOffsetValue;
                areaCy += (curPoint.y + previousPoint.y - 2 * anchor.y) * computeOffsetValue;
                previousIndex = i;
            }
            areaSum = areaSum * 3;
            // The weighted sums are divided by three times the summed terms, and the anchor is
            // added back to return to view coordinates.
            view.areaLabelPoint = new PointF(areaCx / areaSum + anchor.x, areaCy / areaSum + anchor.y);
            // Requests a redraw so the view shows the new label position.
            view.invalidate();
            double valueCopy = view.areaValue;
            // For example, an area of 4.0 with unit string "cm" gives "4.00 cm", and the squared
            // sign is appended below.
            String value = String.format(Locale.CHINA, "%.2f %s", valueCopy, this.polygonView.getUnitTypeString());
            this.ocrResult.setSelectContent("合计面积：" + value + "²");
            Bitmap bitmap = this.polygonView.getResultBitmap();
            String resultPath = RCOcrType.AreaMeasure.getOcr();
            // Saves the rendered polygon as a JPEG at the path taken from RCOcrType.AreaMeasure.
            FileUtils.INSTANCE.savePhoto(bitmap, true, Bitmap.CompressFormat.JPEG, resultPath);
        }
        if (this.callback != null) {
            this.callback.onResult(this.ocrResult);
        }
    }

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
