package app.camera.capture;

import app.camera.Point3;

/** Stand-in under an invented name for Compose's VectorizedFloatAnimationSpec: one float animation per vector component (anims.getPoint(i)). */
public final class TransformChain {
    public final SessionStore anims;

    public TransformChain(SessionStore anims) {
        this.anims = anims;
    }

    public long computeTransform(Point3 initial, Point3 target, Point3 velocity) {
        long max = 0L;
        for (int i = 0; i < initial.size(); i++) {
            max = Math.max(max, anims.getPoint(i).getDurationNanos(initial.get(i), target.get(i), velocity.get(i)));
        }
        return max;
    }

    public Point3 interpolate(long time, Point3 initial, Point3 target, Point3 velocity) {
        Point3 result = initial.newVector();
        for (int i = 0; i < result.size(); i++) {
            result.set(i, anims.getPoint(i).getValueFromNanos(time, initial.get(i), target.get(i), velocity.get(i)));
        }
        return result;
    }

    public Point3 extrapolate(long time, Point3 initial, Point3 target, Point3 velocity) {
        Point3 result = velocity.newVector();
        for (int i = 0; i < result.size(); i++) {
            result.set(i, anims.getPoint(i).getVelocityFromNanos(time, initial.get(i), target.get(i), velocity.get(i)));
        }
        return result;
    }

    public Point3 mapPoint(Point3 initial, Point3 target, Point3 velocity) {
        Point3 result = velocity.newVector();
        for (int i = 0; i < result.size(); i++) {
            result.set(i, anims.getPoint(i).getEndVelocity(initial.get(i), target.get(i), velocity.get(i)));
        }
        return result;
    }
}
