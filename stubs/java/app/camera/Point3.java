package app.camera;

/** Stand-in under an invented name for Compose's AnimationVector: a fixed number of float components. */
public final class Point3 {
    public final float[] values;

    public Point3(float... values) {
        // Any length is accepted; Compose's vectors have one to four components.
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A vector of the same size with every component 0 (AnimationVector.newInstance). */
    public Point3 newVector() {
        return new Point3(new float[values.length]);
    }
}
