/*
 * Drives an ARCore session from the GL thread and publishes what it sees into the owning
 * ArCoreSupport's state flows. Each draw call updates the session, turns the camera pose into a
 * screen-aligned pose, a world pose and a pose relative to an anchor, and sets the tracking
 * status. The surface callbacks create the camera texture and keep the viewport size and display
 * rotation in step with the owner and the session. Anchor placement and re-anchoring are asked for
 * elsewhere through the owner's anchorReady and sensorActive flags and anchorRequest. Each is
 * taken here with getAndSet, so every request is acted on at most once.
 */
package camera.arcore;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Display;
import android.view.View;

import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;

import kotlinx.coroutines.flow.MutableStateFlow;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import tracking.pose.AnchorTrackingFrame;
import tracking.pose.FrameTimestamp;
import tracking.pose.Quaternion;
import tracking.pose.RuntimeInfo;
import tracking.pose.TrackingPose;
import tracking.pose.TrackingState2;
import tracking.pose.Vector3;

public final class GlRenderer implements GLSurfaceView.Renderer {
    /**
     * Raised by one for each AnchorTrackingFrame published, so the first frame carries 1 and later
     * frames can be ordered.
     */
    public long sequence = 0;
    /**
     * Longest session.update() time seen, in nanoseconds; it only grows and is not reset here.
     */
    public long maxUpdateNanos = 0;
    public final ArCoreSupport owner;
    /**
     * Holds the timestamp of the last camera frame processed; a frame whose timestamp is not
     * greater counts as a repeat.
     */
    public final FrameTimestamp timestampGate;

    public GlRenderer(ArCoreSupport arCoreSupport) {
        this.owner = arCoreSupport;
        this.timestampGate = new FrameTimestamp();
    }

    /**
     * Runs once per GL frame. A new camera frame leads to one of three results: a paused frame
     * that keeps the last poses, a full tracking frame, or ERROR if any step throws.
     */
    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        TrackingState2 paused = TrackingState2.PAUSED;
        TrackingState2 tracking = TrackingState2.TRACKING;
        Quaternion identity = Quaternion.IDENTITY;
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        // The clear comes before the early returns, so the surface is blanked even when no session
        // is running.
        GLES20.glClear(16640);
        // Both flags must be set; otherwise nothing is updated or published.
        if (!this.owner.sessionCreated.get() || !this.owner.sessionRunning.get()) {
            return;
        }
        Session session = this.owner.session;
        if (session == null) {
            return;
        }
        View view = this.owner.glView;
        if (view != null) {
            Display display = view.getDisplay();
            if (display != null) {
                int displayRotation = display.getRotation();
                // Acts only when the rotation has changed. It stores the new rotation, publishes
                // it in the runtime info and gives the session the new geometry, using the
                // viewport size saved by onSurfaceChanged.
                if (displayRotation != this.owner.displayRotation) {
                    ArCoreSupport support = this.owner;
                    support.displayRotation = displayRotation;
                    MutableStateFlow runtimeInfo = support.cameraInfoFlow;
                    runtimeInfo.setValue(RuntimeInfo.copy((RuntimeInfo) runtimeInfo.getValue(), null, null, null, null, null, null, displayRotation, null, 24575));
                    session.setDisplayGeometry(displayRotation, support.viewportWidth, support.viewportHeight);
                }
            }
        }
        try {
            long startNanos = System.nanoTime();
            // session.update() can throw; the catch at the end turns that into ERROR.
            Frame frame = session.update();
            long updateNanos = System.nanoTime() - startNanos;
            this.maxUpdateNanos = Math.max(this.maxUpdateNanos, updateNanos);
            frame.getTimestamp();
            frame.getTimestamp();
            Camera camera = frame.getCamera();
            FrameTimestamp gate = this.timestampGate;
            long frameTimestamp = frame.getTimestamp();
            // Example: if the last processed frame had timestamp 1000 and update returns 1000
            // again, no poses or frames are published.
            if (frameTimestamp <= gate.nanos) {
                // No new camera image: only refresh the tracking state
                MutableStateFlow trackingState = this.owner.statusFlow;
                trackingState.setValue(camera.getTrackingState() == TrackingState.TRACKING ? tracking : paused);
                return;
            }
            gate.nanos = frameTimestamp;
            TrackingState cameraState = camera.getTrackingState();
            TrackingFailureReason failureReason = camera.getTrackingFailureReason();
            // The owner is told the camera state and failure reason once per new camera frame,
            // before the tracking and not-tracking paths split.
            this.owner.onTrackingStateChanged(cameraState, failureReason, frame.getTimestamp());
            // When the camera is not tracking, the last camera pose is kept but given the new
            // timestamp and the failure reason's name. The anchor frame is then sent again with
            // that pose and the previous world and relative poses.
            if (camera.getTrackingState() != TrackingState.TRACKING) {
                MutableStateFlow trackingState = this.owner.statusFlow;
                trackingState.setValue(paused);
                MutableStateFlow cameraPoseFlow = this.owner.anchorPoseFlow;
                TrackingPose lastPose = (TrackingPose) cameraPoseFlow.getValue();
                cameraPoseFlow.setValue(lastPose != null
                        ? TrackingPose.copy(lastPose, null, null, frame.getTimestamp(),
                        camera.getTrackingFailureReason().name(), 3) : null);
                MutableStateFlow anchorFrameFlow = this.owner.anchorFlow;
                AnchorTrackingFrame lastFrame = (AnchorTrackingFrame) anchorFrameFlow.getValue();
                AnchorTrackingFrame nextFrame;
                if (lastFrame != null) {
                    TrackingPose currentPose = (TrackingPose) this.owner.anchorPoseFlow.getValue();
                    // Null here means no earlier camera pose existed, so the pose flow was just
                    // set to null; the anchor flow is then left as it was.
                    if (currentPose == null) {
                        return;
                    }
                    Anchor lostAnchor = this.owner.anchor;
                    TrackingState2 lostAnchorState = this.owner.mapTrackingState(lostAnchor != null ? lostAnchor.getTrackingState() : null);
                    // The sequence still advances, so consumers can see this as a new frame.
                    long nextSequence = this.sequence += 1L;
                    nextFrame = new AnchorTrackingFrame(currentPose, lastFrame.cameraWorldPose, lastFrame.anchorWorldPose, lastFrame.anchorRelativePose,
                            lostAnchorState, lastFrame.anchorAgeNanos, nextSequence, lastFrame.anchorRelativeUp);
                } else {
                    nextFrame = null;
                }
                anchorFrameFlow.setValue(nextFrame);
                return;
            }
            Pose pose = camera.getPose();
            double qx = pose.qx();
            double qy = pose.qy();
            double qz = pose.qz();
            double qw = pose.qw();
            // The quaternion is normalised; a norm below 1e-12 falls back to identity instead of
            // dividing by almost zero. Example: (0, 0, 0, 2) becomes (0, 0, 0, 1).
            double norm = Math.sqrt(qw * qw + (qz * qz + (qy * qy + qx * qx)));
            Quaternion cameraRotation;
            if (norm < 1e-12) {
                cameraRotation = identity;
            } else {
                cameraRotation = new Quaternion(qx / norm, qy / norm, qz / norm, qw / norm);
            }
            double tx = pose.tx();
            double ty = pose.ty();
            double tz = pose.tz();
            Vector3 position = new Vector3(tx, ty, tz);
            // The display pose's orientation is the camera rotation multiplied by the rotation for
            // the current display rotation, then normalised.
            Quaternion screenAlignedRotation = cameraRotation.multiply(ArCoreSupport.rotationQuaternion(this.owner.displayRotation)).normalized();
            long poseTimestamp = frame.getTimestamp();
            TrackingPose displayPose = new TrackingPose(position, screenAlignedRotation, poseTimestamp, tracking, null);
            // rawPose keeps the camera's unrotated world orientation; it fills the camera-world
            // slot of the published frame.
            TrackingPose rawPose = TrackingPose.copy(displayPose, null, cameraRotation, 0L, null, 29);
            // getAndSet clears the flag as it reads it, so one request places one anchor. Any old
            // anchor is detached first. Without a requested pose, the anchor goes at the current
            // camera pose.
            if (this.owner.anchorReady.getAndSet(false)) {
                Anchor oldAnchor = this.owner.anchor;
                if (oldAnchor != null) {
                    oldAnchor.detach();
                }
                TrackingPose requested = (TrackingPose) this.owner.anchorRequest.getAndSet(null);
                if (requested != null) {
                    // Undo the display rotation before handing the pose to ARCore
                    Quaternion requestedRotation = requested.orientation.multiply(ArCoreSupport.rotationQuaternion(this.owner.displayRotation).conjugate()).normalized();
                    Vector3 requestedPosition = requested.position;
                    // ARCore's Pose takes float arrays: translation as x, y, z and rotation as x,
                    // y, z, w.
                    float[] translation = {(float) requestedPosition.x, (float) requestedPosition.y, (float) requestedPosition.z};
                    float[] rotation = {(float) requestedRotation.x, (float) requestedRotation.y, (float) requestedRotation.z, (float) requestedRotation.w};
                    pose = new Pose(translation, rotation);
                }
                this.owner.anchor = session.createAnchor(pose);
                // This frame time is the reference for the anchor age computed below.
                this.owner.anchorCreatedNanos = frame.getTimestamp();
                ArCoreSupport support = this.owner;
                support.lastPose = pose;
                // Clears the owner's staleness marker for the new anchor.
                support.staleSince = null;
            }
            ArCoreSupport support = this.owner;
            Anchor current;
            boolean anchorChanged;
            // The sensorActive flag is cleared even when there is no tracking anchor, because
            // getAndSet runs before the other checks. A tracking anchor is replaced by a new one
            // at the same pose.
            if (support.sensorActive.getAndSet(false) && (current = support.anchor) != null && current.getTrackingState() == TrackingState.TRACKING) {
                Pose currentPose = current.getPose();
                current.detach();
                support.anchor = session.createAnchor(currentPose);
                support.lastPose = currentPose;
                support.staleSince = null;
                // A changed anchor makes the relative pose null for this frame.
                anchorChanged = true;
            } else {
                // Otherwise the owner decides whether a stale anchor is rebuilt, and reports
                // whether it was.
                anchorChanged = this.owner.recreateStaleAnchor(session, frame.getTimestamp());
            }
            Anchor anchor = this.owner.anchor;
            TrackingState2 anchorState = this.owner.mapTrackingState(anchor != null ? anchor.getTrackingState() : null);
            Pose anchorWorldPose;
            TrackingPose anchorTrackingPose;
            if (anchor != null && (anchorWorldPose = anchor.getPose()) != null) {
                double ax = anchorWorldPose.tx();
                double ay = anchorWorldPose.ty();
                double az = anchorWorldPose.tz();
                Vector3 anchorPosition = new Vector3(ax, ay, az);
                double aqx = anchorWorldPose.qx();
                double aqy = anchorWorldPose.qy();
                double aqz = anchorWorldPose.qz();
                double aqw = anchorWorldPose.qw();
                double anchorNorm = Math.sqrt(aqw * aqw + (aqz * aqz + (aqy * aqy + aqx * aqx)));
                // The anchor rotation is normalised with the same identity fallback as the camera.
                Quaternion anchorRotation = anchorNorm < 1e-12 ? identity : new Quaternion(aqx / anchorNorm, aqy / anchorNorm, aqz / anchorNorm, aqw / anchorNorm);
                long anchorPoseTimestamp = frame.getTimestamp();
                anchorTrackingPose = new TrackingPose(anchorPosition, anchorRotation, anchorPoseTimestamp, anchorState, null);
            } else {
                anchorTrackingPose = null;
            }
            TrackingPose relativePose;
            // The relative pose is computed only when the anchor is unchanged this frame and
            // tracking, and its pose is known.
            if (!anchorChanged && anchorState == tracking && anchorTrackingPose != null) {
                // Camera pose in the anchor's frame, then turned into screen orientation
                Quaternion anchorInverse = anchorTrackingPose.orientation.conjugate();
                // Local position is the inverse anchor rotation applied to (camera minus anchor).
                // Example: anchor at (1, 0, 0) with identity rotation and camera at (1, 2, 0)
                // gives (0, 2, 0).
                TrackingPose localPose = TrackingPose.copy(rawPose, anchorInverse.rotate(rawPose.position.subtract(anchorTrackingPose.position)),
                        anchorInverse.multiply(rawPose.orientation).normalized(), 0L, null, 28);
                Quaternion screenRotation = ArCoreSupport.rotationQuaternion(this.owner.displayRotation);
                Quaternion screenInverse = screenRotation.conjugate();
                // Moving into screen orientation rotates the position by the inverse screen
                // rotation and conjugates the orientation as S⁻¹·q·S.
                relativePose = TrackingPose.copy(localPose, screenInverse.rotate(localPose.position),
                        screenInverse.multiply(localPose.orientation).multiply(screenRotation).normalized(), 0L, null, 28);
            } else {
                relativePose = null;
            }
            MutableStateFlow trackingState = this.owner.statusFlow;
            trackingState.setValue(tracking);
            MutableStateFlow cameraPoseFlow = this.owner.anchorPoseFlow;
            cameraPoseFlow.setValue(displayPose);
            MutableStateFlow anchorFrameFlow = this.owner.anchorFlow;
            // World up (0, 1, 0) is taken into the anchor's frame and then into screen
            // orientation; it is null whenever the relative pose is null.
            Vector3 upVector = relativePose != null && anchorTrackingPose != null
                    ? ArCoreSupport.rotationQuaternion(this.owner.displayRotation).conjugate().rotate(anchorTrackingPose.orientation.conjugate().rotate(new Vector3(0.0, 1.0, 0.0)))
                    : null;
            Long anchorTimestamp = this.owner.anchorCreatedNanos;
            Long anchorAge;
            if (anchorTimestamp != null) {
                // A negative age is clamped to 0. Example: frame time 900 and anchor created at
                // 1000 give 0, not -100.
                long age = frame.getTimestamp() - anchorTimestamp.longValue();
                anchorAge = age < 0L ? 0L : age;
            } else {
                anchorAge = null;
            }
            long nextSequence = this.sequence += 1L;
            AnchorTrackingFrame nextFrame = new AnchorTrackingFrame(displayPose, rawPose, anchorTrackingPose, relativePose, anchorState, anchorAge, nextSequence, upVector);
            anchorFrameFlow.setValue(nextFrame);
        } catch (Exception e) {
            MutableStateFlow trackingState = this.owner.statusFlow;
            trackingState.setValue(TrackingState2.ERROR);
        }
    }

    /**
     * Width and height are clamped to at least 1, so 0×480 becomes 1×480. The rotation falls back
     * to 0 when there is no view or display. The size and rotation are stored on the owner and
     * passed to the session if one exists.
     */
    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        int displayRotation = 0;
        GLES20.glViewport(0, 0, i < 1 ? 1 : i, i2 < 1 ? 1 : i2);
        ArCoreSupport support = this.owner;
        support.viewportWidth = i < 1 ? 1 : i;
        support.viewportHeight = i2 < 1 ? 1 : i2;
        View view = support.glView;
        if (view != null) {
            Display display = view.getDisplay();
            if (display != null) {
                displayRotation = display.getRotation();
            }
        }
        support.displayRotation = displayRotation;
        MutableStateFlow runtimeInfo = this.owner.cameraInfoFlow;
        RuntimeInfo info = RuntimeInfo.copy((RuntimeInfo) runtimeInfo.getValue(), null, null, null, null, null, null, this.owner.displayRotation, null, 24575);
        runtimeInfo.setValue(info);
        Session session = this.owner.session;
        if (session != null) {
            session.setDisplayGeometry(this.owner.displayRotation, i < 1 ? 1 : i, i2 < 1 ? 1 : i2);
        }
    }

    /**
     * Creates the camera texture name and stores it on the owner. It is handed to the session here
     * only if a session already exists.
     */
    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // External OES texture that receives the camera image
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(36197, textures[0]);
        GLES20.glTexParameteri(36197, 10241, 9729);
        GLES20.glTexParameteri(36197, 10240, 9729);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        this.owner.cameraTextureName = textures[0];
        Session session = this.owner.session;
        if (session != null) {
            session.setCameraTextureName(this.owner.cameraTextureName);
        }
    }
}
