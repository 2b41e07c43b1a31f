package g0;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under an R8 name shared by Compose's vector PathBuilder and CameraX's Quirks (R8 merged them). As a path
 * builder, a is the node list: each node is a float[] whose first value is the command letter (M m L l H h V v C c S s
 * Z) and the rest its arguments; b(nodes) turns a node list into an android.graphics.Path. As quirks, b(Class) tells
 * whether a quirk of that class is present (none are on this device).
 */
public final class w1_2 {
    public final ArrayList<float[]> a = new ArrayList<>();
    public final ArrayList<Object> quirks = new ArrayList<>();

    private void add(char command, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = command;
        System.arraycopy(args, 0, node, 1, args.length);
        a.add(node);
    }

    /** close. */
    public final void a() {
        add('Z');
    }

    /** curveTo. */
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative. */
    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineTo. */
    public final void g(float x) {
        add('H', x);
    }

    /** horizontalLineToRelative. */
    public final void h(float dx) {
        add('h', dx);
    }

    /** lineTo. */
    public final void i(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public final void j(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo. */
    public final void k(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveTo. */
    public final void l(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative. */
    public final void m(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** moveToRelative. */
    public final void n(float dx, float dy) {
        add('m', dx, dy);
    }

    /** verticalLineTo. */
    public final void o(float y) {
        add('V', y);
    }

    /** verticalLineToRelative. */
    public final void p(float dy) {
        add('v', dy);
    }

    /** Quirks.contains: whether a quirk of that class is present. */
    public final boolean b(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }

    /** The nodes as an android.graphics.Path (absolute and relative commands, smooth curves reflect the last control point). */
    public static Path b(List nodes) {
        Path path = new Path();
        float x = 0f, y = 0f, startX = 0f, startY = 0f, ctrlX = 0f, ctrlY = 0f;
        char previous = 0;
        for (Object item : nodes) {
            float[] n = (float[]) item;
            char command = (char) n[0];
            switch (command) {
                case 'M': x = n[1]; y = n[2]; startX = x; startY = y; path.moveTo(x, y); break;
                case 'm': x += n[1]; y += n[2]; startX = x; startY = y; path.moveTo(x, y); break;
                case 'L': x = n[1]; y = n[2]; path.lineTo(x, y); break;
                case 'l': x += n[1]; y += n[2]; path.lineTo(x, y); break;
                case 'H': x = n[1]; path.lineTo(x, y); break;
                case 'h': x += n[1]; path.lineTo(x, y); break;
                case 'V': y = n[1]; path.lineTo(x, y); break;
                case 'v': y += n[1]; path.lineTo(x, y); break;
                case 'C':
                    path.cubicTo(n[1], n[2], n[3], n[4], n[5], n[6]);
                    ctrlX = n[3]; ctrlY = n[4]; x = n[5]; y = n[6];
                    break;
                case 'c':
                    path.cubicTo(x + n[1], y + n[2], x + n[3], y + n[4], x + n[5], y + n[6]);
                    ctrlX = x + n[3]; ctrlY = y + n[4]; x += n[5]; y += n[6];
                    break;
                case 'S':
                case 's': {
                    boolean smooth = previous == 'C' || previous == 'c' || previous == 'S' || previous == 's';
                    float r1x = smooth ? 2 * x - ctrlX : x;
                    float r1y = smooth ? 2 * y - ctrlY : y;
                    float x2 = command == 'S' ? n[1] : x + n[1];
                    float y2 = command == 'S' ? n[2] : y + n[2];
                    float x3 = command == 'S' ? n[3] : x + n[3];
                    float y3 = command == 'S' ? n[4] : y + n[4];
                    path.cubicTo(r1x, r1y, x2, y2, x3, y3);
                    ctrlX = x2; ctrlY = y2; x = x3; y = y3;
                    break;
                }
                case 'Z': path.close(); x = startX; y = startY; break;
                default: break;
            }
            previous = command;
        }
        return path;
    }
}
