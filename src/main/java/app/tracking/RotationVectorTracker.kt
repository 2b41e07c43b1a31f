/*
 * Tracks orientation from a single system rotation-vector sensor registered at the fastest rate on
 * its own handler thread. Every event is passed whole to a FusionFilter and also counted toward a
 * sample-rate estimate. Orientation and snapshot queries read that filter under the same lock used
 * for sample handling. This tracker never supplies an acceleration magnitude.
 */
package app.tracking

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import tracking.pose.Quaternion

/**
 * Orientation tracker that reads the Android system's own sensor fusion via
 * the ROTATION_VECTOR sensor type, falling back to GAME_ROTATION_VECTOR.
 */
class RotationVectorTracker(context: Application) : SensorEventListener, OrientationTracker2 {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val rotationSensor =
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)

    private val filter = FusionFilter()

    @Volatile private var running = false
    private var sensorThread: HandlerThread? = null

    // Sample-rate estimation
    private var sampleCount = 0L
    private var windowStartNs = 0L
    /**
     * Volatile because getConfidence reads it without holding the lock.
     */
    @Volatile private var rateHz = 0.0

    override fun isReady(): Boolean = true

    @Synchronized
    override fun start() {
        // Does nothing when already running or when neither rotation sensor type exists.
        if (running || rotationSensor == null) return
        // Resetting before registering keeps state from an earlier run out of the new one.
        filter.reset()

        val thread = HandlerThread("VelveVex-RotationVector").also { it.start() }
        sensorThread = thread
        val handler = Handler(thread.looper)

        running = true
        sensorManager.registerListener(
            this, rotationSensor, SensorManager.SENSOR_DELAY_FASTEST, handler
        )
    }

    @Synchronized
    override fun stop() {
        if (!running) return
        // Cleared before unregistering so that events already queued on the sensor thread are
        // ignored.
        running = false
        sensorManager.unregisterListener(this)
        sensorThread?.quitSafely()
        sensorThread = null
    }

    @Synchronized
    override fun orientationAt(timestampNanos: Long): Quaternion? = filter.interpolateOrientation(timestampNanos)

    override fun getAccelMagnitudeAt(monoTimestampA: Long, monoTimestampB: Long): Double? =
        // Not provided by this tracker
        null

    override fun getConfidence(): Double = rateHz

    @Synchronized
    override fun getLatestSnapshot(): ImuSnapshot? = filter.output

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are ignored
    }

    @Synchronized
    override fun onSensorChanged(event: SensorEvent) {
        if (!running) return
        // Unlike the IMU tracker, the raw values array is handed over without a length check.
        filter.update(event.timestamp, event.values)
        if (windowStartNs == 0L) windowStartNs = event.timestamp
        sampleCount++
        val elapsed = event.timestamp - windowStartNs
        // Every event counts toward the rate, not only one sensor type. For example, 200 events
        // over 1.0e9 ns give 200 Hz; the rate remains 0 until the first full window closes.
        if (elapsed >= 1_000_000_000L) {
            rateHz = sampleCount * 1e9 / elapsed
            windowStartNs = event.timestamp
            sampleCount = 0L
        }
    }
}
