/*
 * Collects sensor events into three bounded lists and offers static helpers that turn a list into
 * statistics. start registers this listener for each available sensor with a handler on a private
 * thread, so onSensorChanged runs there and appends under the object's lock; stop unregisters and
 * empties the lists. Callers lock the object, trim old samples with trimBefore, then pass a list
 * to summarize, driftOf or jitterOf, which do no locking of their own.
 */
package motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Gyroscope, accelerometer and rotation-vector samples collected on a sensor thread while started; readers lock
 * this object while they read the lists.
 */
public final class MotionSamples implements SensorEventListener {
    /**
     * Each list keeps at most this many of its newest samples.
     */
    private static final int MAX_HISTORY = 4096;

    public final ArrayList<MotionSample> gyroscopeSamples = new ArrayList<>();
    public final ArrayList<MotionSample> accelerometerSamples = new ArrayList<>();
    public final ArrayList<MotionSample> rotationSamples = new ArrayList<>();
    private final SensorManager sensorManager;
    private final Context context;
    /**
     * Created on the first start and kept across stop, so later starts reuse the same thread.
     */
    private HandlerThread thread;
    private boolean running;

    public MotionSamples(Context context) {
        this.context = context;
        // The service may be absent, in which case start returns without doing anything.
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public final synchronized void start() {
        if (running || sensorManager == null) {
            return;
        }
        running = true;
        if (thread == null) {
            thread = new HandlerThread("VelveVex-MotionSamples");
            thread.start();
        }
        // A new Handler on the same looper each start, so sensor callbacks run on the sensor
        // thread rather than the caller's.
        Handler handler = new Handler(thread.getLooper());
        int[] types = {Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_ROTATION_VECTOR};
        for (int type : types) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                // A sensor the device lacks is skipped, so its list simply stays empty.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME, handler);
            }
        }
    }

    public final synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        // Removes every registration of this listener at once; clearing the lists means a restart
        // begins with no stale samples.
        sensorManager.unregisterListener(this);
        gyroscopeSamples.clear();
        accelerometerSamples.clear();
        rotationSamples.clear();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final synchronized void onSensorChanged(SensorEvent event) {
        // The running check drops any event delivered after stop; events carrying fewer than three
        // values are ignored.
        if (!running || event.values.length < 3) {
            return;
        }
        ArrayList<MotionSample> target;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_GYROSCOPE:
                target = gyroscopeSamples;
                break;
            case Sensor.TYPE_ACCELEROMETER:
                target = accelerometerSamples;
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                target = rotationSamples;
                break;
            default:
                return;
        }
        target.add(new MotionSample(event.timestamp, event.values[0], event.values[1], event.values[2]));
        if (target.size() > MAX_HISTORY) {
            // Drops the oldest overflow in one call: at 4097 samples, only the first is removed.
            target.subList(0, target.size() - MAX_HISTORY).clear();
        }
    }

    /** Drops the samples stamped before cutoff (ns); timestamps ascend, and one stamped exactly cutoff is kept. */
    public static void trimBefore(List<MotionSample> samples, long cutoff) {
        int drop = 0;
        // Example: timestamps 10, 20, 30 with cutoff 20 drop only the first, leaving 20 and 30.
        while (drop < samples.size() && samples.get(drop).timestamp < cutoff) {
            drop++;
        }
        samples.subList(0, drop).clear();
    }

    /** Mean, RMS, peak and (population) variance of the sample magnitudes. */
    public static MotionSummary summarize(List<MotionSample> samples) {
        if (samples.isEmpty()) {
            return new MotionSummary(0.0, 0.0, 0.0, 0.0);
        }
        double sum = 0.0;
        double sumSquares = 0.0;
        double peak = 0.0;
        for (MotionSample sample : samples) {
            double magnitude = sample.magnitude();
            sum += magnitude;
            sumSquares += magnitude * magnitude;
            peak = Math.max(peak, magnitude);
        }
        int n = samples.size();
        double mean = sum / n;
        // Variance is the mean of squares minus the squared mean, clamped at 0 because rounding
        // can leave it slightly negative. Example: magnitudes 1 and 3 give mean 2, RMS about
        // 2.236, peak 3, variance 1.
        return new MotionSummary(mean, Math.sqrt(sumSquares / n), peak, Math.max(0.0, sumSquares / n - mean * mean));
    }

    /** Magnitude of the mean vector: the steady part (bias) of the readings, e.g. a gyroscope's drift in rad/s. */
    public static double driftOf(List<MotionSample> samples) {
        if (samples.isEmpty()) {
            return 0.0;
        }
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        for (MotionSample sample : samples) {
            x += sample.x;
            y += sample.y;
            z += sample.z;
        }
        int n = samples.size();
        // Opposite readings cancel here: (1, 0, 0) and (-1, 0, 0) give drift 0 although each has
        // magnitude 1.
        return new MotionSample(0L, x / n, y / n, z / n).magnitude();
    }

    /** RMS of the change between successive samples' vectors; 0 for fewer than two samples. */
    public static double jitterOf(List<MotionSample> samples) {
        if (samples.size() < 2) {
            return 0.0;
        }
        double sumSquares = 0.0;
        Iterator<MotionSample> it = samples.iterator();
        MotionSample previous = it.next();
        while (it.hasNext()) {
            MotionSample sample = it.next();
            double dx = sample.x - previous.x;
            double dy = sample.y - previous.y;
            double dz = sample.z - previous.z;
            sumSquares += dx * dx + dy * dy + dz * dz;
            previous = sample;
        }
        // Divides by the number of differences, not samples: x values 0, 1, 3 give steps 1 and 2,
        // so sqrt((1 + 4) / 2), about 1.58.
        return Math.sqrt(sumSquares / (samples.size() - 1));
    }
}
