package icons;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.material.icons.Icons.Filled holders: schedule caches Filled.Schedule; secureIcon
 * builds Filled.Lock (a padlock) on first use.
 */
public final class FilledIcons {
    public static vector.ImageVector schedule;
    public static vector.ImageVector lock;

    private FilledIcons() {
    }

    public static vector.ImageVector secureIcon() {
        if (lock == null) {
            vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f,
                    0L, 0, false, 96);
            path.PathBuilder p = new path.PathBuilder();
            p.moveTo(18.0f, 8.0f).horizontalLineToRelative(-1.0f).verticalLineTo(6.0f)
                    .curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    .reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f).verticalLineToRelative(2.0f)
                    .horizontalLineTo(6.0f).curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    .verticalLineToRelative(10.0f).curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    .horizontalLineToRelative(12.0f).curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    .verticalLineTo(10.0f).curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f).close()
                    .moveTo(8.9f, 6.0f).curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    .reflectiveCurveToRelative(3.1f, 1.39f, 3.1f, 3.1f).verticalLineToRelative(2.0f)
                    .horizontalLineTo(8.9f).verticalLineTo(6.0f).close();
            vector.ImageVectorBuilder.addPath(builder, p.nodes, new graphics.SolidColor(i3.t_2.b));
            lock = builder.build();
        }
        return lock;
    }
}
