/*
 * Fills a dropdown menu with one of two item sets: two items when isSelectionMode is true, three
 * otherwise. Each item's click handler is a DisposableAction that pairs one of the five callbacks
 * with menuExpanded and an index from 0 to 4. A handler is rebuilt when composer.f reports its
 * callback changed or P returns the l2.j_2.a sentinel, and is then stored with k0. Item flags come
 * from selectEnabled, RecordsGalleryState.available and whether its records list is empty. When
 * composer.S returns false, composer.V is called instead of the body.
 */
package app.camera.ui2;

import app.records.RecordsGalleryState;

public final class DropdownMenuContent implements r8.f_2 {
    public final boolean isSelectionMode;
    public final boolean selectEnabled;
    public final RecordsGalleryState menuState;
    public final r8.a_2 onSelectA;
    public final r8.a_2 onSelectB;
    public final r8.a_2 onSelectC;
    public final r8.a_2 onSelectD;
    public final r8.a_2 onSelectE;
    public final l2.x0_2 menuExpanded;

    public DropdownMenuContent(boolean isSelectionMode, boolean selectEnabled, RecordsGalleryState menuState, r8.a_2 onSelectA, r8.a_2 onSelectB, r8.a_2 onSelectC, r8.a_2 onSelectD, r8.a_2 onSelectE, l2.x0_2 menuExpanded) {
        this.isSelectionMode = isSelectionMode;
        this.selectEnabled = selectEnabled;
        this.menuState = menuState;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.onSelectC = onSelectC;
        this.onSelectD = onSelectD;
        this.onSelectE = onSelectE;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        k1.x_2 scope = (k1.x_2) scopeArg;
        l2.f0_2 composer = (l2.f0_2) composerArg;
        int changed = (Integer) changedArg;
        s8.j_2.g(scope, "$this$DropdownMenu");
        // The second argument is false only when bit 0 of changed is clear and bit 4 is set:
        // changed = 16 gives false, while 17 and 0 both give true.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            boolean selectionMode = this.isSelectionMode;
            RecordsGalleryState state = this.menuState;
            l2.x0_2 expanded = this.menuExpanded;
            Object emptySlot = l2.j_2.a;
            // Each branch opens with its own a0 key and closes with p(false), so both paths emit a
            // matching pair.
            if (selectionMode) {
                composer.a0(19491176);
                boolean canSelect = this.selectEnabled;
                // The first item's flag needs both selectEnabled and state.available, but its text
                // content is given only canSelect.
                boolean selectItemEnabled = canSelect && state.available;
                v2.e_2 selectText = v2.j_2.d(1995831407, new CameraWarningLambda(5, canSelect), composer);
                r8.a_2 firstAction = this.onSelectA;
                boolean firstChanged = composer.f(firstAction);
                Object firstClick = composer.P();
                // A changed callback or the sentinel triggers a rebuild; otherwise the object
                // returned by P is cast and used as it is.
                if (firstChanged || firstClick == emptySlot) {
                    // Index 0 here; the other handlers use 1 to 4, all with the same menuExpanded
                    // state.
                    firstClick = new DisposableAction(firstAction, expanded, 0);
                    composer.k0(firstClick);
                }
                i2.o_2.b(selectText, (r8.a_2) firstClick, null, selectItemEnabled, null, null, composer, 6, 476);
                v2.e_2 secondText = AppScreens.slot15;
                r8.a_2 secondAction = this.onSelectB;
                boolean secondChanged = composer.f(secondAction);
                Object secondClick = composer.P();
                if (secondChanged || secondClick == emptySlot) {
                    secondClick = new DisposableAction(secondAction, expanded, 1);
                    composer.k0(secondClick);
                }
                // The fourth argument, which carries the computed flag in every other item call,
                // is the literal false here, and the last argument is 508 where the others pass
                // 476.
                i2.o_2.b(secondText, (r8.a_2) secondClick, null, false, null, null, composer, 6, 508);
                composer.p(false);
            } else {
                composer.a0(19942040);
                // An empty records list makes the first and third flags false; the second flag
                // depends only on availability.
                boolean hasRecords = !state.records.isEmpty();
                v2.e_2 firstText = AppScreens.slot16;
                r8.a_2 firstAction = this.onSelectC;
                boolean firstChanged = composer.f(firstAction);
                Object firstClick = composer.P();
                if (firstChanged || firstClick == emptySlot) {
                    firstClick = new DisposableAction(firstAction, expanded, 2);
                    composer.k0(firstClick);
                }
                i2.o_2.b(firstText, (r8.a_2) firstClick, null, hasRecords, null, null, composer, 6, 476);
                boolean isAvailable = state.available;
                v2.e_2 secondText = AppScreens.slot17;
                r8.a_2 secondAction = this.onSelectD;
                boolean secondChanged = composer.f(secondAction);
                Object secondClick = composer.P();
                if (secondChanged || secondClick == emptySlot) {
                    secondClick = new DisposableAction(secondAction, expanded, 3);
                    composer.k0(secondClick);
                }
                i2.o_2.b(secondText, (r8.a_2) secondClick, null, isAvailable, null, null, composer, 6, 476);
                // True only when both conditions hold: available with zero records gives false,
                // and so does unavailable with records.
                boolean availableWithRecords = state.available && !state.records.isEmpty();
                v2.e_2 thirdText = AppScreens.slot18;
                r8.a_2 thirdAction = this.onSelectE;
                boolean thirdChanged = composer.f(thirdAction);
                Object thirdClick = composer.P();
                if (thirdChanged || thirdClick == emptySlot) {
                    thirdClick = new DisposableAction(thirdAction, expanded, 4);
                    composer.k0(thirdClick);
                }
                i2.o_2.b(thirdText, (r8.a_2) thirdClick, null, availableWithRecords, null, null, composer, 6, 476);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
