/*
 * Static helpers for a diagnostics screen. infoRow passes straight through to AppScreens.InfoRow.
 * Three formatters turn a position, an orientation and a raw quaternion into fixed-precision text,
 * and each returns a dash when its input is null. They format with Locale.US, so the decimal mark
 * is always a point and commas only separate components. The class holds no state.
 */
package widgets;

import java.util.Locale;

import app.camera.ui2.AppScreens;
import app.math.QuaternionUtil;

import drift.DriftHost;

import formatting.Formatter;

import functions.Clock2;
import functions.Continuation;

import runtime.GroupComposer;

import tracking.TrackingDiagnostics;
import tracking.pose.EulerAngles;
import tracking.pose.Quaternion;
import tracking.pose.RuntimeInfo;
import tracking.pose.Vector3;

/**
 * The diagnostics screen's helpers that R8 merged into one holder: the label/value row (infoRow, the row of
 * AppScreens.InfoRow), the value formatters of the diagnostic cards (a missing value shows as "—"), and the
 * composables whose bodies are not in the sources (diagnosticsPanel, diagnosticsScreen, labeledValueRow, whose only
 * callers are the restart lambdas of camera.diagnostics, which nothing creates; dialogButtons, whose only caller is
 * kind 23 of app.diagnostics.LambdaDispatcher, which nothing creates).
 */
public final class MathUtil {
    /**
     * All members are static; the private constructor keeps the holder from being created.
     */
    private MathUtil() {
    }

    public static void infoRow(String label, String value, GroupComposer composer, int changed) {
        // Arguments go through unchanged, including the composer and the changed flags that
        // Compose passes between composable calls.
        AppScreens.InfoRow(label, value, composer, changed);
    }

    /** x, y, z in metres with two decimals. */
    public static String formatPosition(Vector3 position) {
        // A null position gives the dash and never reaches String.format.
        if (position == null) {
            return "—";
        }
        // Example: (1.234, -0.5, 10) prints as "1.23, -0.50, 10.00"; %.2f rounds half up at the
        // third decimal.
        return String.format(Locale.US, "%.2f, %.2f, %.2f", position.x, position.y, position.z);
    }

    /** Yaw, pitch and roll in degrees with one decimal. */
    public static String formatYawPitchRoll(Quaternion rotation) {
        // The dash check comes before QuaternionUtil is called, so the conversion never receives
        // null.
        if (rotation == null) {
            return "—";
        }
        // QuaternionUtil does the conversion to yaw, pitch and roll; this method only turns the
        // radians into degrees, so a yaw of pi/2 prints as 90.0°.
        EulerAngles angles = QuaternionUtil.toEulerAngles(rotation);
        return String.format(Locale.US, "%.1f°, %.1f°, %.1f°", Math.toDegrees(angles.yawRadians),
                Math.toDegrees(angles.pitchRadians), Math.toDegrees(angles.rollRadians));
    }

    /** w, x, y, z with three decimals. */
    public static String formatQuaternion(Quaternion rotation) {
        if (rotation == null) {
            return "—";
        }
        // The scalar part comes first; the identity quaternion (w 1, x 0, y 0, z 0) prints as
        // "1.000, 0.000, 0.000, 0.000".
        return String.format(Locale.US, "%.3f, %.3f, %.3f, %.3f", rotation.w, rotation.x, rotation.y, rotation.z);
    }

    public static void diagnosticsPanel(DriftHost drift, RuntimeInfo runtime, TrackingDiagnostics diagnostics,
            Clock2 onChange, Clock2 onClose, Clock2 onStartTracking, Clock2 onStopTracking, Clock2 onReset,
            Continuation onRecalibrate, Clock2 onApplyYawFix, GroupComposer composer, int changed) {
        throw new UnsupportedOperationException("diagnosticsPanel: the app's composable body is not in the sources");
    }

    public static void diagnosticsScreen(TrackingDiagnostics diagnostics, Continuation onDone, Clock2 onDismiss,
            GroupComposer composer, int changed) {
        throw new UnsupportedOperationException("diagnosticsScreen: the app's composable body is not in the sources");
    }

    public static void labeledValueRow(String label, float size, Formatter formatter, GroupComposer composer, int changed) {
        throw new UnsupportedOperationException("labeledValueRow: the app's composable body is not in the sources");
    }

    /** A dialog's two buttons (confirm, dismiss); the composable's body is not in the sources. */
    public static void dialogButtons(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            GroupComposer composer, int changed) {
        throw new UnsupportedOperationException("dialogButtons: the app's composable body is not in the sources");
    }
}
