/*
 * Collects gyroscope, uncalibrated gyroscope and linear acceleration events on a dedicated handler
 * thread into per-sensor queues capped at MAX_HISTORY. frameInput then turns one time window of
 * those samples into a FrameInput of rate and acceleration statistics. start and stop register and
 * unregister the listener and toggle isRunning. The queues are shared between the sensor thread
 * and frameInput callers, so every method that touches them is synchronized on the instance.
 */
package app.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import geometry.norm
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.sqrt
import tracking.pose.Vector3

internal class MotionSensors(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    private val uncalibratedGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED)
    private val linearAcceleration = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
    /**
     * Sensor callbacks are delivered on this thread's looper rather than on the caller's thread,
     * which is why onSensorChanged takes the same lock as frameInput.
     */
    private val sensorThread = HandlerThread("VelveVex-MotionSensors").apply { start() }
    private val sensorHandler = Handler(sensorThread.looper)
    private val gyroSamples = ArrayDeque<SensorSample>()
    private val uncalibratedGyroSamples = ArrayDeque<SensorSample>()
    private val accelSamples = ArrayDeque<SensorSample>()

    @Volatile
    private var isRunning = false

    /**
     * Built once at construction; a missing sensor is described with SensorInfo defaults.
     */
    val summary: MotionSensorInventory = MotionSensorInventory(
        gyroscope = describeSensor(gyroscope),
        uncalibratedGyro = describeSensor(uncalibratedGyroscope),
        linearAcceleration = describeSensor(linearAcceleration),
    )

    @Synchronized
    fun start() {
        // Repeated start calls return early, so the listener is never registered twice.
        if (isRunning) return
        isRunning = true
        registerSensor(gyroscope)
        registerSensor(uncalibratedGyroscope)
        registerSensor(linearAcceleration)
    }

    @Synchronized
    fun stop() {
        if (!isRunning) return
        isRunning = false
        // One unregister call removes all three registrations; the queues are emptied so a later
        // start doesn't mix old samples into new windows.
        sensorManager.unregisterListener(this)
        gyroSamples.clear()
        uncalibratedGyroSamples.clear()
        accelSamples.clear()
    }

    private fun registerSensor(sensor: Sensor?) {
        val handler = sensorHandler
        // A sensor the device lacks is null here and is simply not registered.
        if (sensor == null) return
        try {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST, handler)
        } catch (error: SecurityException) {
            // Fall back to a fixed 5 ms sampling period when the fastest rate is refused.
            Log.w("VelveVex/MotionSensors", "Fastest sampling unavailable for ${sensor.name}; falling back to 200 Hz", error)
            sensorManager.registerListener(this, sensor, 5_000, handler)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    @Synchronized
    override fun onSensorChanged(event: SensorEvent) {
        // Events that arrive after stop, and value arrays with fewer than three axes, are dropped.
        if (!isRunning || event.values.size < 3) return
        val sample = SensorSample(
            timestampNs = event.timestamp,
            value = Vector3(event.values[0].toDouble(), event.values[1].toDouble(), event.values[2].toDouble()),
        )
        val target = when (event.sensor.type) {
            Sensor.TYPE_GYROSCOPE -> gyroSamples
            Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> uncalibratedGyroSamples
            Sensor.TYPE_LINEAR_ACCELERATION -> accelSamples
            else -> return
        }
        target.addLast(sample)
        // Trims from the oldest end, so each queue holds at most 4096 samples even if frameInput
        // is never called.
        while (target.size > MAX_HISTORY) target.removeFirst()
    }

    /**
     * The sensors over one tracking frame (fromNs, toNs]: the gyroscope samples (the uncalibrated ones on a phone
     * without a calibrated gyroscope), their mean rate, its magnitude and integrated angle, and the RMS linear
     * acceleration. Older samples are dropped.
     */
    @Synchronized
    fun frameInput(fromNs: Long, toNs: Long): FrameInput {
        // Pruning keeps samples stamped exactly at fromNs, but the filters below exclude them
        // because the window is open at fromNs. Samples after toNs stay for the next frame, while
        // a later call with an earlier fromNs finds the pruned ones gone.
        dropOlderThan(gyroSamples, fromNs)
        dropOlderThan(uncalibratedGyroSamples, fromNs)
        dropOlderThan(accelSamples, fromNs)
        // The uncalibrated queue is read whenever the calibrated queue holds nothing at or after
        // fromNs.
        val source = if (gyroSamples.isEmpty()) uncalibratedGyroSamples else gyroSamples
        val gyro = ArrayList(source.filter { it.timestampNs > fromNs && it.timestampNs <= toNs })
        val accel = ArrayList(accelSamples.filter { it.timestampNs > fromNs && it.timestampNs <= toNs })
        val rate = summarize(gyro)
        return FrameInput(gyro.size, rate.meanVector, rate.meanMagnitude, integrateMagnitude(gyro), summarize(accel).rmsMagnitude)
    }

    companion object {
        private const val MAX_HISTORY = 4096

        /**
         * minDelay is in microseconds, so a minDelay of 5000 gives 1_000_000 / 5000 = 200 Hz; a
         * zero or negative minDelay reports 0.0.
         */
        fun describeSensor(sensor: Sensor?): SensorInfo = sensor?.let {
            SensorInfo(
                available = true,
                name = it.name,
                vendor = it.vendor,
                version = it.version,
                resolution = it.resolution.toDouble(),
                maximumRange = it.maximumRange.toDouble(),
                maximumRateHz = if (it.minDelay > 0) 1_000_000.0 / it.minDelay else 0.0,
            )
        } ?: SensorInfo()

        /**
         * Assumes ascending timestamps: it stops at the first sample at or after keepAfterNs, so
         * an older sample queued behind it would stay.
         */
        fun dropOlderThan(history: ArrayDeque<SensorSample>, keepAfterNs: Long) {
            while (true) {
                val oldest = history.firstOrNull() ?: break
                if (oldest.timestampNs >= keepAfterNs) break
                history.removeFirst()
            }
        }

        /**
         * For the samples (3,4,0) and (0,0,0): mean vector (1.5,2,0), magnitudes 5 and 0,
         * meanMagnitude 2.5, peak 5, and rms sqrt(25/2) ≈ 3.54. An empty list gives all zeros.
         */
        fun summarize(samples: ArrayList<SensorSample>): MotionStats {
            if (samples.isEmpty()) return MotionStats(Vector3.ZERO, 0.0, 0.0, 0.0)
            var mean = Vector3.ZERO
            var magnitudeSum = 0.0
            var magnitudeSquared = 0.0
            var peak = 0.0
            samples.forEach { sample ->
                mean += sample.value
                val magnitude = sample.value.norm
                magnitudeSum += magnitude
                magnitudeSquared += magnitude * magnitude
                peak = max(peak, magnitude)
            }
            return MotionStats(
                meanVector = mean.scale(1.0 / samples.size),
                meanMagnitude = magnitudeSum / samples.size,
                peakMagnitude = peak,
                rmsMagnitude = sqrt(magnitudeSquared / samples.size),
            )
        }

        /**
         * Trapezoid rule over the sample magnitudes; norms of 1.0 and 3.0 taken 10 ms apart add
         * 0.5 × 4.0 × 0.01 = 0.02. A negative time step is clamped to zero.
         */
        fun integrateMagnitude(samples: ArrayList<SensorSample>): Double {
            if (samples.size < 2) return 0.0
            var integral = 0.0
            for (i in 1 until samples.size) {
                val dtSeconds = max(0L, samples[i].timestampNs - samples[i - 1].timestampNs) / 1_000_000_000.0
                integral += 0.5 * (samples[i - 1].value.norm + samples[i].value.norm) * dtSeconds
            }
            return integral
        }

        /**
         * Counts intervals over the time span: 5 samples spanning 20 ms give 4 / 0.02 = 200. Fewer
         * than two samples, or a zero span, give 0.0.
         */
        fun estimateRate(samples: ArrayList<SensorSample>): Double {
            if (samples.size < 2) return 0.0
            val spanSeconds = (samples.last().timestampNs - samples.first().timestampNs) / 1_000_000_000.0
            return if (spanSeconds > 0.0) (samples.size - 1) / spanSeconds else 0.0
        }

    }
}
