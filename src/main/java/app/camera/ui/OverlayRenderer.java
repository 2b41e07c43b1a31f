/*
 * Turns one object into a result according to the fixed variant number, behind a single entry
 * point g. Some variants pass Integers through, negate them or divide them by three, or read a
 * field from a HubRecord. Others pass a fixed text to u_2.b, draw icons and guides from the packed
 * size of a drawing receiver, hand the value to a shared list of listeners, or return a new
 * ResetPlaybackDefaults. Each variant casts its argument to one expected type, so callers must
 * pass that type or get a ClassCastException. The only state is the final variant, so an instance
 * does the same thing on every call.
 */
package app.camera.ui;

import b4.m0_2;

import e8.n_2;

import app.hub.client.t_2;

import j4.u_2;
import j4.w_2;

import java.util.Collection;
import java.util.List;

import l2.y_2;

import app.camera.ui2.ResetPlaybackDefaults;

import app.records.HubRecord;

// Anonymous lambda/function objects, one per variant selected by 'variant'.
public final class OverlayRenderer implements app.core.Continuation, functions.Function1, r8.Continuation {

    /**
     * Chooses the switch case in g: 0 to 28 each pick their own case, and any other value,
     * negative ones included, runs the default case.
     */
    public final int variant;
    /**
     * Takes the value without a range check; an out-of-range number quietly selects the default
     * case.
     */
    public OverlayRenderer(int n) { variant = n; }

    /**
     * Most cases return n_2.a as a plain completion value; cases 0, 11, 13 to 15 and 20 to 25
     * return something computed from the argument instead.
     */
    @Override
    public final Object g(Object object) {
        switch (variant) {

            case 0: {
                // Identity: hands back the argument unchanged, whatever its type, with no cast.
                return object;
            }

            case 1: {
                // Forward the value to every registered listener
                synchronized (z2.l_2.c) {
                    // The list is read while holding the lock on z2.l_2.c, so it is fetched and
                    // walked inside one critical section.
                    Object listeners = z2.l_2.i;
                    // The size is taken once before the loop; the object is cast to Collection
                    // here and to List below, so it must be a List.
                    int count = ((Collection) listeners).size();
                    for (int index = 0; index < count; index++) {
                        ((r8.c_2) ((List) listeners).get(index)).g(object);
                    }
                }
                return n_2.a;
            }

            case 2: {
                // The cast still runs, so any argument that is not a z2.j_2 throws before n_2.a is
                // returned.
                z2.j_2 event = (z2.j_2) object;
                OverlayRenderer renderer = z2.l_2.a;
                return n_2.a;
            }

            case 3: {
                w_2 receiver = (w_2) object;
                // Each text-label case first calls s8.j_2.g on the receiver with its parameter
                // name, then hands one fixed string to u_2.b.
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "VelveVex Hub");
                return n_2.a;
            }

            case 4: {
                // Crosshair: a circle with four short lines pointing at its center
                k3.d_2 drawScope = (k3.d_2) object;
                s8.j_2.g(drawScope, "$this$Canvas");
                // The long from d() is read as two float bit patterns: the high 32 bits give the
                // width and the low 32 bits the height, each halved here to find the middle.
                float halfWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
                // Packs x into the high half and y into the low half; the y bits are masked
                // because a negative float has a negative int pattern whose sign extension would
                // otherwise overwrite the x half.
                long center = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                // The tick colour is t_2.b applied to 0.82f and t_2.c, and all five strokes in
                // this case share it.
                long color = t_2.b(0.82f, t_2.c);
                float radius = drawScope.C(18);
                float gap = drawScope.C(7);
                float strokeWidth = drawScope.C(1.5f);
                k3.d_2.e0(drawScope, color, radius, center, new k3.h_2(strokeWidth, 0.0f, 0, 0, 30), 104);
                int centerXBits = (int) (center >> 32);
                // Example with radius 36, gap 14 and centre x 100: the left tick runs from x 50 to
                // 82 and the right one from 118 to 150, so each starts gap beyond the radius and
                // stops halfway between the circle and the centre.
                long leftStart = h3.b_2.a(center, Float.intBitsToFloat(centerXBits) - radius - gap, 0.0f, 2);
                float centerX = Float.intBitsToFloat(centerXBits);
                float halfRadius = radius / 2.0f;
                k3.d_2.t(drawScope, color, leftStart, h3.b_2.a(center, centerX - halfRadius, 0.0f, 2), strokeWidth, 0, 496);
                k3.d_2.t(drawScope, color, h3.b_2.a(center, Float.intBitsToFloat(centerXBits) + halfRadius, 0.0f, 2),
                        h3.b_2.a(center, Float.intBitsToFloat(centerXBits) + radius + gap, 0.0f, 2), strokeWidth, 0, 496);
                int centerYBits = (int) (center & 4294967295L);
                // The vertical ticks repeat the same arithmetic on the y bits, taking the unpacked
                // centre y instead of x.
                k3.d_2.t(drawScope, color, h3.b_2.a(center, 0.0f, Float.intBitsToFloat(centerYBits) - radius - gap, 1),
                        h3.b_2.a(center, 0.0f, Float.intBitsToFloat(centerYBits) - halfRadius, 1), strokeWidth, 0, 496);
                k3.d_2.t(drawScope, color, h3.b_2.a(center, 0.0f, Float.intBitsToFloat(centerYBits) + halfRadius, 1),
                        h3.b_2.a(center, 0.0f, Float.intBitsToFloat(centerYBits) + radius + gap, 1), strokeWidth, 0, 496);
                return n_2.a;
            }

            case 5: {
                // Rule-of-thirds grid
                k3.d_2 drawScope = (k3.d_2) object;
                s8.j_2.g(drawScope, "$this$Canvas");
                long color = t_2.b(0.3f, t_2.c);
                // Every grid line uses the same colour and stroke width, computed once for all
                // four calls.
                float strokeWidth = drawScope.C(1);

                // Example with size 300 by 600: the columns sit at x 100 and 200 and span y 0 to
                // 600, and the rows below sit at y 200 and 400 and span x 0 to 300.
                long firstColumnTop = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 3.0f) << 32)
                        | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float firstColumnX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 3.0f;
                float firstColumnBottom = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                k3.d_2.t(drawScope, color, firstColumnTop,
                        ((long) Float.floatToRawIntBits(firstColumnX) << 32)
                        | (Float.floatToRawIntBits(firstColumnBottom) & 4294967295L), strokeWidth, 0, 496);

                long secondColumnTop = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 2.0f / 3.0f) << 32)
                        | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float secondColumnX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 2.0f / 3.0f;
                float secondColumnBottom = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                k3.d_2.t(drawScope, color, secondColumnTop,
                        ((long) Float.floatToRawIntBits(secondColumnX) << 32)
                        | (Float.floatToRawIntBits(secondColumnBottom) & 4294967295L), strokeWidth, 0, 496);

                // Row start and end use the same y, so each row line is horizontal across the full
                // width.
                float firstRowStartY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 3.0f;
                long firstRowStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(firstRowStartY) & 4294967295L);
                float firstRowRight = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float firstRowEndY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 3.0f;
                k3.d_2.t(drawScope, color, firstRowStart,
                        ((long) Float.floatToRawIntBits(firstRowRight) << 32)
                        | (Float.floatToRawIntBits(firstRowEndY) & 4294967295L), strokeWidth, 0, 496);

                float secondRowStartY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 2.0f / 3.0f;
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // The halves are ORed in the other order from the lines above, but the packed
                // value is the same: x in the high half, y masked in the low half.
                long secondRowStart = (Float.floatToRawIntBits(secondRowStartY) & 4294967295L) | (zeroBits << 32);
                float secondRowRight = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float secondRowEndY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 2.0f / 3.0f;
                k3.d_2.t(drawScope, color, secondRowStart,
                        ((long) Float.floatToRawIntBits(secondRowRight) << 32)
                        | (Float.floatToRawIntBits(secondRowEndY) & 4294967295L), strokeWidth, 0, 496);

                return n_2.a;
            }

            case 6: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "ARCore lost. IMU rotation only until the camera sees again.");
                return n_2.a;
            }

            case 7: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Frame generation detected: Live View shows every frame. Open the Live View settings.");
                return n_2.a;
            }

            case 8: {
                // Circular arrow: an open arc with an arrowhead at its top end
                k3.d_2 drawScope = (k3.d_2) object;
                s8.j_2.g(drawScope, "$this$Canvas");
                float strokeWidth = drawScope.C(2);
                // The stroke width is taken off half of h3.e_2.b of the size; for example, 48
                // gives a radius of 24 minus the stroke.
                float radius = (h3.e_2.b(drawScope.d()) / 2.0f) - strokeWidth;
                float halfWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
                long halfWidthBits = Float.floatToRawIntBits(halfWidth);
                long center = (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (halfWidthBits << 32);
                long color = t_2.c;
                int centerXBits = (int) (center >> 32);
                float left = Float.intBitsToFloat(centerXBits) - radius;
                int centerYBits = (int) (center & 4294967295L);
                float top = Float.intBitsToFloat(centerYBits) - radius;
                long leftBits = Float.floatToRawIntBits(left);
                // The arc's top-left is the centre moved back by the radius on both axes, and its
                // square box of side diameter below keeps it centred.
                long topLeft = (Float.floatToRawIntBits(top) & 4294967295L) | (leftBits << 32);
                float diameter = radius * 2.0f;
                // The arc starts at -90 and sweeps 300, so 60 of the full 360 are not drawn.
                drawScope.M(color, -90.0f, 300.0f, topLeft,
                        ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L),
                        new k3.h_2(strokeWidth, 0.0f, 1, 0, 26));
                // The arrowhead scales with the radius: with radius 20 the tip lies 9.2 left of
                // the arc's top point and the base corners 1.38 right of it and 7.36 above and
                // below.
                float arrowSize = 0.46f * radius;
                float arcTopX = Float.intBitsToFloat(centerXBits);
                float arcTopY = Float.intBitsToFloat(centerYBits) - radius;
                long arcTopXBits = Float.floatToRawIntBits(arcTopX);
                long arcTop = (Float.floatToRawIntBits(arcTopY) & 4294967295L) | (arcTopXBits << 32);
                i3.i_2 arrow = i3.k_2.a();
                int arcTopXIntBits = (int) (arcTop >> 32);
                float tipX = Float.intBitsToFloat(arcTopXIntBits) - arrowSize;
                int arcTopYIntBits = (int) (arcTop & 4294967295L);
                // The point passed to f is the tip; the two e calls add the base corners, and c
                // runs before the path goes to g0.
                arrow.f(tipX, Float.intBitsToFloat(arcTopYIntBits));
                float baseX = Float.intBitsToFloat(arcTopXIntBits);
                float backOffset = 0.15f * arrowSize;
                float baseY = Float.intBitsToFloat(arcTopYIntBits);
                float halfSpread = arrowSize * 0.8f;
                arrow.e(baseX + backOffset, baseY - halfSpread);
                arrow.e(Float.intBitsToFloat(arcTopXIntBits) + backOffset, Float.intBitsToFloat(arcTopYIntBits) + halfSpread);
                arrow.c();
                k3.d_2.g0(drawScope, arrow, color, null, 60);
                return n_2.a;
            }

            case 9: {
                // Circle with four arrowheads pointing outwards
                k3.d_2 drawScope = (k3.d_2) object;
                s8.j_2.g(drawScope, "$this$Canvas");
                float halfWidth = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
                long center = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                float strokeWidth = drawScope.C(2);
                // Subtracting half the stroke from half of h3.e_2.b sets the ring radius, so a
                // thicker stroke gives a smaller circle.
                float radius = (h3.e_2.b(drawScope.d()) / 2.0f) - (strokeWidth / 2.0f);
                // Arrow sizes are fractions of the same base value: with 100, arrows are centred
                // 34 from the centre, reach from 29.5 to 38.5 along their axis and are 12 wide at
                // the base.
                float arrowDistance = h3.e_2.b(drawScope.d()) * 0.34f;
                float arrowHalfWidth = h3.e_2.b(drawScope.d()) * 0.06f;
                float arrowLength = h3.e_2.b(drawScope.d()) * 0.09f;
                long baseColor = t_2.c;
                // The ring and the arrows use different values passed to t_2.b: 0.72f for the ring
                // and 0.68f for the arrows.
                long arrowColor = t_2.b(0.68f, baseColor);
                k3.d_2.e0(drawScope, t_2.b(0.72f, baseColor), radius, center, new k3.h_2(strokeWidth, 0.0f, 0, 0, 30), 104);
                int centerXBits = (int) (center >> 32);
                int centerYBits = (int) (center & 4294967295L);
                float halfLength = arrowLength / 2.0f;

                i3.i_2 upArrow = i3.k_2.a();
                // In each arrow the tip is farther from the centre than the base, so all four
                // point outwards; only the sign and the axis change between them.
                upArrow.f(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits) - arrowDistance - halfLength);
                upArrow.e(Float.intBitsToFloat(centerXBits) - arrowHalfWidth, Float.intBitsToFloat(centerYBits) - arrowDistance + halfLength);
                upArrow.e(Float.intBitsToFloat(centerXBits) + arrowHalfWidth, Float.intBitsToFloat(centerYBits) - arrowDistance + halfLength);
                upArrow.c();
                k3.d_2.g0(drawScope, upArrow, arrowColor, null, 60);

                i3.i_2 downArrow = i3.k_2.a();
                downArrow.f(Float.intBitsToFloat(centerXBits), Float.intBitsToFloat(centerYBits) + arrowDistance + halfLength);
                downArrow.e(Float.intBitsToFloat(centerXBits) - arrowHalfWidth, Float.intBitsToFloat(centerYBits) + arrowDistance - halfLength);
                downArrow.e(Float.intBitsToFloat(centerXBits) + arrowHalfWidth, Float.intBitsToFloat(centerYBits) + arrowDistance - halfLength);
                downArrow.c();
                k3.d_2.g0(drawScope, downArrow, arrowColor, null, 60);

                i3.i_2 leftArrow = i3.k_2.a();
                leftArrow.f(Float.intBitsToFloat(centerXBits) - arrowDistance - halfLength, Float.intBitsToFloat(centerYBits));
                leftArrow.e(Float.intBitsToFloat(centerXBits) - arrowDistance + halfLength, Float.intBitsToFloat(centerYBits) - arrowHalfWidth);
                leftArrow.e(Float.intBitsToFloat(centerXBits) - arrowDistance + halfLength, Float.intBitsToFloat(centerYBits) + arrowHalfWidth);
                leftArrow.c();
                k3.d_2.g0(drawScope, leftArrow, arrowColor, null, 60);

                i3.i_2 rightArrow = i3.k_2.a();
                rightArrow.f(Float.intBitsToFloat(centerXBits) + arrowDistance + halfLength, Float.intBitsToFloat(centerYBits));
                rightArrow.e(Float.intBitsToFloat(centerXBits) + arrowDistance - halfLength, Float.intBitsToFloat(centerYBits) - arrowHalfWidth);
                rightArrow.e(Float.intBitsToFloat(centerXBits) + arrowDistance - halfLength, Float.intBitsToFloat(centerYBits) + arrowHalfWidth);
                rightArrow.c();
                k3.d_2.g0(drawScope, rightArrow, arrowColor, null, 60);
                return n_2.a;
            }

            case 10: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Wi-Fi connection is unstable. For a smoother camera, try the USB cable.");
                return n_2.a;
            }

            case 11: {
                y_2 scope = (y_2) object;
                s8.j_2.g(scope, "$this$DisposableEffect");
                // Unlike the other cases, this one returns a fresh ResetPlaybackDefaults object on
                // each call instead of n_2.a.
                return new ResetPlaybackDefaults();
            }

            case 12: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Replay Controls");
                return n_2.a;
            }

            case 13: {
                // Negates the boxed value, for example 5 gives -5; Integer.MIN_VALUE overflows
                // back to itself.
                return -((Integer) object).intValue();
            }

            case 14: {
                Integer value = (Integer) object;
                value.intValue();
                // Returns the same Integer object it was given.
                return value;
            }

            case 15: {
                // Same negation as case 13, with the same overflow at Integer.MIN_VALUE.
                return -((Integer) object).intValue();
            }

            case 16: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Replay position");
                return n_2.a;
            }

            case 17: {
                // Chevron pointing left
                k3.d_2 drawScope = (k3.d_2) object;
                s8.j_2.g(drawScope, "$this$Canvas");
                float strokeWidth = drawScope.C(2.6f);
                long color = t_2.c;
                // The strokes are inset by 1 from every edge: with size 24 by 40 the path runs
                // from (23, 1) to the tip (1, 20) and on to (23, 39).
                long rightXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - 1.0f);
                long topRight = (Float.floatToRawIntBits(1.0f) & 4294967295L) | (rightXBits << 32);
                float middleY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
                k3.d_2.t(drawScope, color, topRight,
                        ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), strokeWidth,
                        1, 480);
                float tipY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) / 2.0f;
                long tip = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(tipY) & 4294967295L);
                float bottomRightX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - 1.0f;
                float bottomRightY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - 1.0f;
                long bottomRightXBits = Float.floatToRawIntBits(bottomRightX);
                // The second stroke starts at the exact point where the first one ends, so the two
                // meet at the tip.
                k3.d_2.t(drawScope, color, tip, (Float.floatToRawIntBits(bottomRightY) & 4294967295L) | (bottomRightXBits << 32), strokeWidth, 1, 480);
                return n_2.a;
            }

            case 18: {
                m0_2 scope = (m0_2) object;
                s8.j_2.g(scope, "$this$drawWithContent");
                // scope.a() is called before the gradient call below, so that call draws after it;
                // keep this order.
                scope.a();
                long edgeColor = t_2.f;
                long middleColor = t_2.b;


                e8.g_2[] stops = new e8.g_2[4];

                // Edge colour at 0 and 1 with the middle colour from 0.17 to 0.83: the outer 17
                // percent at each end blends between them and the central 66 percent is flat.
                stops[0] = new e8.g_2(Float.valueOf(0.0f), new t_2(edgeColor));

                stops[1] = new e8.g_2(Float.valueOf(0.17f), new t_2(middleColor));

                stops[2] = new e8.g_2(Float.valueOf(0.83f), new t_2(middleColor));

                stops[3] = new e8.g_2(Float.valueOf(1.0f), new t_2(edgeColor));

                k3.d_2.g(
                        scope,
                        g8.c_2.k(stops),
                        0L,
                        0L,
                        0.0f,
                        null,
                        null,
                        6,
                        62
                );

                return n_2.a;
            }

            case 19: {
                h3.b_2 offset = (h3.b_2) object;
                // The argument is cast but not used; a non-h3.b_2 value still throws.
                return n_2.a;
            }

            case 20: {
                // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
                return ((Integer) object).intValue() / 3;
            }

            case 21: {
                // Same truncating division by three as case 20.
                return ((Integer) object).intValue() / 3;
            }

            case 22: {
                HubRecord record = (HubRecord) object;
                s8.j_2.g(record, "it");
                // Returns the record's id field; case 25 below does the same.
                return record.id;
            }

            case 23: {
                List it = (List) object;
                s8.j_2.g(it, "it");
                return f8.n_2.G0(it);
            }

            case 24: {
                HubRecord record = (HubRecord) object;
                s8.j_2.g(record, "it");
                // Returns the record's createdWallMilliseconds field, boxed as the Object result.
                return record.createdWallMilliseconds;
            }

            case 25: {
                HubRecord record = (HubRecord) object;
                s8.j_2.g(record, "it");
                return record.id;
            }

            case 26: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Play");
                return n_2.a;
            }

            case 27: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Video Position");
                return n_2.a;
            }

            case 28: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                u_2.b(receiver, "Your Discord name, required, sent with the report");
                return n_2.a;
            }

            default: {
                w_2 receiver = (w_2) object;
                s8.j_2.g(receiver, "$this$semantics");
                // Covers every variant not listed above, so a new case must be added before this
                // default or its value will land here.
                u_2.b(receiver, "Describe the problem, required, sent with the report");
                return n_2.a;
            }
        }
    }
}
