/*
 * Runs an AR measuring view from the GLSurfaceView callbacks. Each frame, onDrawFrame updates the
 * AR session, moves a reticle anchor to the hit under the screen center, applies at most one
 * queued touch request, then draws the anchor meshes, the connecting lines and the point cloud. In
 * measureMode 0 the anchors form a pair and their distance is reported. In mode 1 they form a
 * polygon whose first anchor moves through the states "", "adsorbed" and "closed", and the area is
 * reported when it closes. Results leave as Messages on messageHandler. onSurfaceCreated builds
 * the GL objects and the mesh bounding box that later frames read.
 */
package app.ar.measure.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;

import app.ar.measure.common.AnchorNode;
import app.ar.measure.common.GlResources;
import app.ar.measure.common.MotionRequest;
import app.ar.measure.common.PointPair;
import app.ar.measure.common.Vector32;
import app.ar.measure.common.ViewportState;
import app.ar.measure.theme.ColorPalette;
import app.graphics.gl.util.BufferUtil;
import app.ocr.viewmodel.AppContextHolder;
import app.common.util.util.CommonUtils;
import wavefront.obj.data.ObjFace;
import wavefront.obj.data.ObjModel;
import wavefront.obj.data.ObjParser;
import wavefront.obj.data.ObjResult;
import wavefront.obj.data.ObjVertex;

import com.huawei.hiar.ARAnchor;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARHitResult;
import com.huawei.hiar.ARLightEstimate;
import com.huawei.hiar.ARPlane;
import com.huawei.hiar.ARPoint;
import com.huawei.hiar.ARPointCloud;
import com.huawei.hiar.ARPose;
import com.huawei.hiar.ARSession;
import com.huawei.hiar.ARTrackable;
import com.huawei.hiar.ARWorldTrackingConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The state lives in public fields shared by the callbacks and helpers. onSurfaceCreated and
 * onSurfaceChanged store GL handles and sizes that onDrawFrame and its helpers read later.
 * context, viewport, colorPalette, vibrator, motionQueue, pointPair and messageHandler are
 * dereferenced without null checks, so they must be assigned before the surface callbacks run.
 */
public class ArRenderer implements GLSurfaceView.Renderer {

    public static final String TAG = ArRenderer.class.getSimpleName();

    /**
     * Holds the camera texture id and program handles set in onSurfaceCreated and the projection
     * matrix written in onSurfaceChanged. updateFrame is given every ARFrame.
     */
    public GlResources backgroundRenderer = new GlResources();
    public TextureLoader lineRenderer = new TextureLoader();
    /**
     * Draws the mesh at each anchor and at the reticle. Its six-float vertices array holds the
     * model's bounding box, which anchor selection and the environment probe both read.
     */
    public TexturedMesh objectRenderer = new TexturedMesh();
    public PointCloudRenderer pointCloudRenderer = new PointCloudRenderer();
    /**
     * Draws a segment for each pointPair handed to drawPair. Its width and height follow the
     * surface in onSurfaceChanged, and its painter is created in onSurfaceCreated.
     */
    public MeasureDrawer measureDrawer = new MeasureDrawer();
    public Context context;
    public ARSession arSession;
    public ViewportState viewport;
    public ARWorldTrackingConfig trackingConfig;
    /**
     * Surface size in pixels, stored by onSurfaceChanged and zero before it runs. The reticle hit
     * test uses half of each: a 1080x2340 surface probes (540, 1170).
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Receives what 0 with the live distance to the reticle, what 1 with a finished distance or
     * polygon area (both as boxed doubles), and an empty what 2 when a tracked plane exists.
     */
    public Handler messageHandler;
    /**
     * 0 selects the two-point distance flow and 1 the polygon flow in handleTouch and
     * drawMeasurements.
     */
    public int measureMode;
    public ColorPalette colorPalette;
    public Vibrator vibrator;
    // AR engine motion request queue. (OpenGL)
    public ArrayBlockingQueue<MotionRequest> motionQueue;
    // Point pair for drawing a line between two anchors.
    public PointPair pointPair;
    // The selected anchor.
    public AnchorNode activeAnchor = null;
    /**
     * Anchors in the order they were placed. Only the first element's state string is read or
     * changed here, and it drives snapping, closing and the ring line.
     */
    public ArrayList<AnchorNode> anchors = new ArrayList<>();

    public CloudRenderHolder textRenderer = new CloudRenderHolder();

    /**
     * Set once initEnvironmentProbe has passed the probe box to the session, so later frames skip
     * that call.
     */
    public boolean probeInitialized = false;

    // The anchor at the screen center.
    public AnchorNode anchorPoint;

    /**
     * Straight-line distance between the two pose translations: (0,0,0) and (3,4,0) give
     * sqrt(9+16+0) = 5. The differences are squared in float and only the square root is taken in
     * double.
     */
    public static double distanceBetween(ARPose poseA, ARPose poseB) {
        float x = poseA.tx() - poseB.tx();
        float y = poseA.ty() - poseB.ty();
        float z = poseA.tz() - poseB.tz();
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Runs once per frame, before drawing. It re-anchors the reticle at the screen center, reports
     * the live distance, updates the snap state of the first anchor, and then applies at most one
     * queued request: move (3), select (5) or create (4). The projection and view matrices are
     * used only to test selection against anchor meshes.
     */
    public final void handleTouch(ARFrame arFrame, ARCamera arCamera, float[] projection, float[] view) {
        // Use a fake point (the center of the screen) to calculate the
        // intersection point between the ray and the plane.
        long timpstamp = SystemClock.uptimeMillis();
        final float centerX = this.viewWidth / 2.0f;
        final float centerY = this.viewHeight / 2.0f;
        // A synthetic ACTION_DOWN at the screen center lets the same hit test used for taps find
        // the reticle point without a real touch.
        MotionEvent centerPointEvent = MotionEvent.obtain(timpstamp, timpstamp, MotionEvent.ACTION_DOWN, centerX, centerY, /* metaState */ 0);
        ARHitResult hitIntersection = findHitResult(arFrame, arCamera, centerPointEvent);
        // The first successful hit creates the reticle with anchorColor. Later hits put a fresh
        // engine anchor in it and detach the old one, so the reticle holds one engine anchor.
        // Frames without a hit leave it where it was.
        if (anchorPoint == null) {
            if (hitIntersection != null) {
                float[] color = colorToFloats(this.colorPalette.anchorColor);
                anchorPoint = new AnchorNode(hitIntersection.createAnchor(), color);
            }
        } else {
            if (hitIntersection != null) {
                ARAnchor arAnchor = hitIntersection.createAnchor();
                ARAnchor prevARAnchor = anchorPoint.anchor;
                if (prevARAnchor != null) {
                    prevARAnchor.detach();
                }
                anchorPoint.anchor = arAnchor;
            }
        }
        // Needs at least one placed anchor and a reticle. The live distance is skipped once a pair
        // is complete in mode 0, or once the polygon is closed in mode 1.
        if (anchors.size() > 0 && anchorPoint != null) {
            // Show the distance from the last anchor to the center anchor.
            boolean condition = measureMode == 0 && 2 == anchors.size();
            condition = condition || (measureMode == 1 && anchors.get(0).state.equals("closed"));
            if (!condition) {
                ARPose last = ((AnchorNode) CommonUtils.getFromEndList(anchors, 1)).anchor.getPose();
                ARPose point = this.anchorPoint.anchor.getPose();
                // While snapped, the reported distance ends at the first anchor rather than at the
                // reticle, matching the line drawMeasurements shows.
                if (anchors.get(0).state.equals("adsorbed")) {
                    // Snapped to the first anchor.
                    point = anchors.get(0).anchor.getPose();
                }
                double distance = ArRenderer.distanceBetween(last, point);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = distance;
                this.messageHandler.sendMessage(msg);
            }
            // Snapping applies only with three or more anchors, so a polygon can't close on a
            // segment. Within 0.05 pose units of the first anchor, the state becomes "adsorbed".
            // Moving away resets it to "", unless the polygon is already closed.
            if (2 < anchors.size()) {
                if (0.05f > distanceBetween(anchors.get(0).anchor.getPose(), this.anchorPoint.anchor.getPose())) {
                    // Vibrating only when the state is still empty gives one 200 ms pulse per
                    // snap, not one every frame while the reticle stays close.
                    if (anchors.get(0).state.isEmpty()) {
                        // Vibrate when adsorbed.
                        if (this.vibrator.hasVibrator()) {
                            this.vibrator.vibrate(200);
                        }
                        anchors.get(0).state = "adsorbed";
                    }
                } else {
                    if (!anchors.get(0).state.equals("closed")) {
                        anchors.get(0).state = "";
                    }
                }
            }
        }
        // Take the next touch request.
        MotionRequest request = this.motionQueue.poll();
        if (request == null) {
            // No request pending.
            return;
        }
        // A request polled while the camera is not tracking has already left the queue, so it is
        // dropped rather than retried.
        if (arCamera.getTrackingState() != ARTrackable.TrackingState.TRACKING) {
            // The camera is not tracking.
            return;
        }
        switch (request.type) {
            case 3:
                // Move active anchor.
                if (this.activeAnchor != null) {
                    ARHitResult moveResult = findHitResult(arFrame, arCamera, request.event);
                    if (moveResult != null) {
                        AnchorNode activeNode = this.activeAnchor;
                        ARAnchor newARAnchor = moveResult.createAnchor();
                        ARAnchor oldARAnchor = activeNode.anchor;
                        if (oldARAnchor != null) {
                            oldARAnchor.detach();
                        }
                        activeNode.anchor = newARAnchor;
                    }
                }
                break;
            case 5:
                // Unselect the active anchor.
                if (this.activeAnchor != null) {
                    this.activeAnchor.selected = false;
                    this.activeAnchor = null;
                }
                // Select anchor.
                for (AnchorNode node : anchors) {
                    TexturedMesh texturedMesh = this.objectRenderer;
                    MotionEvent motionEvent = request.event;
                    // The matrices are applied to vertices in the following order:
                    // Apply world coordinates -> camera view space -> screen view space.
                    float[] modelMatrix = texturedMesh.modelMatrix = node.getModelMatrix();
                    Matrix.multiplyMM(texturedMesh.modelViewMatrix, 0, view, 0, modelMatrix, 0);
                    Matrix.multiplyMM(texturedMesh.modelViewProjectionMatrix, 0, projection, 0, texturedMesh.modelViewMatrix, 0);

                    // The box's minimum corner (indices 0 to 2) is projected first. bounds starts
                    // as a zero-size rectangle at that point, stored as x, x, y, y.
                    float[] modelShit = texturedMesh.projectToScreenSpace(texturedMesh.vertices[0], texturedMesh.vertices[1], texturedMesh.vertices[2]);
                    float[] bounds = new float[]{modelShit[0], modelShit[0], modelShit[1], modelShit[1]};

                    // Each of the six bounding faces of the model.
                    boolean hitSource = false;

                    // Each triple picks, per axis, the minimum (0 to 2) or maximum (3 to 5) entry
                    // of the bounding box, so it names one box corner. {3, 4, 5}, for example, is
                    // the maximum corner. Each corner goes to expandBounds with bounds, and
                    // hitTest is tried after each one.
                    final int[][] axises = new int[][]{
                            new int[]{3, 4, 5}, new int[]{0, 1, 5}, new int[]{0, 4, 2},
                            new int[]{0, 4, 5}, new int[]{3, 1, 2}, new int[]{3, 1, 5}
                    };
                    for (int[] axis : axises) {
                        texturedMesh.expandBounds(bounds, axis);
                        if (texturedMesh.hitTest(motionEvent, bounds)) {
                            hitSource = true;
                            break;
                        }
                    }
                    // The last bounds are tested a second time.
                    if (!hitSource) {
                        hitSource = texturedMesh.hitTest(motionEvent, bounds);
                    }
                    // Nodes are tested in placement order, and the first one hit becomes the
                    // selection, so overlapping anchors resolve to the earliest placed.
                    if (hitSource) {
                        node.selected = true;
                        this.activeAnchor = node;
                        break;
                    }
                }
                break;
            case 4:
                // Create anchor.
                if (this.activeAnchor != null) {
                    this.activeAnchor.selected = false;
                    this.activeAnchor = null;
                }

                ARHitResult hitResult = findHitResult(arFrame, arCamera, request.event);
                if (hitResult == null) {
                    break;
                }
                // Anchors use defaultColor, except in polygon mode where the first anchor of a new
                // polygon uses firstColor. That is the case when the list is empty, or when it
                // holds a closed polygon that this tap will clear.
                AnchorNode anchorNode = null;
                float[] color = this.colorToFloats(this.colorPalette.defaultColor);
                if (1 == this.measureMode) {
                    // Init normal color first.
                    if (this.anchors.size() == 0) {
                        color = this.colorToFloats(this.colorPalette.firstColor);
                    } else {
                        if (this.anchors.get(0).state.equals("closed")) {
                            color = this.colorToFloats(this.colorPalette.firstColor);
                        }
                    }
                }
                // Point and plane hits build the node the same way. Any other trackable leaves
                // anchorNode null, and the request then changes nothing.
                final ARTrackable trackable = hitResult.getTrackable();
                if (trackable instanceof ARPoint) {
                    anchorNode = new AnchorNode(hitResult.createAnchor(), color);
                } else if (trackable instanceof ARPlane) {
                    anchorNode = new AnchorNode(hitResult.createAnchor(), color);
                } else {
                    AppContextHolder.logInfo(TAG, "Hit result is not plane or point.");
                }
                if (null != anchorNode) {
                    // Three outcomes with more than two anchors: a snapped tap closes the polygon
                    // without adding the tapped point; an open polygon just grows; a closed one is
                    // cleared and this point starts a new one. With exactly two anchors in mode 0
                    // the pair is replaced.
                    boolean clearCondition = false;
                    boolean addCondition = true;
                    if (2 < anchors.size()) {
                        if (anchors.get(0).state.equals("adsorbed")) {
                            // Once closed
                            clearCondition = false;
                            addCondition = false;
                            this.anchors.get(0).state = "closed";
                            Message message = new Message();
                            message.what = 1;
                            // Area of polygon.
                            double area;
                            // On close, the polygon is the placed anchors in order, and the
                            // closing edge runs from the last anchor back to the first. The tapped
                            // point is not part of it.
                            if (3 > this.anchors.size()) {
                                area = 0.0;
                            } else {
                                // The area of a planar polygon in space is half the absolute value of the
                                // sum of the cross products of consecutive points, projected on the
                                // unit normal of the plane through the first three points.

                                // Convert data type.
                                List<Vector32> points = new ArrayList<>();
                                for (AnchorNode node : this.anchors) {
                                    points.add(
                                            new Vector32(
                                                    node.anchor.getPose().tx(),
                                                    node.anchor.getPose().ty(),
                                                    node.anchor.getPose().tz()
                                            )
                                    );
                                }

                                // Edges from the first point: v1 = B - A, v2 = C - A.
                                // v1 = (x1, y1, z1), v2 = (x2, y2, z2)
                                Vector32 point0 = points.get(0), point1 = points.get(1), point2 = (points.get(2));
                                // point3 is the anchor that the closing edge starts from. Only the
                                // first three points feed the normal.
                                Vector32 point3 = (Vector32) CommonUtils.getFromEndList(points, 1);
                                float x1 = point1.x - point0.x, x2 = point2.x - point0.x;
                                float y1 = point1.y - point0.y, y2 = point2.y - point0.y;
                                float z1 = point1.z - point0.z, z2 = point2.z - point0.z;
                                // The cross product is normal vector, so x0, y0, z0 can be calculate easily.
                                double x0 = CommonUtils.computeOffsetValue(point1.z, point0.z, y2, z2 * y1);
                                double y0 = CommonUtils.computeOffsetValue(point2.z, point0.z, x1, z1 * x2);
                                double z0 = CommonUtils.computeOffsetValue(point1.y, point0.y, x2, y2 * x1);
                                // mod is the length of (x0, y0, z0). Dividing by it gives the unit
                                // normal that the cross products are projected on, so the sum is
                                // in squared pose units.
                                double mod = Math.pow(Math.pow(x0, 2.0) + Math.pow(y0, 2.0) + Math.pow(z0, 2.0), 0.5);
                                x0 = CommonUtils.computeOffsetValue(point1.z, point0.z, y2, z2 * y1) / mod;
                                y0 = CommonUtils.computeOffsetValue(point2.z, point0.z, x1, z1 * x2) / mod;
                                z0 = CommonUtils.computeOffsetValue(point1.y, point0.y, x2, y2 * x1) / mod;

                                // Start with the closing edge from the last point back to the first point.
                                area = (point3.z * point0.x - point0.z * point3.x) * y0
                                        + ((point3.y * point0.z - point0.y * point3.z) * x0
                                        + (point3.x * point0.y - point0.x * point3.y) * z0);
                                // Adds the cross product of each consecutive pair, from points 0
                                // and 1 up to the last two points, to the closing term.
                                for (int i = 0; i < points.size() - 1; i++) {
                                    Vector32 p1 = points.get(i), p2 = points.get(i + 1);
                                    area = (p1.z * p2.x - p2.z * p1.x) * y0
                                            + ((p1.y * p2.z - p2.y * p1.z) * x0
                                            + (p1.x * p2.y - p2.x * p1.y) * z0) + area;
                                }
                                // For the unit square (0,0,0), (1,0,0), (1,1,0), (0,1,0) with a
                                // unit normal of (0,0,±1), the z terms are 0, 1, 1 and 0. The sum
                                // of ±2 gives an area of 0.5 × 2 = 1.
                                area = 0.5 * Math.abs(area);
                            }
                            message.obj = area;
                            this.messageHandler.sendMessage(message);
                        } else if (!anchors.get(0).state.equals("closed")) {
                            // Not closed yet.
                            clearCondition = false;
                            addCondition = true;
                        } else {
                            // Closed already: start over.
                            clearCondition = true;
                            addCondition = true;
                        }
                    } else {
                        // In mode 0, a third tap clears the pair and starts a new one with this
                        // point, so the list goes from 2 anchors to 1.
                        if (2 == anchors.size() && measureMode == 0) {
                            clearCondition = true;
                            addCondition = true;
                        }
                    }
                    if (clearCondition) {
                        clearAnchors();
                    }
                    if (addCondition) {
                        this.anchors.add(anchorNode);
                    }

                    // Sent right after the second point of a pair is added. The live distance in
                    // what 0 stops for that pair once the pair is complete.
                    if (0 == this.measureMode && 2 == anchors.size()) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = distanceBetween(this.anchors.get(0).anchor.getPose(), this.anchors.get(1).anchor.getPose());
                        this.messageHandler.sendMessage(message);
                    }
                }
                break;
            default:
                AppContextHolder.logError(TAG, "Unknown motion event type, and do nothing.");
                break;
        }
    }

    /**
     * Returns the first hit on a plane that lies inside the plane's polygon and faces the camera.
     * Failing that, it returns the last hit on a point whose orientation is an estimated surface
     * normal. If neither exists it returns null, and callers then leave their state as it was.
     */
    public final ARHitResult findHitResult(ARFrame arFrame, ARCamera arCamera, MotionEvent motionEvent) {
        // Index of the Y axis of the hit pose, the plane normal.
        final int hitDelta = 1;
        ARHitResult hitResult = null;
        List<ARHitResult> hitResultList = arFrame.hitTest(motionEvent);
        for (int i = 0; i < hitResultList.size(); i++) {
            ARHitResult hitResultValue = hitResultList.get(i);
            if (hitResultValue != null) {
                ARTrackable iTrackable = hitResultValue.getTrackable();
                boolean isPlane = iTrackable instanceof ARPlane;
                boolean keepLookingForPoint = false;
                // The pose must lie inside the plane's detected polygon. A hit on the infinite
                // extension of the plane is ignored.
                if (isPlane && ((ARPlane) iTrackable).isPoseInPolygon(hitResultValue.getHitPose())) {
                    // Check whether the camera is on the front side of the plane:
                    // the dot product of the camera offset and the plane normal.
                    ARPose hitPose = hitResultValue.getHitPose();
                    ARPose cameraPose = arCamera.getPose();
                    float[] planeNormalVector = new float[3];
                    hitPose.getTransformedAxis(hitDelta, 1.0f, planeNormalVector, 0);
                    // Dot product of the vector from the hit to the camera with the plane normal.
                    // With the camera at (0,1.5,0), the hit at the origin and the normal (0,1,0),
                    // it is 1.5, so the hit counts. A camera below that floor gives a negative
                    // value and the plane is skipped.
                    float modelShit = (cameraPose.tx() - hitPose.tx()) * planeNormalVector[0];
                    modelShit += (cameraPose.ty() - hitPose.ty()) * planeNormalVector[1];
                    modelShit += (cameraPose.tz() - hitPose.tz()) * planeNormalVector[2];
                    // Use the hit if it is on the front side of the ARPoint orientation or in the polygon of the ARPlane.
                    keepLookingForPoint = modelShit > 0.0f;
                }
                // A qualifying point does not stop the loop, so a plane later in the list can
                // still replace it.
                if ((iTrackable instanceof ARPoint && ((ARPoint) iTrackable).getOrientationMode() == ARPoint.OrientationMode.ESTIMATED_SURFACE_NORMAL) || keepLookingForPoint) {
                    hitResult = hitResultValue;
                    // A plane hit ends the search.
                    if (isPlane) {
                        break;
                    }
                }
            }
        }
        return hitResult;
    }

    /**
     * 绘制测量点和测量连接线
     */
    public final void drawMeasurements(float[] proj, float[] view, float lightIntensity) {
        // Expects handleTouch to have run this frame, so the meshes and lines show the anchors it
        // just changed. pointPair is filled and passed to drawPair once per segment, and the next
        // segment overwrites it.
        AnchorNode first, second;
        for (int i = 0; i < anchors.size(); i++) {
            first = anchors.get(i);
            // Only the mesh is skipped for an anchor that is not tracking. Its segments are still
            // drawn from its last pose.
            if (first.anchor.getTrackingState() == ARTrackable.TrackingState.TRACKING) {
                this.objectRenderer.draw(view, proj, lightIntensity, first);
            }
            second = null;
            // Each anchor connects to the next one. The last anchor connects back to the first
            // only while the polygon is snapped or closed, which draws the closing edge as the
            // user approaches it.
            if (i < anchors.size() - 1) {
                second = anchors.get(i + 1);
            } else {
                if (anchors.get(0).state.equals("adsorbed") || anchors.get(0).state.equals("closed")) {
                    second = anchors.get(0);
                }
            }
            if (second != null) {
                // Get the pose of two anchors.
                ARPose starPose = first.anchor.getPose();
                ARPose endPose = second.anchor.getPose();
                pointPair.start.x = starPose.tx();
                pointPair.start.y = starPose.ty();
                pointPair.start.z = starPose.tz();
                pointPair.end.x = endPose.tx();
                pointPair.end.y = endPose.ty();
                pointPair.end.z = endPose.tz();
                this.measureDrawer.drawPair(pointPair, proj, view);
            }
        }
        if (anchorPoint != null) {
            if (anchors.size() > 0) {
                // Draw the line from the last anchor to the center anchor.
                boolean expandCondition = false;
                // The rubber-band line from the last anchor to the reticle shows while a mode 0
                // pair is incomplete, or while a polygon is open and not snapped.
                if (0 == measureMode) {
                    expandCondition = 2 != anchors.size();
                } else {
                    // Polygon mode.
                    expandCondition = !anchors.get(0).state.equals("adsorbed") && !anchors.get(0).state.equals("closed");
                }
                if (expandCondition) {
                    ARPose starPose = ((AnchorNode) CommonUtils.getFromEndList(anchors, 1)).anchor.getPose();
                    ARPose endPose = anchorPoint.anchor.getPose();
                    // Add line.
                    pointPair.start.x = starPose.tx();
                    pointPair.start.y = starPose.ty();
                    pointPair.start.z = starPose.tz();
                    pointPair.end.x = endPose.tx();
                    pointPair.end.y = endPose.ty();
                    pointPair.end.z = endPose.tz();
                    this.measureDrawer.drawPair(pointPair, proj, view);
                }
            }
            // Draw active node.
            boolean otherCondition = true;
            if (anchors.size() > 0) {
                if (anchors.get(0).state.equals("adsorbed")) {
                    otherCondition = false;
                }
            }
            if (otherCondition) {
                this.objectRenderer.draw(view, proj, lightIntensity, anchorPoint);
            }
        }
    }

    /**
     * Uses the frame's pixel intensity only when bit 0 of the configured lighting mode is set.
     * Otherwise it returns 1.0. trackingConfig must already be set.
     */
    public final float getLightIntensity(ARLightEstimate lightEstimate) {
        float lightIntensity = 1f;
        if ((this.trackingConfig.getLightingMode() & 1) != 0) {
            lightIntensity = lightEstimate.getPixelIntensity();
            AppContextHolder.logInfo(TAG, "onDrawFrame: lightEstimate getPixelIntensity =" + lightIntensity);
        }
        return lightIntensity;
    }

    /**
     * Turns a packed ARGB int into {r, g, b, a} floats in the 0 to 255 range: 0x80FF0000 gives
     * {255, 0, 0, 128}.
     */
    public final float[] colorToFloats(int value4i) {
        float a, r, g, b;
        a = Color.alpha(value4i);
        r = Color.red(value4i);
        g = Color.green(value4i);
        b = Color.blue(value4i);
        return new float[]{r, g, b, a};
    }

    /**
     * Set track configuration for AR engine
     */
    public void setTrackingConfig(ARWorldTrackingConfig arConfig) {
        // A null config is logged and ignored, so the previous config stays in use.
        if (arConfig == null) {
            AppContextHolder.logError(TAG, "setArWorldTrackingConfig error, arConfig is null!");
            return;
        }
        this.trackingConfig = arConfig;
    }

    /**
     * Set session for AR engine
     */
    public void setSession(ARSession arSession) {
        // A null session is logged and ignored. Before any session is set, onDrawFrame only clears
        // the screen.
        if (arSession == null) {
            AppContextHolder.logError(TAG, "setSession error, arSession is null!");
            return;
        }
        this.arSession = arSession;
    }

    /**
     * Release all anchors and detach.
     */
    public void clearAnchors() {
        // Each engine anchor is detached before the list is emptied, so the AR session stops
        // tracking them. The reticle and the activeAnchor field are left untouched.
        if (this.anchors == null) {
            return;
        }
        for (AnchorNode node : this.anchors) {
            ARAnchor nodeAnchor = node.anchor;
            if (null != nodeAnchor) {
                nodeAnchor.detach();
            }
        }
        this.anchors.clear();
    }

    /**
     * Called when the viewport size changed.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The stored size feeds the reticle center, the mesh viewport and the line drawer.
        this.viewWidth = width;
        this.viewHeight = height;
        // Update the projection matrix that can project one layer to others.
        float[] projection = this.backgroundRenderer.projectionMatrix;
        final int invalidValue = 0;
        // Builds an orthographic projection over -1 to 1 on both axes, looking from z = 1 at the
        // origin with depth 1 to 3. A zero-sized surface skips this and keeps the previous matrix.
        if (height > invalidValue && width > invalidValue) {
            float[] logicProjection = new float[16];
            float[] cameraView = new float[16];
            Matrix.orthoM(logicProjection, 0, -1, 1, -1, 1, 1.0f, 3.0f);
            Matrix.setLookAtM(cameraView, 0, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
            Matrix.multiplyMM(projection, 0, logicProjection, 0, cameraView, 0);
        }
        GLES20.glViewport(0, 0, width, height);
        // The dirty flag makes the next onDrawFrame pass the new size and rotation to the session
        // once.
        this.viewport.width = width;
        this.viewport.height = height;
        this.viewport.dirty = true;
        // Update objects viewport.
        this.objectRenderer.viewportWidth = viewWidth;
        this.objectRenderer.viewportHeight = viewHeight;
        // Update paint size.
        this.measureDrawer.width = this.viewWidth;
        this.measureDrawer.height = this.viewHeight;
    }

    /**
     * Call when a new OpenGL ES surface is created.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // GL objects belong to the new context, so all programs, buffers and textures are rebuilt
        // here. The order matters: the mesh bounding box must be filled before onDrawFrame calls
        // initEnvironmentProbe.
        final float blackRed = 0.1f;
        final float blackGreen = 0.1f;
        final float blackBlue = 0.1f;
        final float blackAlpha = 1.0f;
        // Set the background color to dark gray.
        GLES20.glClearColor(blackRed, blackGreen, blackBlue, blackAlpha);

        // Camera preview texture and program.
        GlResources background = this.backgroundRenderer;
        // The camera image arrives as an external OES texture. Its id is handed to the session on
        // each frame, and clamping with nearest filtering suits a full-screen copy.
        int[] cameraTextures = new int[1];
        GLES20.glGenTextures(1, cameraTextures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, background.cameraTextureId = cameraTextures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        // If either shader fails to load or the link fails, program ends up 0. The location
        // lookups below then run against program 0.
        int vertexShader = GlResources.loadShader(GLES20.GL_VERTEX_SHADER, GlResources.VERTEX_SHADER);
        int program;
        if (vertexShader != 0) {
            int fragmentShader = GlResources.loadShader(GLES20.GL_FRAGMENT_SHADER, GlResources.FRAGMENT_SHADER);
            if (fragmentShader != 0) {
                program = GLES20.glCreateProgram();
                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    GLES20.glAttachShader(program, fragmentShader);
                    GLES20.glLinkProgram(program);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    // A failed link logs the info log and deletes the program before its handle is
                    // cleared.
                    if (linkStatus[0] != GLES20.GL_TRUE) {
                        GlResources.logError(CommonUtils.newStringBuilder("Could not link program:")
                                .append(GLES20.glGetProgramInfoLog(program)).toString());
                        GLES20.glDeleteProgram(program);
                        program = 0;
                    }
                }
            } else {
                program = 0;
            }
        } else {
            program = 0;
        }
        background.program = program;
        background.positionAttribute = GLES20.glGetAttribLocation(program, "vPosition");
        background.coordAttribute = GLES20.glGetAttribLocation(background.program, "vCoord");
        background.matrixUniform = GLES20.glGetUniformLocation(background.program, "vMatrix");
        GLES20.glGetUniformLocation(background.program, "vTexture");
        background.coordMatrixUniform = GLES20.glGetUniformLocation(background.program, "vCoordMatrix");

        lineRenderer.loadTextures(new ArrayList<>());

        // Object model program, buffers and texture.
        TexturedMesh mesh = this.objectRenderer;
        Context context = this.context;
        String objectTag = TexturedMesh.TAG;
        AppContextHolder.logDebug(objectTag, "Init start.");
        AppContextHolder.logDebug(objectTag, "Create program start.");
        // The mesh program is created inline, and its handle is stored in mesh.program before the
        // first uniform lookup uses it.
        mesh.viewMatrixUniform = GLES20.glGetUniformLocation(mesh.program = ShaderUtil.createGlProgram(ShaderUtil.OBJECT_VERTEX_SHADER,
                ShaderUtil.OBJECT_FRAGMENT_SHADER), "inViewMatrix");
        mesh.mvpMatrixUniform = GLES20.glGetUniformLocation(mesh.program, "inMVPMatrix");
        mesh.positionAttribute = GLES20.glGetAttribLocation(mesh.program, "inObjectPosition");
        mesh.normalAttribute = GLES20.glGetAttribLocation(mesh.program, "inObjectNormalVector");
        mesh.texCoordAttribute = GLES20.glGetAttribLocation(mesh.program, "inTexCoordinate");
        mesh.textureUniform = GLES20.glGetUniformLocation(mesh.program, "inObjectTexture");
        mesh.lightUniform = GLES20.glGetUniformLocation(mesh.program, "inLight");
        mesh.colorUniform = GLES20.glGetUniformLocation(mesh.program, "inObjectColor");
        Matrix.setIdentityM(mesh.modelMatrix, 0);
        AppContextHolder.logDebug(objectTag, "Create program end.");
        // Creates two buffer names: one array buffer for positions, texture coordinates and
        // normals, and one element buffer for indices.
        int[] meshBuffers = new int[2];
        GLES20.glGenBuffers(2, meshBuffers, 0);
        mesh.vertexBufferId = meshBuffers[0];
        mesh.indexBufferId = meshBuffers[1];
        // The logo texture is bound to unit 0 with trilinear minification. That needs the mipmaps
        // generated after upload.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] meshTextures = mesh.textures;
        GLES20.glGenTextures(meshTextures.length, meshTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mesh.textures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        AppContextHolder.logDebug(objectTag, "Init gl texture data start.");
        loadTexture:
        {
            Bitmap bitmap;
            // A missing or unreadable asset breaks out of the block. The texture then has no image
            // and the rest of setup carries on.
            try (InputStream stream = context.getAssets().open("AR_logo.png")) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IllegalArgumentException | IOException e) {
                AppContextHolder.logError(objectTag, "Get data error!");
                break loadTexture;
            }
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            bitmap.recycle();
            AppContextHolder.logDebug(objectTag, "Init gl texture data end.");
        }
        Optional<TexturedMesh.MeshBuffers> meshData;
        loadObject:
        {
            ObjResult objResult;
            // Reads and converts the sphere model. If that fails, meshData is empty and no vertex
            // data is uploaded.
            try (InputStream stream = context.getAssets().open("spherewhite.obj")) {
                objResult = ObjParser.makeRenderable(ObjParser.read(stream));
            } catch (IllegalArgumentException | IOException e) {
                AppContextHolder.logError(objectTag, "Get data failed!");
                meshData = Optional.empty();
                break loadObject;
            }
            ObjModel model = (ObjModel) objResult;
            // Sized for three 4-byte indices per face, in native byte order, so GL can read the
            // direct buffer.
            IntBuffer faceIndices = ByteBuffer.allocateDirect(model.getNumFaces() * 3 * 4).order(ByteOrder.nativeOrder())
                    .asIntBuffer();
            for (int i = 0; i < model.getNumFaces(); i++) {
                ObjFace face = model.getFace(i);
                for (int j = 0; j < face.getNumVertices(); j++) {
                    faceIndices.put(face.getVertexIndex(j));
                }
            }
            ((Buffer) faceIndices).position(0);
            FloatBuffer vertexBuffer = BufferUtil.createFloatBuffer(model.getNumVertices() * 3);
            for (int i = 0; i < model.getNumVertices(); i++) {
                ObjVertex vertex = model.getVertex(i);
                vertexBuffer.put(vertex.getX());
                vertexBuffer.put(vertex.getY());
                vertexBuffer.put(vertex.getZ());
            }
            ((Buffer) vertexBuffer).position(0);
            // Bounding box of the model: min x, y, z then max x, y, z.
            float[] box = mesh.vertices;
            if (vertexBuffer.limit() < 3) {
                box[0] = 0.0f;
                box[1] = 0.0f;
                box[2] = 0.0f;
                box[3] = 0.0f;
                box[4] = 0.0f;
                box[5] = 0.0f;
            } else {
                box[0] = vertexBuffer.get(0);
                box[1] = vertexBuffer.get(1);
                box[2] = vertexBuffer.get(2);
                box[3] = vertexBuffer.get(0);
                box[4] = vertexBuffer.get(1);
                box[5] = vertexBuffer.get(2);
                // Each pass reads one x, y, z triple.
                for (int i = 3; i < vertexBuffer.limit() - 2; i++) {
                    if (vertexBuffer.get(i) < box[0]) {
                        box[0] = vertexBuffer.get(i);
                    }
                    if (vertexBuffer.get(i) > box[3]) {
                        box[3] = vertexBuffer.get(i);
                    }
                    i++;
                    if (vertexBuffer.get(i) < box[1]) {
                        box[1] = vertexBuffer.get(i);
                    }
                    if (vertexBuffer.get(i) > box[4]) {
                        box[4] = vertexBuffer.get(i);
                    }
                    i++;
                    if (vertexBuffer.get(i) < box[2]) {
                        box[2] = vertexBuffer.get(i);
                    }
                    if (vertexBuffer.get(i) > box[5]) {
                        box[5] = vertexBuffer.get(i);
                    }
                }
            }
            // The int indices are narrowed to 16-bit shorts, which is the element type the index
            // buffer is uploaded as.
            ShortBuffer indices = ByteBuffer.allocateDirect(faceIndices.limit() * 2).order(ByteOrder.nativeOrder())
                    .asShortBuffer();
            while (faceIndices.hasRemaining()) {
                indices.put((short) faceIndices.get());
            }
            ((Buffer) indices).rewind();
            FloatBuffer texCoords = BufferUtil.createFloatBuffer(model.getNumTexCoords() * 2);
            for (int i = 0; i < model.getNumTexCoords(); i++) {
                ObjVertex texCoord = model.getTexCoord(i);
                for (int j = 0; j < 2; j++) {
                    texCoords.put(texCoord.get(j));
                }
            }
            ((Buffer) texCoords).position(0);
            FloatBuffer normals = BufferUtil.createFloatBuffer(model.getNumNormals() * 3);
            for (int i = 0; i < model.getNumNormals(); i++) {
                ObjVertex normal = model.getNormal(i);
                normals.put(normal.getX());
                normals.put(normal.getY());
                normals.put(normal.getZ());
            }
            ((Buffer) normals).position(0);
            meshData = Optional.of(new TexturedMesh.MeshBuffers(faceIndices, vertexBuffer, indices, texCoords, normals));
        }
        if (meshData.isPresent()) {
            TexturedMesh.MeshBuffers buffers = meshData.get();
            // Byte offsets inside the single array buffer: texture coordinates start at four bytes
            // per face index and normals follow them. With 300 indices, 200 texture floats and 300
            // normal floats, the offsets are 1200 and 2000, and the total is 3200 bytes.
            int texCoordsOffset = mesh.texCoordsOffset = buffers.faceIndices.limit() * 4;
            int normalsOffset = mesh.normalsOffset = buffers.texCoords.limit() * 4 + texCoordsOffset;
            int totalBytes = buffers.normals.limit() * 4 + normalsOffset;
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mesh.vertexBufferId);
            // Allocates the whole buffer once and then fills the three regions with sub-uploads.
            // Positions are written from byte 0.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, totalBytes, null, GLES20.GL_STATIC_DRAW);
            GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, buffers.vertices.limit() * 4, buffers.vertices);
            GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, mesh.texCoordsOffset, buffers.texCoords.limit() * 4, buffers.texCoords);
            GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, mesh.normalsOffset, buffers.normals.limit() * 4, buffers.normals);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mesh.indexBufferId);
            // indexCount keeps the number of shorts for later draw calls. The upload size is that
            // count times 2 bytes.
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, (mesh.indexCount = buffers.indices.limit()) * 2,
                    buffers.indices, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
            AppContextHolder.logDebug(objectTag, "obj buffer load");
        } else {
            AppContextHolder.logError(objectTag, "Read object error.");
        }
        AppContextHolder.logDebug(objectTag, "Init end.");

        // Point cloud buffer and program.
        PointCloudRenderer cloudRenderer = this.pointCloudRenderer;
        String cloudTag = PointCloudRenderer.TAG;
        AppContextHolder.logDebug(cloudTag, "before create");
        int[] cloudBuffers = new int[1];
        GLES20.glGenBuffers(1, cloudBuffers, 0);
        // The point-cloud buffer is a fixed 16000-byte dynamic buffer. vboSize records that
        // capacity for the cloud renderer.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, cloudRenderer.vboId = cloudBuffers[0]);
        cloudRenderer.vboSize = 16000;
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 16000, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        AppContextHolder.logDebug(cloudTag, "buffer alloc");
        GLES20.glUseProgram(cloudRenderer.program = ShaderUtil.createGlProgram(ShaderUtil.POINT_CLOUD_VERTEX_SHADER,
                ShaderUtil.POINT_CLOUD_FRAGMENT_SHADER));
        AppContextHolder.logDebug(cloudTag, "program");
        cloudRenderer.positionAttribute = GLES20.glGetAttribLocation(cloudRenderer.program, "a_Position");
        cloudRenderer.colorUniform = GLES20.glGetUniformLocation(cloudRenderer.program, "u_Color");
        cloudRenderer.mvpUniform = GLES20.glGetUniformLocation(cloudRenderer.program, "u_ModelViewProjection");
        cloudRenderer.pointSizeUniform = GLES20.glGetUniformLocation(cloudRenderer.program, "u_PointSize");
        AppContextHolder.logDebug(cloudTag, "program params");

        this.textRenderer.primaryText.initialize();
        this.textRenderer.secondaryText.initialize();
        this.textRenderer.tertiaryText.initialize();
        ArrayList<Bitmap> labelBitmaps = new ArrayList<>(1);
        AppContextHolder.logError(ArRenderer.TAG, "getTargetLabelBitmaps id invalid.");
        this.textRenderer.targetLabels.setBitmaps(labelBitmaps);

        MeasureDrawer drawer = this.measureDrawer;
        String drawerTag = MeasureDrawer.TAG;
        AppContextHolder.logDebug(drawerTag, "Init start.");
        // The line painter is created here, after a context exists, so each new surface gets a
        // fresh one.
        drawer.painter = new LinePainter();
        AppContextHolder.logDebug(drawerTag, "Init end.");
    }

    /**
     * Draws the camera frame, the measurements and the point cloud.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // The clear runs before the session check, so the screen is cleared even when there is no
        // session yet.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        if (this.arSession == null) {
            return;
        }
        ViewportState viewportState = this.viewport;
        // Display rotation and size reach the session only after onSurfaceChanged marks the
        // viewport dirty. A missing display is logged and treated as rotation 0.
        if (viewportState.dirty) {
            Display display = viewportState.display;
            int rotation;
            if (display != null) {
                rotation = display.getRotation();
            } else {
                Log.e(ViewportState.TAG, "updateArSessionDisplayGeometry mDisplay null!");
                rotation = 0;
            }
            this.arSession.setDisplayGeometry(rotation, viewportState.width, viewportState.height);
            viewportState.dirty = false;
        }

        try {
            // The texture name is set before update so the new frame's camera image goes into the
            // OES texture created in onSurfaceCreated.
            this.arSession.setCameraTextureName(this.backgroundRenderer.cameraTextureId);
            ARFrame arFrame = arSession.update();
            this.initEnvironmentProbe();
            ARCamera arCamera = arFrame.getCamera();
            float[] projection = new float[16];
            final float near = 0.1f;
            final float far = 100.0f;
            // Projection with near 0.1 and far 100 in pose units. The same matrix is used for
            // anchor meshes, lines, the point cloud and selection tests.
            arCamera.getProjectionMatrix(projection, 0, near, far);
            ArRenderer.this.backgroundRenderer.updateFrame(arFrame);

            float[] view = new float[16];
            arCamera.getViewMatrix(view, 0);
            // Sends one empty what 2 message per frame as soon as any tracked plane with a known
            // facing exists.
            Collection<ARPlane> planes = this.arSession.getAllTrackables(ARPlane.class);
            for (ARPlane plane : planes) {
                if (plane.getType() != ARPlane.PlaneType.UNKNOWN_FACING) {
                    if (plane.getTrackingState() == ARTrackable.TrackingState.TRACKING) {
                        this.messageHandler.sendEmptyMessage(2);
                        break;
                    }
                }
            }

            // Touch handling runs before drawing, so anchors created, moved or selected in this
            // frame show in this frame.
            handleTouch(arFrame, arCamera, projection, view);
            // 绘制点云
            ARLightEstimate lightEstimate = arFrame.getLightEstimate();
            ARPointCloud arPointCloud = arFrame.acquirePointCloud();
            float lightIntensity = getLightIntensity(lightEstimate);
            drawMeasurements(projection, view, lightIntensity);
            this.pointCloudRenderer.drawCloud(arPointCloud, view, projection);
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
            AppContextHolder.logError(TAG, "Exception on the ArDemoRuntimeException!");
        } catch (Throwable t) {
            // This prevents the application from crashing due to unhandled exceptions.
            t.printStackTrace();
            AppContextHolder.logError(TAG, "Exception on the OpenGL thread.");
        }
    }

    /**
     * Called every frame right after the session update, but it acts only once per renderer, since
     * the flag is not reset.
     */
    public final void initEnvironmentProbe() {
        // Initialize the environment texture probe once.
        if (!this.probeInitialized) {
            // The session gets its own copy of the six bounding-box floats filled in
            // onSurfaceCreated, so later changes to the mesh array don't affect it.
            float[] environmentTextureProbe = Arrays.copyOf(objectRenderer.vertices, objectRenderer.vertices.length);
            this.arSession.setEnvironmentTextureProbe(environmentTextureProbe);
            AppContextHolder.logInfo(TAG, CommonUtils.newStringBuilder("setEnvironmentTextureProbe = ")
                    .append(Arrays.toString(environmentTextureProbe)).toString());
            this.arSession.setEnvironmentTextureUpdateMode(ARSession.EnvironmentTextureUpdateMode.AUTO);
            this.probeInitialized = true;
        }
    }

}
