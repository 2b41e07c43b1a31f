/*
 * A no-argument action that first resets one flag in state to false and then runs content. The
 * variant picks the flag: 0 to 4 reset the filter-open state through
 * RecordGalleryUi.setFilterOpenState, while 5, 6, 7 and any other value reset the select-all state
 * through setSelectAllState.
 */
package app.camera.ui2;

public final class DisposableAction implements r8.a_2 {
    public final r8.a_2 content;
    public final l2.x0_2 state;
    public final int variant;

    public DisposableAction(r8.a_2 content, l2.x0_2 state, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
    }

    @Override // r8.a_2
    public final Object a() {
        int variant = this.variant;
        r8.a_2 content = this.content;
        l2.x0_2 state = this.state;
        switch (variant) {
            case 0:
                // The state is cleared before content runs, so content already sees the flag as
                // false; cases 0 to 4 behave identically.
                RecordGalleryUi.setFilterOpenState(state, false);
                content.a();
                break;
            case 1:
                RecordGalleryUi.setFilterOpenState(state, false);
                content.a();
                break;
            case 2:
                RecordGalleryUi.setFilterOpenState(state, false);
                content.a();
                break;
            case 3:
                RecordGalleryUi.setFilterOpenState(state, false);
                content.a();
                break;
            case 4:
                RecordGalleryUi.setFilterOpenState(state, false);
                content.a();
                break;
            case 5:
                // Any variant outside 0 to 4, including negative values and values above 7, ends
                // up resetting select-all, exactly like 5 to 7.
                RecordGalleryUi.setSelectAllState(state, false);
                content.a();
                break;
            case 6:
                RecordGalleryUi.setSelectAllState(state, false);
                content.a();
                break;
            case 7:
                RecordGalleryUi.setSelectAllState(state, false);
                content.a();
                break;
            default:
                RecordGalleryUi.setSelectAllState(state, false);
                content.a();
                break;
        }
        return e8.n_2.a;
    }
}
