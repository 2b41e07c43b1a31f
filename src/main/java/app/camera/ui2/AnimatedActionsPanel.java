/*
 * Lays out a mode-dependent panel inside an animated-visibility scope. It reads a PlayerMode from
 * visibleState; when that is null it emits only an a0/p(false) pair. Otherwise it works out a
 * height, from the action count in ACTIONS mode or from 280 with a floor of 120 in every other
 * mode, and a width chosen by the wide flag. It also builds two selection callbacks over
 * selectionState, then hands them, the combined modifier and every stored callback to
 * CameraScreenKt.ScreenContent.
 */
package app.camera.ui2;

import app.compose.bridge.StateAction;
import app.compose.bridge.StateSetterFunction;
import camera.CameraControlState;
import velvevex.state.VelveVexUiState;

/**
 * All inputs of one pass are final fields set only by the constructor, so different values need a
 * new instance.
 */
public final class AnimatedActionsPanel implements r8.f_2 {
    /**
     * Read on every pass of c and cast to PlayerMode, so a value of any other type throws
     * ClassCastException there.
     */
    public final l2.x0_2 visibleState;
    public final VelveVexUiState uiState;
    /**
     * Both height branches subtract from this value: 24 in ACTIONS mode, and an inset of 20 or 250
     * in the others.
     */
    public final float panelWidth;
    /**
     * Chooses the 20 versus 250 height inset and also the width rule.
     */
    public final boolean wide;
    public final float contentWidth;
    public final CameraControlState panelState;
    public final r8.c_2 onAction;
    public final r8.a_2 onDismiss;
    public final r8.c_2 onSelect;
    public final r8.a_2 onFilter;
    public final r8.c_2 onItemA;
    public final r8.c_2 onItemB;
    public final r8.c_2 onItemC;
    public final l2.x0_2 selectionState;

    public AnimatedActionsPanel(l2.x0_2 visibleState, VelveVexUiState uiState, float panelWidth, boolean wide, float contentWidth, CameraControlState panelState, r8.c_2 onAction, r8.a_2 onDismiss, r8.c_2 onSelect, r8.a_2 onFilter, r8.c_2 onItemA, r8.c_2 onItemB, r8.c_2 onItemC, l2.x0_2 selectionState) {
        this.visibleState = visibleState;
        this.uiState = uiState;
        this.panelWidth = panelWidth;
        this.wide = wide;
        this.contentWidth = contentWidth;
        this.panelState = panelState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onItemA = onItemA;
        this.onItemB = onItemB;
        this.onItemC = onItemC;
        this.selectionState = selectionState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        b1.o_2 scope = (b1.o_2) scopeArg;
        l2.f0_2 composer = (l2.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        s8.j_2.g(scope, "$this$AnimatedVisibility");
        PlayerMode playerMode = (PlayerMode) this.visibleState.getValue();
        if (playerMode == null) {
            composer.a0(991317113);
            composer.p(false);
        } else {
            composer.a0(991317114);
            VelveVexUiState state = this.uiState;
            int size = state.actions.size();
            PlayerMode actionsMode = PlayerMode.ACTIONS;
            float available = this.panelWidth;
            boolean isWide = this.wide;
            float panelHeight;
            if (playerMode == actionsMode) {
                // Grid of three actions per row: 100dp cells, 24dp gaps, 89dp chrome
                size += 2;
                // Adding 2 before integer division by 3 rounds the row count up: 4 actions give
                // 6/3 = 2 rows, 3 give 5/3 = 1, and 0 give 2/3 = 0.
                int rows = size / 3;
                float spacing = 24;
                // Math.max keeps the gap count at zero when rows is 0, so an empty list yields 89;
                // two rows give 1*24 + 200 + 89 = 313.
                float gridHeight = Math.max(0, rows - 1) * spacing + (float) 100 * rows + 89;
                // The grid height and panelWidth minus 24 go through h0.d_2.B, and the Q field of
                // the result becomes the height.
                panelHeight = ((y4.f_2) h0.d_2.B(new y4.f_2(gridHeight), new y4.f_2(available - spacing))).Q;
            } else {
                float preferred = 280;
                float inset = isWide ? 20 : 250;
                y4.f_2 minimum = new y4.f_2(120);
                // Non-ACTIONS modes start from 280 and the available value less the inset; with
                // panelWidth 300 a narrow panel offers 50 and a wide one 280.
                Comparable limited = h0.d_2.B(new y4.f_2(preferred), new y4.f_2(available - inset));
                // limited is kept only when it compares greater than 120, so the height never
                // falls below 120; if B yields 50 the panel is 120 high.
                panelHeight = ((y4.f_2) (minimum.compareTo((y4.f_2) limited) < 0 ? limited : minimum)).Q;
            }
            b3.o_2 modifierBase = b3.o_2.a;
            b3.r_2 heightModifier = k1.g1_2.e(modifierBase, panelHeight);
            b3.r_2 widthModifier;
            if (isWide) {
                y4.f_2 maxWidth = new y4.f_2(430);
                float scaledWidth = this.contentWidth * 0.58F;
                // Wide panels combine 430 with 58% of contentWidth through B; a contentWidth of
                // 800 gives 464 as the second operand.
                widthModifier = k1.g1_2.m(modifierBase, ((y4.f_2) h0.d_2.B(maxWidth, new y4.f_2(scaledWidth))).Q);
            } else {
                // Narrow panels pass the fraction 1.0F to k1.g1_2.c rather than a fixed width.
                widthModifier = k1.g1_2.c(modifierBase, 1.0F);
            }
            // The height modifier is the receiver and the width modifier is chained onto it with
            // c.
            b3.r_2 panelModifier = heightModifier.c(widthModifier);
            Object selectionSetter = composer.P();
            l2.x0_2 selection = this.selectionState;
            Object emptySlot = l2.j_2.a;
            // A new setter with code 9 is built only when P returns the l2.j_2.a sentinel and is
            // then given to k0; nothing here compares selectionState, unlike the composer.f checks
            // used in DropdownMenuContent and PagerPage.
            if (selectionSetter == emptySlot) {
                selectionSetter = new StateSetterFunction(selection, 9);
                composer.k0(selectionSetter);
            }
            r8.c_2 onSelectionChange = (r8.c_2) selectionSetter;
            Object selectionAction = composer.P();
            // Same sentinel rule for the action, built with code 12 over the same selectionState.
            if (selectionAction == emptySlot) {
                selectionAction = new StateAction(selection, 12);
                composer.k0(selectionAction);
            }
            r8.a_2 onSelectionAction = (r8.a_2) selectionAction;
            // The argument order differs from the field order: onItemB comes before panelModifier
            // and onItemC after it, so keep that order when editing the call.
            CameraScreenKt.ScreenContent(playerMode, state, this.panelState, onSelectionChange, onSelectionAction, this.onAction, this.onDismiss, this.onSelect, this.onFilter, this.onItemA, this.onItemB, panelModifier, this.onItemC, composer, 27712);
            composer.p(false);
        }
        return e8.n_2.a;
    }
}
