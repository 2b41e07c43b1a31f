/*
 * Draws the camera mode picker: a horizontally scrolling list of every CameraEvent entry, with an
 * animated highlight behind the label of the mode being shown. While the list moves, the shown
 * mode is the one computed from the list position; at rest it is the selected mode. Scroll-driven
 * and selection-driven effects keep the list, a title state and the onSelect callback in step. The
 * label is measured with a cached text layout so the highlight width can follow it.
 * nearestItemIndex finds the visible entry whose centre is closest to the viewport centre.
 */
package app.camera.ui2;

import app.settings.GlassComponents;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import camera.CameraEvent;

public abstract class ModeSelectorKt {
    public static final float panelWidth = 260.f;
    public static final float itemHeight;
    public static final float defaultStyle;
    public static final float iconSize;
    public static final float outerDiameter;
    public static final float simpleText;
    public static final m4.p0_2 Theme$ThemeStyle;

    static {
        itemHeight = 86.f;
        defaultStyle = 4.f;
        iconSize = 38.f;
        outerDiameter = 40.f;
        simpleText = 20.f;

        // This text style is used both for the cache key of the label measurement and for
        // resolving the layout when the cache misses.
        Theme$ThemeStyle = new m4.p0_2(
            0L,
            o2.l_2.l(11),
            q4.k_2.V,
            o2.l_2.k(0.6),
            0,
            0L,
            16777081
        );
    }

    public static final void ModeSelector(CameraEvent selectedMode, boolean enabled, r8.c_2 onSelect, b3.r_2 modifier, float width, l2.f0_2 composer, int flags) {
        int flags0 = flags;
        h1.l_2 noIndication0 = h1.l_2.b;
        s8.j_2.g(selectedMode, "selected");
        s8.j_2.g(onSelect, "onSelect");
        composer.b0(-761510974);
        // Each argument adds a changed or unchanged bit pair: ordinal gives 4 or 2, enabled gives
        // 32 or 16, onSelect gives 256 or 128, and width gives 16384 or 8192. 0xC00 is a fixed bit
        // pair for the modifier slot.
        int changed = (composer.d(selectedMode.ordinal()) ? 4 : 2) | flags0 | (composer.g(enabled) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128) | 0xC00 | (composer.c(width) ? 16384 : 8192);
        // When every compared argument reports unchanged, changed & 9363 equals 2 + 16 + 128 +
        // 1024 + 8192 = 9362, so S may skip the body, and the else branch calls V.
        if(composer.S(changed & 1, (changed & 9363) != 9362)) {
            // The row height comes from o4.b_2.t applied to the width and the 86 itemHeight. The
            // padding further down centres the 86 within that height.
            float itemHeight2 = ((y4.f_2) o4.b_2.t(new y4.f_2(width), new y4.f_2(ModeSelectorKt.itemHeight))).Q;
            l8.b_2 enryEntries = CameraEvent.ENTRIES;
            // The list state starts at the position of selectedMode in ENTRIES.
            m1.v_2 lazy = m1.y_2.a(enryEntries.indexOf(selectedMode), composer, 2);

            boolean z = composer.f(lazy);
            Object rem = composer.P();
            Object emptyMarker = l2.j_2.a;
            // Each remembered value follows one pattern: read the slot with P, and rebuild and
            // store it with k0 only when a key changed or the slot still holds the l2.j_2.a
            // marker.
            if(z || rem == emptyMarker) {
                rem = new h1.b_2(lazy, noIndication0);
                composer.k0(rem);
            }

            h1.b_2 listScroll = (h1.b_2)rem;
            float snapDefault = h1.k_2.a;
            l2.n2_2 densityLocal = c4.n1_2.h;
            y4.c_2 density = (y4.c_2)composer.j(densityLocal);
            c1.v_2 ast = b1.m0_2.a(composer);
            boolean z3 = (composer.f(listScroll) | composer.f(ast)) | composer.f(density);
            Object rem2 = composer.P();
            if(z3 || rem2 == emptyMarker) {
                c1.v0_2 spring = c1.e_2.r(0.0f, 400.0f, null, 5);
                // The animator joins the listScroll wrapper, the value from b1.m0_2.a and the
                // spring from c1.e_2.r. It is rebuilt when any of those three inputs or the
                // density changes, and it is passed to the list built at the end.
                rem2 = new h1.g_2(listScroll, ast, spring);
                composer.k0(rem2);
            }

            h1.g_2 animator = (h1.g_2)rem2;
            Object rem3 = composer.P();
            // The scope has no keys, so one instance is kept for the life of this call site.
            if(rem3 == emptyMarker) {
                rem3 = l2.p_2.m(composer);
                composer.k0(rem3);
            }

            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)rem3;
            // local is 4 only when the composer reported the selectedMode ordinal as changed. The
            // second effect key uses it.
            int local = changed & 14;
            l2.x0_2 checked = l2.p_2.C(selectedMode, composer);
            l2.x0_2 checked2 = l2.p_2.C(onSelect, composer);
            Object rem4 = composer.P();
            if(rem4 == emptyMarker) {
                // title is seeded once with the first selectedMode and is never reset here. Later
                // changes reach it only through the effect lambdas that receive it.
                rem4 = l2.p_2.w(selectedMode);
                composer.k0(rem4);
            }

            l2.x0_2 title = (l2.x0_2)rem4;
            boolean z4 = composer.f(lazy);
            Object rem5 = composer.P();
            if(z4 || rem5 == emptyMarker) {
                // current is derived from ENTRIES and the list state, and it is rebuilt only when
                // lazy changes.
                rem5 = l2.p_2.p(new app.flow.LambdaTask(25, enryEntries, lazy));
                composer.k0(rem5);
            }

            l2.m2_2 current = (l2.m2_2)rem5;
            // while the list is scrolling, show the mode under the centre instead of the selected one
            boolean empty = lazy.j.b();
            // Example: if lazy.j.b() is true during a drag, the label and highlight follow
            // current, and the moment it turns false they return to selectedMode.
            CameraEvent mode = empty ? (CameraEvent)current.getValue() : selectedMode;
            boolean z5 = (((composer.f(lazy) | composer.h(enryEntries)) | composer.f(checked)) | composer.f(checked2));
            Object rem6 = composer.P();
            if(z5 || rem6 == emptyMarker) {
                rem6 = new androidx.lifecycle.m0_2(lazy, enryEntries, title, checked, checked2, null, 11);
                composer.k0(rem6);
            }

            // This effect is keyed on the list state. It gets the entries, title, and the holders
            // for the latest selectedMode and onSelect.
            l2.p_2.g(lazy, composer, ((r8.e_2)rem6));
            boolean z6 = ((((local == 4) | composer.f(lazy)) | composer.f(current)) | composer.h(enryEntries));
            Object rem7 = composer.P();
            if(z6 || rem7 == emptyMarker) {
                // This effect is keyed on selectedMode. Its lambda is rebuilt when the mode, the
                // list state, current or the entries change.
                rem7 = new androidx.lifecycle.m0_2(selectedMode, lazy, enryEntries, title, current, null, 12);
                composer.k0(rem7);
            }

            l2.p_2.g(selectedMode, composer, ((r8.e_2)rem7));
            q4.d_2 font = (q4.d_2)composer.j(c4.n1_2.k);
            y4.c_2 density2 = (y4.c_2)composer.j(densityLocal);
            y4.m_2 layoutDirection = (y4.m_2)composer.j(c4.n1_2.n);
            // The measurer that holds the cache is rebuilt whenever the font, density or layout
            // direction changes. The constant 8 is also compared.
            boolean z9 = (((composer.f(font) | composer.f(density2)) | composer.d(layoutDirection.ordinal())) | composer.d(8));
            Object obj = composer.P();
            if(z9 || obj == emptyMarker) {
                obj = new m4.n0_2(font, density2, layoutDirection);
                composer.k0(obj);
            }

            // measure the label of the shown mode to size the highlight behind it
            m4.n0_2 defaults = (m4.n0_2)obj;
            y4.c_2 density3 = (y4.c_2)composer.j(densityLocal);
            String descriptionRes = mode.label;
            long fixed = y4.b_2.b(0, 0, 0, 0, 15);
            y4.m_2 layoutDirection2 = defaults.c;
            y4.c_2 density4 = defaults.b;
            q4.d_2 font2 = defaults.a;
            m4.g_2 run = new m4.g_2(descriptionRes);
            a0.c2_2 style = defaults.d;
            m4.k0_2 config = new m4.k0_2(run, ModeSelectorKt.Theme$ThemeStyle, f8.u_2.Q, Integer.MAX_VALUE, true, 1, density4, layoutDirection2, font2, fixed);
            m4.l0_2 result = null;
            // Cache lookup: if R holds a multi-entry cache, the key is looked up there; otherwise
            // the single entry in S/T is used, but only when its key equals this config. A hit
            // whose layout reports true from a.b() is thrown away and measured again.
            if(style != null) {
                m4.k_2 key = new m4.k_2(config);
                z0.s_2 cache = (z0.s_2)style.R;
                if(cache != null) {
                    result = (m4.l0_2)cache.a(key);
                }
                else if(s8.j_2.c(((m4.k_2)style.S), key)) {
                    result = (m4.l0_2)style.T;
                }

                if(result != null && result.b.a.b()) {
                    result = null;
                }
            }

            if(result != null) {
                m4.p_2 result3 = result.b;
                int ceilWidth = (int)(float)Math.ceil(result3.d);
                // The size is packed as width in the high 32 bits and height in the low 32, each
                // rounded up. A 57.3 by 18.2 layout becomes 58 and 19.
                long constrain = y4.b_2.d(fixed, (((long)ceilWidth) << 32) | (((long)(((int)(float)Math.ceil(result3.e)))) & 0xFFFFFFFFL));
                result = new m4.l0_2(config, result3, constrain);
            }
            else {
                m4.p0_2 resolve = m4.f0_2.h(ModeSelectorKt.Theme$ThemeStyle, layoutDirection2);
                androidx.lifecycle.b1_2 layout = new androidx.lifecycle.b1_2(run, resolve, f8.u_2.Q, density4, font2);
                int currentType = y4.a_2.j(fixed);
                int currentType2 = y4.a_2.d(fixed) ? y4.a_2.h(fixed) : 0x7FFFFFFF;
                // When the minimum and maximum widths differ, the text's rounded-up width is
                // passed through o4.b_2.w with those two bounds. When they are equal, the width is
                // fixed already.
                if(currentType != currentType2) {
                    currentType2 = o4.b_2.w(((int)(float)Math.ceil(layout.c())), currentType, currentType2);
                }

                m4.p_2 plan = new m4.p_2(layout, o2.f_2.m(0, currentType2, 0, y4.a_2.g(fixed)), 0x7FFFFFFF, 1);
                long constrain2 = y4.b_2.d(fixed, (((long)(((int)(float)Math.ceil(plan.d)))) << 32) | (((long)(((int)(float)Math.ceil(plan.e)))) & 0xFFFFFFFFL));
                result = new m4.l0_2(config, plan, constrain2);
                // A fresh result goes into whichever cache this measurer has: the multi-entry one
                // if present, otherwise the single S/T slot, which replaces the previous entry.
                if(style != null) {
                    z0.s_2 cache2 = (z0.s_2)style.R;
                    if(cache2 != null) {
                        cache2.b(new m4.k_2(config), result);
                    }
                    else {
                        style.S = new m4.k_2(config);
                        style.T = result;
                    }
                }
            }

            // Target highlight width is the label's pixel width, from the high 32 bits of
            // result.c, converted by density, plus 20 on each side. A 58 px label at density 2
            // gives 29 + 40 = 69.
            l2.m2_2 state = c1.g_2.a(density3.w0((int)(result.c >> 32)) + ModeSelectorKt.simpleText * 2.f, c1.e_2.s(260, null, 6), composer, 432, 8);
            b3.o_2 modifierBase = b3.o_2.a;
            // When disabled, f3.g_2.a gets 0.48 instead of 1.0.
            b3.r_2 boxModifier = f3.g_2.a(k1.g1_2.e(k1.g1_2.m(modifierBase, itemHeight2), ModeSelectorKt.outerDiameter), enabled ? 1.0f : 0.48f);

            z3.m0_2 m = k1.n_2.d(b3.b_2.U, false);
            int r = Long.hashCode(composer.T);
            l2.l1_2 currentCompositeKeyHash = composer.l();
            b3.r_2 materialize = b3.a_2.c(boxModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 setMeasure = b4.f_2.b;
            composer.d0();
            // While the composer is inserting, a new node is created with setMeasure; otherwise
            // the existing node is reused. The E calls then set its measure policy, locals, key
            // hash and modifier before children are emitted.
            if(composer.S) {
                composer.k(setMeasure);
            }
            else {
                composer.n0();
            }

            l2.p_2.E(m, composer, b4.f_2.e);
            l2.p_2.E(currentCompositeKeyHash, composer, b4.f_2.d);
            l2.p_2.E(r, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(materialize, composer, b4.f_2.c);
            s1.d_2 defaultShape = s1.e_2.a;
            s1.c_2 corner = new s1.c_2(50);
            s1.d_2 shape0 = new s1.d_2(corner, corner, corner, corner);
            // The highlight's width is the animated state value and its other size is iconSize,
            // 38. It uses the same rounded shape for the glass effect and for a 1-wide border.
            k1.n_2.a(e1.p_2.f(GlassComponents.velveVexGlass(app.ui.modifier.Rotation.of(k1.g1_2.e(k1.g1_2.m(modifierBase, ((y4.f_2)state.getValue()).Q), ModeSelectorKt.iconSize)), new app.ui.shape.CornerShape(shape0), 18, i3.z_2.c(1817925726), 0.0f, composer, 3456, 8), 1, i3.t_2.b(0.32f, i3.t_2.c), shape0), composer, 0);
            // Vertical room left over in the row is split evenly: with itemHeight2 of 96, each
            // side gets (96 - 86) / 2 = 5.
            k1.y0_2 padding = k1.b_2.b(2, (itemHeight2 - ModeSelectorKt.itemHeight) / 2.f);
            k1.r_2 defaultArrangement = k1.h_2.a;
            k1.f_2 spacing = k1.h_2.g(ModeSelectorKt.defaultStyle);
            b3.h_2 centerVertically = b3.b_2.a0;
            b3.r_2 rowModifier = i3.z_2.r(k1.g1_2.m(k1.g1_2.b(modifierBase, 1.0f), itemHeight2), 0.0f, 0.0f, null, 458751);
            Object rem8 = composer.P();
            if(rem8 == emptyMarker) {
                rem8 = new y2.l_2(18);
                composer.k0(rem8);
            }

            b3.r_2 fadedModifier = f3.g_2.f(rowModifier, (r8.c_2)rem8);
            // (changed & 0x70) == 32 is true when enabled was reported changed, so the item
            // content is rebuilt on that as well as on a new shown mode, entries, scope, list
            // state or onSelect holder.
            boolean z7 = composer.h(enryEntries) | composer.d(mode.ordinal()) | (changed & 0x70) == 32 | composer.h(scope) | composer.f(lazy) | composer.f(checked2);
            Object rem9 = composer.P();
            if(z7 || rem9 == emptyMarker) {
                ItemListContent items = new ItemListContent(enryEntries, mode, enabled, scope, lazy, checked2, title);
                composer.k0(items);
                rem9 = items;
            }

            f8.d0_2.d(0x1C00000 & changed << 18 | 0x36000, 264, centerVertically, fadedModifier, null, animator, spacing, padding, composer, lazy, (r8.c_2)rem9, enabled);
            // Ends the node opened by d0 above, so the list is placed inside the box.
            composer.p(true);
            modifier = modifierBase;
        }
        else {
            composer.V();
        }

        l2.q1_2 endRestartGroupOrNull = composer.t();
        if(endRestartGroupOrNull != null) {
            // The restart lambda holds the original flags and the modifier as it stands at this
            // point, so a recomposition reruns ModeSelector with the same arguments.
            endRestartGroupOrNull.d = new DeviceRowContent(selectedMode, enabled, onSelect, modifier, width, flags);
        }
    }

    public static final int nearestItemIndex(m1.v_2 $this$nearestItemIndex, int totalItems) {
        m1.n_2 layoutInfo = $this$nearestItemIndex.h();
        List items = (List)layoutInfo.k;
        // With nothing visible, the answer falls back to e.b.g(), passed through o4.b_2.w with
        // bounds 0 and totalItems - 1.
        if(items.isEmpty()) {
            return o4.b_2.w(
                $this$nearestItemIndex.e.b.g(),
                0,
                totalItems - 1
            );
        }

        // Example: with l of 0 and m of 1080, the centre is 540.
        int viewportCenter = (layoutInfo.l + layoutInfo.m) / 2;

        // pick the visible item whose centre lies closest to the viewport centre
        Iterator iter = items.iterator();
        if(iter.hasNext()) {
            Object nearest = iter.next();
            // A lone visible item is returned without any distance being computed.
            if(iter.hasNext()) {
                m1.o_2 first = (m1.o_2)nearest;
                // An item's centre is its offset i plus half its size j. An item at 400 with size
                // 200 has its centre at 500, which is 40 from 540.
                int bestDistance = Math.abs(first.j / 2 + first.i - viewportCenter);
                do {
                    Object next = iter.next();
                    m1.o_2 candidate = (m1.o_2)next;
                    int distance = Math.abs(candidate.j / 2 + candidate.i - viewportCenter);
                    // The comparison is strict, so on a tie the earlier item in the visible list
                    // is kept.
                    if(bestDistance > distance) {
                        nearest = next;
                        bestDistance = distance;
                    }
                }
                while(iter.hasNext());
            }

            return o4.b_2.w(((m1.o_2)nearest).a, 0, totalItems - 1);
        }

        throw new NoSuchElementException();
    }
}
