/*
 * Estimates device orientation from raw gyroscope and accelerometer samples. start registers both
 * sensors at the fastest rate with a handler on a dedicated thread, so onSensorChanged runs there.
 * Accelerometer readings update the pipeline's acceleration, while gyroscope readings are
 * processed and also counted toward a sample-rate estimate. Sample handling and the orientation,
 * acceleration and snapshot queries synchronize on the same monitor, so a query never sees a
 * half-applied sample. getConfidence reports the measured gyroscope rate in Hz.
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
import app.ui.layout.MinSizeState
import app.util.ErrorCache
import tracking.pose.Quaternion
import tracking.pose.Vector3

/**
 * IMU orientation tracker. Subscribes to the gyroscope and the accelerometer
 * and feeds their samples into an orientation pipeline.
 */
class ImuOrientationTracker(context: Application) : SensorEventListener, OrientationTracker2 {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    @Volatile private var running = false
    private var sensorThread: HandlerThread? = null

    // Sample-rate estimation
    private var sampleCount = 0L
    private var windowStartNs = 0L
    /**
     * Volatile because getConfidence reads it without holding the lock, from threads other than
     * the sensor thread.
     */
    @Volatile private var rateHz = 0.0

    /**
     * The pipeline holds the filter config, the orientation filter, the motion detector state and
     * a sample cache in the state's fields.
     */
    private val pipeline: MinSizeState = run {
        val filterConfig = OrientationFilterConfig()
        val motionConfig = MotionDetectorConfig()
        val state = MinSizeState()
        state.layoutDirectionOrConfig = filterConfig
        state.densityOrFilter = OrientationFilter(filterConfig)
        state.fontResolverOrDetector = DetectorState(motionConfig)
        state.sizeInfoOrSamples = ErrorCache<OrientationSample>()
        state
    }

    override fun isReady(): Boolean = true

    @Synchronized
    override fun start() {
        // Does nothing when already running or when either sensor is absent on the device.
        if (running || gyroscope == null || accelerometer == null) return
        // Resetting before registering keeps samples from an earlier run out of the new one.
        pipeline.reset()

        val thread = HandlerThread("VelveVex-ImuOrientation").also { it.start() }
        sensorThread = thread
        val handler = Handler(thread.looper)

        // Set before registering so that the first delivered events pass the running check.
        running = true
        sensorManager.registerListener(
            this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST, handler
        )
        sensorManager.registerListener(
            this, gyroscope, SensorManager.SENSOR_DELAY_FASTEST, handler
        )
    }

    @Synchronized
    override fun stop() {
        if (!running) return
        // Cleared first so that events already queued on the sensor thread are ignored by
        // onSensorChanged.
        running = false
        sensorManager.unregisterListener(this)
        sensorThread?.quitSafely()
        sensorThread = null
    }

    @Synchronized
    override fun orientationAt(timestampNanos: Long): Quaternion? = pipeline.orientationAt(timestampNanos)

    @Synchronized
    override fun getAccelMagnitudeAt(monoTimestampA: Long, monoTimestampB: Long): Double? =
        pipeline.distanceBetween(monoTimestampA, monoTimestampB)

    override fun getConfidence(): Double = rateHz

    @Synchronized
    override fun getLatestSnapshot(): ImuSnapshot? =
        pipeline.changedOrSnapshot as ImuSnapshot?

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are ignored
    }

    @Synchronized
    override fun onSensorChanged(event: SensorEvent) {
        if (!running) return

        // Orientation tracking needs a 3-vector; shorter payloads are skipped.
        if (event.values.size < 3) return

        val vec = Vector3(event.values[0].toDouble(), event.values[1].toDouble(), event.values[2].toDouble())

        // Events from any other sensor type are dropped.
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                pipeline.updateAcceleration(event.timestamp, vec)
            }

            Sensor.TYPE_GYROSCOPE -> {
                pipeline.processSample(event.timestamp, vec)

                // Sample-rate estimation
                if (windowStartNs == 0L) windowStartNs = event.timestamp
                sampleCount++
                val elapsed = event.timestamp - windowStartNs
                if (elapsed >= 1_000_000_000L) { // 1-second window
                    // The rate stays 0 until a full one-second window has passed. For example, 400
                    // samples over 1.0e9 ns give 400 Hz, and 401 over 1.002e9 ns give about 400.2
                    // Hz.
                    rateHz = sampleCount * 1e9 / elapsed
                    windowStartNs = event.timestamp
                    sampleCount = 0L
                }
            }
        }
    }
}
