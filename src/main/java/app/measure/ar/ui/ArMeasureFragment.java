/*
 * Runs an ARCore/Sceneform measuring view. Each frame it hit-tests the screen center to move a
 * marker, and each call to onCancel drops an anchor there, building either a two-point distance or
 * a closed polygon whose area is computed. onCancel and onUpdate share the anchors list, the live
 * segment node dataModel and its label labelRenderable: onCancel creates the segment after a new
 * anchor, and onUpdate stretches it from the last anchor to the marker and rewrites its text.
 * Readings, plane tracking and negative error codes go to listener. onViewCreated must pass its
 * device checks before the update listener, vibrator, materials and overlay text are set up, and
 * onProgress switches the mode in recordBean and clears the anchors.
 */
package app.measure.ar.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.util.util.CommonUtils;
import app.measure.ar.config.ColorPalette;
import app.measure.listener.MeasureListener;
import app.measure.listener.StatusListener;
import app.ocr.viewmodel.AppContextHolder;

import com.bravotra.measurear.R;
import com.google.ar.core.Anchor;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.rendering.ViewSizer;
import com.google.ar.sceneform.ux.ArFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ArMeasureFragment extends ArFragment implements Scene.OnUpdateListener, StatusListener {

    /**
     * Placed anchors in tap order; index 0 is the vertex the marker snaps to and closes on, and
     * the last entry is where the live segment starts.
     */
    public final ArrayList<AnchorNode> anchors;
    /**
     * Measuring mode, written only by onProgress (which also clears anchors) and read by onCancel.
     */
    public int recordBean;
    /**
     * Distance of the last plane hit inside a polygon; onUpdate reuses it to place the marker at
     * the same depth in front of the camera when nothing is hit.
     */
    public float recordViewModelLazy;
    /**
     * Marker node that follows the screen center; onUpdate creates it on its first frame with a
     * frame and keeps it for the fragment's life.
     */
    public AnchorNode dataBinding;
    /**
     * Live segment node, a child of the newest anchor; set to null once a segment is final, which
     * stops onUpdate from resizing it.
     */
    public AnchorNode dataModel;
    /**
     * Label of the live segment; it is built asynchronously, so onUpdate draws nothing until it is
     * set.
     */
    public ViewRenderable labelRenderable;
    public Vibrator pendingRequestCode;
    public TextView voicePlayUtil;
    /**
     * The three materials are loaded asynchronously in onViewCreated: selectedMaterial colors a
     * polygon's first vertex, fileTranslateRecord the segments and createTime the anchor spheres.
     */
    public Material selectedMaterial;
    public Material fileTranslateRecord;
    public Material createTime;
    public MeasureListener listener;
    public ColorPalette palette;
    public final ViewSizer isVisible;

    public ArMeasureFragment(ColorPalette palette) {
        this.palette = palette;
        anchors = new ArrayList<>();
        isVisible = new ViewSizer() {
            @Override
            public Vector3 getSize(View view) {
                // A fixed 0.15 by 0.06 world-unit size, so every label keeps the same size in the
                // scene whatever the pixel size of its view.
                return new Vector3(0.15f, 0.06f, 1);
            }
        };
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        // Calls ArFragment's own per-frame handling first, then places the marker, snaps it and
        // updates the live segment.
        super.onUpdate(frameTime);
        Frame frame = getArSceneView().getArFrame();
        if (null == frame) return;
        // onMeasureStart fires for each updated plane that is tracking, so it can fire several
        // times in one frame and again on later frames.
        for (Plane plane : frame.getUpdatedTrackables(Plane.class)) {
            if (TrackingState.TRACKING == plane.getTrackingState()) {
                if (null != listener) listener.onMeasureStart();
            }
        }
        // Hit test at the center of the scene view, the point the marker tracks.
        List<HitResult> hitResults = frame.hitTest(getArSceneView().getWidth() / 2f, getArSceneView().getHeight() / 2f);
        Vector3 hitVector3 = null;
        if (hitResults != null && !hitResults.isEmpty()) {
            boolean autoContinue = false;
            for (HitResult hit : hitResults) {
                Trackable trackable = hit.getTrackable();
                Pose pose = hit.getHitPose();
                // Prefers the first hit on a plane inside that plane's polygon, and remembers its
                // distance for the fallback below.
                if (trackable instanceof Plane && ((Plane) trackable).isPoseInPolygon(pose)) {
                    autoContinue = true;
                    hitVector3 = new Vector3(pose.tx(), pose.ty(), pose.tz());
                    recordViewModelLazy = hit.getDistance();
                    break;
                }
            }
            // With no such plane hit, the first hit of any kind is used.
            if (!autoContinue) {
                if (hitResults.size() > 0) {
                    Pose pose = hitResults.get(0).getHitPose();
                    hitVector3 = new Vector3(pose.tx(), pose.ty(), pose.tz());
                } else {
                    Pose pose = frame.getCamera().getPose();
                    hitVector3 = new Vector3(pose.tx(), pose.ty(), pose.tz());
                    float[] zAxisFloat = pose.getZAxis();
                    Vector3 zAxis = new Vector3(zAxisFloat[0], zAxisFloat[1], zAxisFloat[2]);
                    hitVector3 = Vector3.add(hitVector3, zAxis.scaled(-recordViewModelLazy));
                }
            }
        } else {
            // No hits: the point lies along the camera's forward direction (ARCore cameras look
            // down -Z) at the remembered distance; camera at the origin looking down -Z with a
            // distance of 1.2 gives (0, 0, -1.2).
            Pose pose = frame.getCamera().getPose();
            hitVector3 = new Vector3(pose.tx(), pose.ty(), pose.tz());
            float[] zAxisFloat = pose.getZAxis();
            Vector3 zAxis = new Vector3(zAxisFloat[0], zAxisFloat[1], zAxisFloat[2]);
            hitVector3 = Vector3.add(hitVector3, zAxis.scaled(-recordViewModelLazy));
        }

        if (null == dataBinding) {
            dataBinding = new AnchorNode();
            dataBinding.setParent(getArSceneView().getScene());
            // The marker's cylinder is attached once its material is ready, so for the first
            // frames the node exists but is invisible.
            MaterialFactory.makeOpaqueWithColor(requireContext(),
                            toSceneColor(palette.markerColor))
                    .thenAccept(
                            marker -> {
                                ModelRenderable markerRenderable =
                                        ShapeFactory.makeCylinder(0.002f, 0.004f, Vector3.zero(), marker);
                                markerRenderable.setShadowCaster(false);
                                markerRenderable.setShadowReceiver(false);
                                dataBinding.setRenderable(markerRenderable);
                            });
        }

        Vector3 up = Vector3.up();
        Vector3 diff = Vector3.subtract(getArSceneView().getScene().getCamera().getWorldPosition(), hitVector3);
        // Turns the marker to face the camera.
        Quaternion localToWorldRotation = Quaternion.lookRotation(diff, up);

        dataBinding.setWorldRotation(localToWorldRotation);
        dataBinding.setWorldPosition(hitVector3);

        // Snapping needs at least three placed anchors, so a closed shape has three vertices or
        // more.
        if (2 < anchors.size()) {
            AnchorNode firstAnchorNode = anchors.get(0);
            Vector3 firstAnchor = firstAnchorNode.getWorldPosition();
            // Within 0.05 of the first anchor the marker jumps onto it; a hit 0.03 away snaps, one
            // 0.06 away does not.
            if (0.05f >= distanceBetween(firstAnchor, hitVector3)) {
                if (!firstAnchorNode.getName().equals("closed")) {
                    dataBinding.setWorldPosition(firstAnchor);
                }
                // Vibrates for 200 ms only when the name is still empty, so staying near the first
                // vertex vibrates once per approach.
                if (firstAnchorNode.getName().isEmpty()) {
                    if (pendingRequestCode.hasVibrator()) pendingRequestCode.vibrate(200);
                    firstAnchorNode.setName("adsorbed");
                }
            } else {
                // Moving away clears "adsorbed" so the next approach vibrates again; a "closed"
                // name is kept, which also stops snapping.
                if (!firstAnchorNode.getName().equals("closed")) {
                    firstAnchorNode.setName("");
                }
            }
        }

        if (1 <= anchors.size()) {
            if (null != dataModel) {
                if (null != labelRenderable) {
                    AnchorNode secondAnchor = anchors.get(anchors.size() - 1);
                    Vector3 point1 = secondAnchor.getWorldPosition();
                    Vector3 point2 = dataBinding.getWorldPosition();
                    Vector3 difference = Vector3.subtract(point1, point2);
                    Vector3 directionFromTopToBottom = difference.normalized();
                    Quaternion rotationFromAToB = Quaternion.lookRotation(directionFromTopToBottom, Vector3.up());
                    // A thin box whose length is the distance from the last anchor to the marker,
                    // placed at their midpoint and turned along the line between them.
                    ModelRenderable modelRenderable =
                            ShapeFactory.makeCube(new Vector3(.005f, .001f, difference.length()),
                                    Vector3.zero(),
                                    fileTranslateRecord);
                    modelRenderable.setShadowCaster(false);
                    dataModel.setRenderable(modelRenderable);
                    dataModel.setWorldPosition(Vector3.add(point1, point2).scaled(.5f));
                    dataModel.setWorldRotation(rotationFromAToB);

                    double distant = distanceBetween(point1, point2);
                    // Two decimals plus the unit, for example 1.234 gives "1.23 m".
                    String format = String.format(Locale.CHINA, "%.2f %s", distant, getLabel());
                    ((TextView) labelRenderable.getView()).setText(format);
                    if (null != listener) {
                        // While a segment is live, listener gets the length and the overlay text
                        // is refreshed on every frame.
                        listener.onAngle1Measured(distant);
                        voicePlayUtil.setText(String.format(Locale.CHINA, "%.2f %s", distant, getLabel()));
                        voicePlayUtil.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel() {
        float measureX = getArSceneView().getLeft() + getArSceneView().getWidth() / 2f;
        float measureY = getArSceneView().getTop() + getArSceneView().getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        // A synthetic ACTION_DOWN at the center of the scene view, used only for the hit test
        // below and recycled at the end.
        MotionEvent measureEvent = MotionEvent.obtain(
                downTime,
                downTime,
                MotionEvent.ACTION_DOWN,
                measureX,
                measureY,
                0);
        Frame frame = getArSceneView().getArFrame();
        if (null != frame) {
            // Anchors are placed only while the camera is tracking.
            if (null != measureEvent && frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
                for (HitResult hit : frame.hitTest(measureEvent)) {
                    Trackable trackable = hit.getTrackable();
                    // Only the first plane hit inside its polygon is used; the break below ends
                    // the loop after it.
                    if (trackable instanceof Plane &&
                            ((Plane) trackable).isPoseInPolygon(hit.getHitPose())) {
                        Anchor anchor = hit.createAnchor();
                        AnchorNode anchorNode = new AnchorNode(anchor);
                        anchorNode.setSmoothed(true);
                        anchorNode.setParent(getArSceneView().getScene());
                        ModelRenderable modelRenderable =
                                ShapeFactory.makeSphere(.02f, Vector3.zero(), createTime);
                        modelRenderable.setShadowCaster(false);
                        anchorNode.setRenderable(modelRenderable);
                        anchors.add(anchorNode);

                        if (1 <= anchors.size()) {
                            boolean set = true;
                            // mode 0 measures the distance between two points, any other mode a closed polygon's area
                            if (0 == recordBean) {
                                // Second anchor in distance mode: the segment becomes final,
                                // re-enables its label node and drops the live references so
                                // onUpdate leaves it alone.
                                if (2 == anchors.size()) {
                                    if (!dataModel.getChildren().isEmpty()) {
                                        Node dataModelNode = dataModel.getChildren().get(0);
                                        dataModelNode.setEnabled(true);
                                    }
                                    dataModel = null;
                                    labelRenderable = null;
                                    Vector3 firstPoint = anchors.get(0).getWorldPosition();
                                    Vector3 secondPoint = anchors.get(1).getWorldPosition();

                                    double distance = distanceBetween(firstPoint, secondPoint);

                                    if (null != listener) {
                                        // The final two-point distance is reported and the overlay
                                        // is hidden.
                                        listener.onHeightMeasured(distance);
                                        voicePlayUtil.setVisibility(View.GONE);
                                    }
                                    set = false;
                                } else if (2 < anchors.size()) {
                                    // A third tap starts over; clear also removes the new node
                                    // from the scene, so it is added to the list and scene again
                                    // and becomes the first point.
                                    this.clear();
                                    anchors.add(anchorNode);
                                    anchorNode.setParent(getArSceneView().getScene());
                                }
                            } else {
                                boolean selected = false;
                                if (3 < anchors.size()) {
                                    AnchorNode firstAnchorNode = anchors.get(0);
                                    // A tap while the marker is snapped closes the polygon: the
                                    // new anchor is dropped, so the vertices are the earlier
                                    // anchors.
                                    if (firstAnchorNode.getName().equals("adsorbed")) {
                                        if (!dataModel.getChildren().isEmpty()) {
                                            Node dataModelNode = dataModel.getChildren().get(0);
                                            dataModelNode.setEnabled(true);
                                        }
                                        dataModel = null;
                                        labelRenderable = null;
                                        anchors.remove(anchorNode);
                                        getArSceneView().getScene().removeChild(anchorNode);
                                        // "closed" stops onUpdate from snapping or resetting the
                                        // name.
                                        firstAnchorNode.setName("closed");
                                        set = false;

                                        if (null != listener) {

                                            double totalArea = 0;
                                            if (3 > anchors.size()) {
                                                totalArea = 0;
                                            } else {
                                                // normal of the plane through the first three points, used to project the polygon
                                                Vector3 a = anchors.get(0).getWorldPosition();
                                                Vector3 b = anchors.get(1).getWorldPosition();
                                                Vector3 c = anchors.get(2).getWorldPosition();
                                                Vector3 d = anchors.get(anchors.size() - 1).getWorldPosition();
                                                // The three squared terms and their root e give a
                                                // length by which each term is divided, so cosA,
                                                // cosB and cosC form a unit vector.
                                                double ad = Math.pow(CommonUtils.computeOffsetValue(b.z, a.z, c.y - a.y, (b.y - a.y) * (c.z - a.z)), 2.0);
                                                double bd = Math.pow(CommonUtils.computeOffsetValue(c.z, a.z, b.x - a.x, (b.z - a.z) * (c.x - a.x)), 2.0);
                                                double cd = Math.pow(CommonUtils.computeOffsetValue(b.y, a.y, c.x - a.x, (c.y - a.y) * (b.x - a.x)), 2.0);
                                                double e = Math.pow(ad + bd + cd, 0.5);
                                                double cosA = CommonUtils.computeOffsetValue(b.z, a.z, c.y - a.y, (b.y - a.y) * (c.z - a.z)) / e;
                                                double cosB = CommonUtils.computeOffsetValue(c.z, a.z, b.x - a.x, (b.z - a.z) * (c.x - a.x)) / e;
                                                double cosC = CommonUtils.computeOffsetValue(b.y, a.y, c.x - a.x, (c.y - a.y) * (b.x - a.x)) / e;
                                                // Term for the closing edge from the last vertex d
                                                // back to the first vertex a.
                                                double scArea = (d.x * a.y - a.x * d.y) * cosC + (d.y * a.z - a.y * d.z) * cosA + (d.z * a.x - a.z * d.x) * cosB;
                                                for (int i = 0; i < (anchors.size() - 1); i++) {
                                                    Vector3 scA = anchors.get(i).getWorldPosition();
                                                    Vector3 scB = anchors.get(i + 1).getWorldPosition();
                                                    // Adds the term of each consecutive edge; each term
                                                    // is the cross product of the two vertices weighted
                                                    // by the unit vector.
                                                    scArea = scArea + ((scA.x * scB.y - scB.x * scA.y) * cosC + (scA.y * scB.z - scB.y * scA.z) * cosA + (scA.z * scB.x - scB.z * scA.x) * cosB);
                                                }
                                                // Half the absolute sum is the area; with the unit
                                                // vector (0, ±1, 0) the square (0,0,0), (1,0,0),
                                                // (1,0,1), (0,0,1) sums to ±2 and gives 1.
                                                totalArea = 0.5 * Math.abs(scArea);
                                            }
                                            listener.onAngle2Measured(totalArea);
                                            voicePlayUtil.setVisibility(View.GONE);
                                        }
                                    } else if (firstAnchorNode.getName().equals("closed")) {
                                        this.clear();
                                        anchors.add(anchorNode);
                                        anchorNode.setParent(getArSceneView().getScene());
                                        selected = true;
                                    }
                                } else if (1 == anchors.size()) {
                                    selected = true;
                                }
                                // The first vertex of a polygon gets the selected color.
                                if (selected) {
                                    ModelRenderable sphere = ShapeFactory.makeSphere(.02f, Vector3.zero(), selectedMaterial);
                                    sphere.setShadowCaster(false);
                                    anchorNode.setRenderable(sphere);
                                }
                            }

                            if (set) {
                                // Re-enables the previous segment's label node (its first child)
                                // before a new live segment is started from this anchor.
                                if (null != dataModel && !dataModel.getChildren().isEmpty()) {
                                    Node dataModelNode = dataModel.getChildren().get(0);
                                    dataModelNode.setEnabled(true);
                                }
                                dataModel = new AnchorNode();
                                dataModel.setParent(anchorNode);
                                labelRenderable = null;
                                // labelRenderable stays null until this build finishes, so
                                // onUpdate skips the segment in the meantime.
                                ViewRenderable.builder()
                                        .setView(requireContext(), R.layout.layout_text_view)
                                        .build()
                                        .thenAccept(viewRenderable -> {
                                            viewRenderable.setSizer(isVisible);
                                            viewRenderable.setShadowCaster(false);
                                            viewRenderable.setShadowReceiver(false);
                                            labelRenderable = viewRenderable;
                                            Node labelNode = new Node();
                                            labelNode.setParent(dataModel);
                                            labelNode.setRenderable(viewRenderable);
                                        });
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (null != measureEvent) {
            measureEvent.recycle();
        }
    }

    @Override
    public void clear() {
        for (AnchorNode anchor : anchors) {
            getArSceneView().getScene().removeChild(anchor);
        }
        anchors.clear();
        if (null != voicePlayUtil) {
            voicePlayUtil.setVisibility(View.GONE);
        }
    }

    /**
     * Straight-line distance; (0,0,0) and (3,4,0) give 5.
     */
    public final double distanceBetween(Vector3 p1, Vector3 p2) {
        float dx = p1.x - p2.x;
        float dy = p1.y - p2.y;
        float dz = p1.z - p2.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public String getLabel() {
        return "m";
    }

    /**
     * Maps 0–255 channels to 0–1, so 0x80FF0000 becomes red 1, green 0, blue 0, alpha about 0.502.
     */
    public final Color toSceneColor(int colorInt) {
        float r = android.graphics.Color.red(colorInt) / 255.0f;
        float g = android.graphics.Color.green(colorInt) / 255.0f;
        float b = android.graphics.Color.blue(colorInt) / 255.0f;
        float a = android.graphics.Color.alpha(colorInt) / 255.0f;
        return new Color(r, g, b, a);
    }

    @Override
    public void handleSessionException(UnavailableException e) {
        int errCode = -9;
        if (e instanceof UnavailableArcoreNotInstalledException) {
            errCode = -5;
        } else if (e instanceof UnavailableApkTooOldException) {
            errCode = -6;
        } else if (e instanceof UnavailableSdkTooOldException) {
            errCode = -7;
        } else if (e instanceof UnavailableDeviceNotCompatibleException) {
            errCode = -8;
        }
        if (null != listener) {
            listener.onModeSwitched(errCode);
        }
    }

    @Override
    public void onProgress(int progress) {
        recordBean = progress;
        this.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before the base view without attaching it; onViewCreated adds it only if all
        // device checks pass.
        voicePlayUtil = (TextView) inflater.inflate(R.layout.layout_text_view, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // -1 keeps the default hand image.
        if (-1 != palette.handImageRes) {
            AppCompatImageView imageView = view.findViewById(R.id.sceneform_hand_image);
            imageView.setImageResource(palette.handImageRes);
        }

        // Early exits report -2 below Android N, -1 without the camera permission, -3
        // for a device ARCore cannot run on, and -4 below OpenGL ES 3.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (null != listener) {
                listener.onModeSwitched(-2);
            }
            return;
        }

        if (!AppContextHolder.isPermissionGranted(requireContext(), android.Manifest.permission.CAMERA)) {
            if (null != listener) {
                listener.onModeSwitched(-1);
            }
            return;
        }

        boolean isSupported = true;
        Activity context = requireActivity();
        // Availability checks and the OpenGL check are exclusive: -3 skips the OpenGL version
        // test.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(context);
        if (availability == ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE) {
            if (null != listener) {
                listener.onModeSwitched(-3);
            }
            isSupported = false;
        } else {
            String openGlVersionString =
                    ((ActivityManager) context.getSystemService(android.app.Activity.ACTIVITY_SERVICE))
                            .getDeviceConfigurationInfo()
                            .getGlEsVersion();
            // The version string is parsed as a number, so "3.2" passes and "2.0" reports -4.
            if (Double.parseDouble(openGlVersionString) < 3.0) {
                if (null != listener) {
                    listener.onModeSwitched(-4);
                }
                isSupported = false;
            }
        }
        if (!isSupported) return;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = android.view.Gravity.CENTER;
        // 40dp in pixels rounded to the nearest pixel, 120 at density 3; with centered gravity
        // FrameLayout lifts the text this far above the center.
        layoutParams.bottomMargin = (int) (40 * requireContext().getResources().getDisplayMetrics().density + .5f);
        ((FrameLayout) view).addView(voicePlayUtil, layoutParams);
        voicePlayUtil.setVisibility(View.GONE);
        voicePlayUtil.setAlpha(.8f);

        // onUpdate is registered only after every check passes, so it never runs on an unsupported
        // device.
        getArSceneView().getScene().addOnUpdateListener(this);

        pendingRequestCode = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Until these materials arrive, the fields stay null.
        MaterialFactory.makeOpaqueWithColor(requireContext(),
                        toSceneColor(palette.pointColor))
                .thenAccept(material -> createTime = material);
        MaterialFactory.makeOpaqueWithColor(requireContext(),
                        toSceneColor(palette.selectedColor))
                .thenAccept(material -> selectedMaterial = material);
        MaterialFactory.makeOpaqueWithColor(requireContext(),
                        toSceneColor(palette.lineColor))
                .thenAccept(material -> fileTranslateRecord = material);
    }
}
