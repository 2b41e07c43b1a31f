/*
 * Renders one entry of a list of camera.CameraEvent items for a given index. It reads the item at
 * that index and marks it selected when it is the same object as $selected. It then emits a
 * fixed-size box that holds a TitleText. Clicking runs a StateUpdateAction built from the scope,
 * the list state, the index and the two state holders, and $enabled is passed along with it. A
 * CameraPresetSemantics object carries the item and its selected flag into the semantics modifier.
 */
package app.camera.ui2;

import java.util.List;

public final class SelectableItemList implements r8.g_2 {
    public final List $items;
    public final camera.CameraEvent $selected;
    public final boolean $enabled;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final m1.v_2 $listState;
    public final l2.x0_2 $offsetState;
    public final l2.x0_2 $selectionState;

    public SelectableItemList(List items, camera.CameraEvent selected, boolean enabled, kotlinx.coroutines.CoroutineScope scope, m1.v_2 listState, l2.x0_2 offsetState, l2.x0_2 selectionState) {
        this.$items = items;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$scope = scope;
        this.$listState = listState;
        this.$offsetState = offsetState;
        this.$selectionState = selectionState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        m1.c_2 itemScope = (m1.c_2) obj;
        int index = ((Number) obj2).intValue();
        l2.f0_2 composer = (l2.f0_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When bits 6 of changed are empty, dirty records whether the item scope differs: 4 if
        // composer.f reports a change, else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 are filled the same way from the index: 32 if it changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear; for example dirty 18 still runs.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // index must lie within $items, or get throws.
            camera.CameraEvent item = (camera.CameraEvent) this.$items.get(index);
            composer.a0(-529033143);
            boolean isSelected;
            // Selection is decided by reference identity with $selected, not by equals.
            if (item == this.$selected) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            b3.r_2 sizedModifier = k1.g1_2.e(k1.g1_2.m(b3.o_2.a, ModeSelectorKt.itemHeight), ModeSelectorKt.outerDiameter);
            Object rememberedSource = composer.P();
            Object empty = l2.j_2.a;
            // The interaction source is created once for this slot and reused on every later pass.
            if (rememberedSource == empty) {
                rememberedSource = new i1.i_2();
                composer.k0(rememberedSource);
            }
            i1.i_2 interactionSource = (i1.i_2) rememberedSource;
            boolean scopeChanged = composer.h(this.$scope);
            m1.v_2 listState = this.$listState;
            boolean listChanged = scopeChanged | composer.f(listState);
            // The index counts as changed when bits 0x30 read 32. When they read 16 with bit 64
            // clear it counts as unchanged; otherwise composer.d(index) decides. A change in the
            // scope, the list state, the item ordinal or the offset state also rebuilds the click
            // action.
            boolean clickInputsChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | listChanged | composer.d(item.ordinal());
            l2.x0_2 offsetState = this.$offsetState;
            boolean clickChanged = clickInputsChanged | composer.f(offsetState);
            Object rememberedClick = composer.P();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new StateUpdateAction(this.$scope, item, listState, index, (compose.runtime.StatusHolder) this.$selectionState, (compose.runtime.StatusHolder) offsetState);
                composer.k0(rememberedClick);
            }
            r8.a_2 onClick = (r8.a_2) rememberedClick;
            b3.r_2 clickableModifier = e1.p_2.h(sizedModifier, interactionSource, null, this.$enabled, null, onClick, 24);
            // Semantics are rebuilt when the item's ordinal or its selected flag changes.
            boolean semanticsChanged = composer.d(item.ordinal()) | composer.g(isSelected);
            Object rememberedSemantics = composer.P();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new CameraPresetSemantics(item, isSelected);
                composer.k0(rememberedSemantics);
            }
            b3.r_2 semanticsModifier = j4.m_2.a(clickableModifier, false, (r8.c_2) rememberedSemantics);
            z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.U, false);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 localMap = composer.l();
            b3.r_2 materialized = b3.a_2.c(semanticsModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(boxPolicy, composer, b4.f_2.e);
            l2.p_2.E(localMap, composer, b4.f_2.d);
            l2.p_2.E(hashCode, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(materialized, composer, b4.f_2.c);
            // TitleText gets the same item and selected flag, so the title and the semantics
            // agree.
            o2.l_2.b(v2.j_2.d(-1701786606, new TitleText(item, isSelected), composer), composer, 6);
            composer.p(true);
            composer.p(false);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
