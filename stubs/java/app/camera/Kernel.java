package app.camera;

/** Stand-in under an invented name for Compose's FloatSpringSpec: a damped spring (SpringSimulation) towards the target. */
public final class Kernel implements Projection {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Kernel(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Position (index 0) and velocity (index 1) after the given milliseconds, as SpringSimulation.updateValues. */
    private double[] update(float initialValue, float targetValue, float initialVelocity, long timeMillis) {
        double displacement0 = initialValue - targetValue;
        double t = timeMillis / 1000.0;
        double naturalFreq = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double r = -zeta * naturalFreq;
        double displacement;
        double velocity;
        if (zeta > 1.0) {
            double root = naturalFreq * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = r + root;
            double gammaMinus = r - root;
            double coeffB = (gammaMinus * displacement0 - initialVelocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement0 - coeffB;
            displacement = coeffA * Math.exp(gammaPlus * t) + coeffB * Math.exp(gammaMinus * t);
            velocity = coeffA * gammaPlus * Math.exp(gammaPlus * t) + coeffB * gammaMinus * Math.exp(gammaMinus * t);
        } else if (zeta == 1.0) {
            double coeffA = displacement0;
            double coeffB = initialVelocity + naturalFreq * displacement0;
            double decay = Math.exp(-naturalFreq * t);
            displacement = (coeffA + coeffB * t) * decay;
            velocity = (coeffA + coeffB * t) * decay * -naturalFreq + coeffB * decay;
        } else {
            double dampedFreq = naturalFreq * Math.sqrt(1.0 - zeta * zeta);
            double cosCoeff = displacement0;
            double sinCoeff = (-r * displacement0 + initialVelocity) / dampedFreq;
            double decay = Math.exp(r * t);
            double angle = dampedFreq * t;
            displacement = decay * (cosCoeff * Math.cos(angle) + sinCoeff * Math.sin(angle));
            velocity = displacement * r + decay * (-dampedFreq * cosCoeff * Math.sin(angle) + dampedFreq * sinCoeff * Math.cos(angle));
        }
        return new double[]{displacement + targetValue, velocity};
    }

    /** The first millisecond at which both the distance to the target and the velocity are within the threshold. */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        if (stiffness <= 0.0F) {
            return 0L;
        }
        // Steps one millisecond at a time up to 60,000 and needs both distance and velocity under
        // the threshold, unlike Compose's FloatSpringSpec, which estimates the duration
        // analytically from the spring constants; a spring that never settles gives 60,000 ms,
        // that is 60,000,000,000 ns.
        long millis = 0L;
        while (millis < 60_000L) {
            double[] state = update(initialValue, targetValue, initialVelocity, millis);
            if (Math.abs(state[0] - targetValue) < visibilityThreshold && Math.abs(state[1]) < visibilityThreshold) {
                break;
            }
            millis++;
        }
        return millis * 1_000_000L;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) update(initialValue, targetValue, initialVelocity, playTimeNanos / 1_000_000L)[0];
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) update(initialValue, targetValue, initialVelocity, playTimeNanos / 1_000_000L)[1];
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }
}
