package app.sensors

/** The motion sensors MotionSensors uses: gyroscope, uncalibrated gyroscope, linear acceleration. */
data class MotionSensorInventory(
    val gyroscope: SensorInfo = SensorInfo(),
    val uncalibratedGyro: SensorInfo = SensorInfo(),
    val linearAcceleration: SensorInfo = SensorInfo(),
)
