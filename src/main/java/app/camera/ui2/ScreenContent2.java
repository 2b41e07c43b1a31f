/*
 * Keeps the arguments of one of four screen sections and renders that section when f is called
 * with a composer and an Integer of flags. Each constructor sets a fixed variant and puts its
 * arguments into six shared fields whose names fit only some variants; f casts them back to the
 * types that constructor took. Variant 0 forwards to UpdateScreenKt.InstallPrompt. Variants 1 to 3
 * build replay controls, a pairing panel and movement settings inline. Each inline variant is
 * guarded by composer.S on the low flag bits and calls only composer.V when S returns false.
 */
package app.camera.ui2;

public final class ScreenContent2 implements r8.e_2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; f switches on it.
     */
    public final int variant;
    /**
     * Holds the AppUpdate (variant 0), the onModeChange callback (1), the PairingUiState (2) or
     * the CameraControlState (3).
     */
    public final Object state;
    /**
     * Holds the InstallState (0), the CameraControlState (1), the nullable idle cancel callback
     * (2) or onJoystickRightChange (3).
     */
    public final Object model;
    /**
     * Holds onCancel in variants 0, 1 and 2, but onMovementSpeedChange in variant 3.
     */
    public final kotlin.Function onCancel;
    /**
     * Holds onEnterCode in variants 0 and 1, the constructor's onScanQr argument in variant 2, and
     * onStandUpChange in variant 3.
     */
    public final kotlin.Function onEnterCode;
    /**
     * Typed Object because variant 1 stores the statusHolder state here. Variant 0 keeps onScanQr,
     * variant 2 enterCode and variant 3 onIgnoreGroundChange.
     */
    public final Object onScanQr;
    /**
     * Variant 0 stores the b3.r_2 modifier, 1 the progressValue holder, 2 clickAction and 3
     * onLockDirectionChange.
     */
    public final Object onDone;

    /**
     * Pairing panel, variant 2. The onScanQr and enterCode arguments go into the fields named
     * onEnterCode and onScanQr, and cancel goes into model. Case 2 reads them back in the same
     * crossed order, so a change on one side needs the same change on the other.
     */
    public ScreenContent2(velvevex.state.PairingUiState pairingState, r8.a_2 onCancel, r8.a_2 onScanQr, r8.a_2 enterCode, r8.a_2 cancel, r8.a_2 clickAction) {
        this.variant = 2;
        this.state = pairingState;
        this.onCancel = onCancel;
        this.onEnterCode = onScanQr;
        this.onScanQr = enterCode;
        this.model = cancel;
        this.onDone = clickAction;
    }

    /**
     * Movement settings, variant 3. The five r8.c_2 callbacks fill model, onCancel, onEnterCode,
     * onScanQr and onDone in argument order, and case 3 reads them back in that order.
     */
    public ScreenContent2(camera.CameraControlState cameraState, r8.c_2 onJoystickRightChange, r8.c_2 onMovementSpeedChange, r8.c_2 onStandUpChange, r8.c_2 onIgnoreGroundChange, r8.c_2 onLockDirectionChange) {
        this.variant = 3;
        this.state = cameraState;
        this.model = onJoystickRightChange;
        this.onCancel = onMovementSpeedChange;
        this.onEnterCode = onStandUpChange;
        this.onScanQr = onIgnoreGroundChange;
        this.onDone = onLockDirectionChange;
    }

    /**
     * Variant 0 keeps InstallPrompt's arguments; the modifier goes into onDone.
     */
    public ScreenContent2(app.update.AppUpdate update, app.update.InstallState installState, r8.a_2 onCancel, r8.a_2 onEnterCode, r8.a_2 onScanQr, b3.r_2 modifier, int defaultBits) {
        this.variant = 0;
        this.state = update;
        this.model = installState;
        this.onCancel = onCancel;
        this.onEnterCode = onEnterCode;
        this.onScanQr = onScanQr;
        this.onDone = modifier;
    }

    /**
     * Replay controls, variant 1. The onModeChange callback goes into state and the
     * CameraControlState into model. statusHolder and progressValue take the Object fields
     * onScanQr and onDone.
     */
    public ScreenContent2(r8.c_2 onModeChange, camera.CameraControlState cameraState,
                          r8.c_2 onEnterCode,
                          r8.a_2 onCancel,
                          l2.x0_2 statusHolder,
                          l2.d1_2 progressValue) {
        this.variant = 1;
        this.state = onModeChange;
        this.model = cameraState;
        this.onEnterCode = onEnterCode;
        this.onCancel = onCancel;
        this.onScanQr = statusHolder;
        this.onDone = progressValue;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        e8.n_2 unit = e8.n_2.a;
        // Because the constructors set only 0 to 3, the default branch serves variant 0.
        switch (this.variant) {
            case 3: {
                camera.CameraControlState cameraState =
                        (camera.CameraControlState) this.state;

                r8.c_2 onJoystickRightChange =
                        (r8.c_2) this.model;

                r8.c_2 onMovementSpeedChange =
                        (r8.c_2) this.onCancel;

                r8.c_2 onStandUpChange =
                        (r8.c_2) this.onEnterCode;

                r8.c_2 onIgnoreGroundChange =
                        (r8.c_2) this.onScanQr;

                r8.c_2 onLockDirectionChange =
                        (r8.c_2) this.onDone;

                l2.f0_2 composer = (l2.f0_2) obj;

                // Only bits 0 and 1 of flags are read. Bit 0 goes to S, and the second argument is
                // false only when the low two bits equal 2. For example, flags 2 gives S(0,
                // false), flags 3 gives S(1, true) and flags 0 gives S(0, true).
                int flags = ((Integer) obj2).intValue();

                // When S returns false, none of the rows below are emitted and only V runs.
                if (!composer.S(flags & 1, (flags & 3) != 2)) {
                    composer.V();
                } else {
                    // Each toggle row passes its label, the matching cameraState flag and its
                    // change callback to MetricsPanel, with the same trailing 6 and 4. Keep those
                    // three together when editing, since the field that carries each callback
                    // differs from its name.
                    CameraScreenKt.MetricsPanel(
                            "Joystick on Right in Landscape",
                            cameraState.joystickRightInLandscape,
                            false,
                            onJoystickRightChange,
                            composer,
                            6,
                            4
                    );

                    AppScreens.Separator(composer, 0);

                    // Section title only; what appears under it depends on hubMovementSpeed.
                    i2.r3_2.b(
                            "Movement Speed",
                            null,
                            0L,
                            o2.l_2.l(18),
                            q4.k_2.T,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597446,
                            0,
                            262062
                    );

                    // When hubMovementSpeed is non-null, help text replaces the slider.
                    // cameraState.movementSpeed and onMovementSpeedChange are used only when it is
                    // null.
                    if (cameraState.hubMovementSpeed != null) {
                        // Each branch opens with a0 under its own key and closes with p(false).
                        // The empty branches elsewhere in this class keep the same pairing, so
                        // both outcomes leave matching calls.
                        composer.a0(-1107756672);

                        // hubRunSpeed is read only here: non-null picks the longer text, which
                        // names Walking FX, Drone and Run separately.
                        String text =
                                cameraState.hubRunSpeed != null
                                        ? "Set for this game in the VelveVex Hub, on the game's card: Walking FX, Drone and Run each have their own speed."
                                        : "Set for this game in the VelveVex Hub, on the game's card next to Walking FX.";

                        // All four help texts in this panel use this same i3.t_2.b(0.55F,
                        // i3.t_2.c) color; the later ones compute it inline.
                        long movementSpeedHelpTextColor =
                                i3.t_2.b(
                                        0.55F,
                                        i3.t_2.c
                                );

                        i2.r3_2.b(
                                text,
                                null,
                                movementSpeedHelpTextColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                o2.l_2.l(20),
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                384,
                                48,
                                260090
                        );

                        composer.p(false);
                    } else {
                        composer.a0(-1107269259);

                        // The r8.c_2 given as onMovementSpeedChange must also implement
                        // functions.Callback. Otherwise this cast throws ClassCastException
                        // whenever hubMovementSpeed is null.
                        AppScreens.ValueSlider(
                                cameraState.movementSpeed,
                                (functions.Callback) onMovementSpeedChange,
                                false,
                                composer,
                                0
                        );

                        composer.p(false);
                    }

                    AppScreens.Separator(composer, 0);

                    // For ASSETTO_CORSA, the stand-up toggle, its help text and its separator are
                    // all skipped, leaving an empty a0/p(false) pair. Every other game shows them,
                    // and so does a null activeGame, since null is also not equal to
                    // ASSETTO_CORSA.
                    if (cameraState.activeGame
                            != velvevex.state.Game.ASSETTO_CORSA) {
                        composer.a0(-1107051794);

                        CameraScreenKt.MetricsPanel(
                                "Automatic Stand Up",
                                cameraState.automaticStandUp,
                                false,
                                onStandUpChange,
                                composer,
                                6,
                                4
                        );

                        i2.r3_2.b(
                                "Raises Freecam by 40 cm once movement continues outside the vehicle.",
                                null,
                                i3.t_2.b(
                                        0.55F,
                                        i3.t_2.c
                                ),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                o2.l_2.l(20),
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                390,
                                48,
                                260090
                        );

                        // This separator sits inside the branch. Moved outside, it would follow
                        // the earlier separator directly when the stand-up row is skipped.
                        AppScreens.Separator(composer, 0);

                        composer.p(false);
                    } else {
                        composer.a0(-1106741391);

                        composer.p(false);
                    }

                    // Ignore Ground Height and Lock Movement Direction are shown for every game.
                    CameraScreenKt.MetricsPanel(
                            "Ignore Ground Height",
                            cameraState.ignoreGroundHeight,
                            false,
                            onIgnoreGroundChange,
                            composer,
                            6,
                            4
                    );

                    i2.r3_2.b(
                            "Keeps Freecam altitude independent from track elevation while moving.",
                            null,
                            i3.t_2.b(
                                    0.55F,
                                    i3.t_2.c
                            ),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            o2.l_2.l(20),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            390,
                            48,
                            260090
                    );

                    AppScreens.Separator(composer, 0);

                    CameraScreenKt.MetricsPanel(
                            "Lock Movement Direction",
                            cameraState.lockMovementDirection,
                            false,
                            onLockDirectionChange,
                            composer,
                            6,
                            4
                    );

                    // Last row of the panel; no separator follows it.
                    i2.r3_2.b(
                            "Keeps the current joystick path while you look around.",
                            null,
                            i3.t_2.b(
                                    0.55F,
                                    i3.t_2.c
                            ),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            o2.l_2.l(20),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            390,
                            48,
                            260090
                    );
                }

                return unit;
            }


            case 2: {
                velvevex.state.PairingUiState pairingState = (velvevex.state.PairingUiState) this.state;
                r8.a_2 onCancel = (r8.a_2) this.onCancel;
                r8.a_2 onScanQr = (r8.a_2) this.onEnterCode;
                r8.a_2 enterCode = (r8.a_2) this.onScanQr;
                r8.a_2 cancel = (r8.a_2) this.model;
                r8.a_2 clickAction = (r8.a_2) this.onDone;
                l2.f0_2 composer = (l2.f0_2) obj;
                // Same flag handling as variant 3. The local named busy is the second argument to
                // S, not pairingState.busy, which is read below as pairing.
                int flags = (Integer) obj2;
                boolean busy = (flags & 3) != 2;
                int forceBit = flags & 1;
                androidx.compose.runtime.Applier localMap = composer.a;
                if (composer.S(forceBit, busy)) {
                    b3.o_2 companion = b3.o_2.a;
                    b3.r_2 columnModifier = k1.b_2.s(companion, 24, 22);
                    b3.g_2 arrangement = b3.b_2.d0;
                    // The column built here holds every text, the progress row and the buttons
                    // emitted before the final p(true).
                    k1.w_2 columnMeasure = k1.u_2.a(k1.h_2.g(10), arrangement, composer, 54);
                    // This sequence repeats for every node built inline in this class: hash,
                    // locals, materialized modifier, d0, then k or n0, then the E and A calls.
                    // That covers the pairing column and progress row and the replay box and icon
                    // container, and each is matched by a later p(true).
                    int hashCode = Long.hashCode(composer.T);
                    l2.l1_2 currentCompositionLocals = composer.l();
                    b3.r_2 materialized = b3.a_2.c(columnModifier, composer);
                    b4.g_2.a.getClass();
                    b4.c0_2 nodeFactory = b4.f_2.b;
                    composer.d0();
                    // composer.S here is the boolean field, not the S(int, boolean) method called
                    // above; it alone picks k(nodeFactory) or n0().
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }

                    // columnMeasure, the locals, the boxed hash and the materialized modifier go
                    // to l2.p_2.E with b4.f_2.e, d, f and c, with l2.p_2.A on b4.f_2.g before the
                    // last one. The other nodes use the same keys in the same order.
                    l2.p_2.E(columnMeasure, composer, b4.f_2.e);
                    l2.p_2.E(currentCompositionLocals, composer, b4.f_2.d);
                    Integer hashCodeBoxed = hashCode;
                    l2.p_2.E(hashCodeBoxed, composer, b4.f_2.f);
                    l2.p_2.A(composer, b4.f_2.g);
                    l2.p_2.E(materialized, composer, b4.f_2.c);

                    q4.k_2 textStyle = q4.k_2.V;
                    // The title and instructions are shown in every pairingState; only the texts
                    // and buttons after them vary.
                    i2.r3_2.b(
                            "Pair with VelveVex Hub",
                            null,
                            0L,
                            o2.l_2.l(20),
                            textStyle,
                            null,
                            0L,
                            new x4.k_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597446,
                            0,
                            261038
                    );
                    i2.r3_2.b(
                            "On the PC, open VelveVex Hub, go to Settings > Phones and click Pair a phone. Then scan its QR code or enter its code.",
                            null,
                            i3.t_2.b(0.68F, i3.t_2.c),
                            0L,
                            null,
                            null,
                            0L,
                            new x4.k_2(3),
                            o2.l_2.l(20),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            384,
                            48,
                            259066
                    );

                    // A non-null versionMismatch is shown in the alert color; null emits only an
                    // empty a0/p(false) pair.
                    String versionMismatch = pairingState.versionMismatch;
                    // pairing is pairingState.busy. Besides its use in the hub-name check, it
                    // switches the buttons at the end between the in-progress set and the idle
                    // set.
                    boolean pairing = pairingState.busy;
                    if (versionMismatch == null) {
                        composer.a0(-1321643659);
                        composer.p(false);
                    } else {
                        composer.a0(-1321643658);
                        i2.r3_2.b(versionMismatch, null, theme.AppColors.alert, 0L, q4.k_2.T, null, 0L, new x4.k_2(3),
                                o2.l_2.l(20), 0, false, 0, 0, null, null, composer, 1573248, 48, 259002);
                        composer.p(false);
                    }

                    // The hub name is only shown while no pairing is in progress.
                    String hubName = pairingState.hubName;
                    if (hubName == null || pairing) {
                        hubName = null;
                    }
                    if (hubName == null) {
                        composer.a0(-1321317446);
                        composer.p(false);
                    } else {
                        composer.a0(-1321317445);
                        // qrShown picks the sentence. With hub name X, the text is either "X is
                        // showing its QR code. Scan it." or "X sees this phone. On the PC, click
                        // Show QR code."
                        i2.r3_2.b(pairingState.qrShown ? hubName.concat(" is showing its QR code. Scan it.")
                                : hubName.concat(" sees this phone. On the PC, click Show QR code."), null,
                                theme.AppColors.accent, 0L, q4.k_2.T, null, 0L, new x4.k_2(3), o2.l_2.l(20), 0, false,
                                0, 0, null, null, composer, 1573248, 48, 259002);
                        composer.p(false);
                    }

                    // notice and error are checked separately, so both can show at once. Each is
                    // given the same clickAction through e1.p_2.i.
                    String statusText = pairingState.notice;
                    if (statusText == null) {
                        composer.a0(-1320885275);
                        composer.p(false);
                    } else {
                        composer.a0(-1320885274);
                        long statusColor = theme.AppColors.accent;
                        long statusSize = o2.l_2.l(20);
                        i2.r3_2.b(statusText, e1.p_2.i(companion, false, null, null, clickAction, 15), statusColor, 0L,
                                null, null, 0L, new x4.k_2(3), statusSize, 0, false, 0, 0, null, null, composer, 384, 48,
                                259064);
                        composer.p(false);
                    }

                    // The error uses the alert color, like versionMismatch; the notice uses
                    // accent, like the hub name.
                    String errorText = pairingState.error;
                    if (errorText == null) {
                        composer.a0(-1320649334);
                        composer.p(false);
                    } else {
                        composer.a0(-1320649333);
                        long errorColor = theme.AppColors.alert;
                        long errorSize = o2.l_2.l(20);
                        i2.r3_2.b(errorText, e1.p_2.i(companion, false, null, null, clickAction, 15), errorColor, 0L,
                                null, null, 0L, new x4.k_2(3), errorSize, 0, false, 0, 0, null, null, composer, 384, 48,
                                259064);
                        composer.p(false);
                    }

                    // While pairing, a row shows i2.y1_2.a next to "Pairing…", and Cancel bound to
                    // onCancel is the only button. The version, hub name, notice and error texts
                    // above are still evaluated.
                    if (pairing) {
                        composer.a0(-1320403937);
                        b3.h_2 center = b3.b_2.a0;
                        k1.d1_2 rowMeasure = k1.c1_2.a(k1.h_2.g(8), center, composer, 54);
                        int rowHashCode = Long.hashCode(composer.T);
                        l2.l1_2 rowCompositionLocals = composer.l();
                        b3.r_2 rowMaterialized = b3.a_2.c(companion, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        l2.p_2.E(rowMeasure, composer, b4.f_2.e);
                        l2.p_2.E(rowCompositionLocals, composer, b4.f_2.d);
                        l2.p_2.E(rowHashCode, composer, b4.f_2.f);
                        l2.p_2.A(composer, b4.f_2.g);
                        l2.p_2.E(rowMaterialized, composer, b4.f_2.c);
                        i2.y1_2.a(k1.g1_2.i(companion, 16), theme.AppColors.accent, 2, 0L, 0, 0.0F, composer, 438, 56);
                        i2.r3_2.b("Pairing\u2026", null, 0L, 0L, q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1572870, 0, 262078);
                        // Matches the row's d0. The spacer and Cancel button that follow belong to
                        // the column, not the row.
                        composer.p(true);
                        k1.b_2.e(k1.g1_2.e(companion, 4), composer);
                        AppScreens.OptionButton("Cancel", false, onCancel, composer, 54);
                        composer.p(false);
                    } else {
                        // Idle set: Scan QR code, the only OptionButton given true, and Enter code
                        // are always offered. Cancel is added only when the cancel callback read
                        // from model is non-null.
                        composer.a0(-1319838497);
                        k1.b_2.e(k1.g1_2.e(companion, 4), composer);
                        AppScreens.OptionButton("Scan QR code", true, onScanQr, composer, 54);
                        AppScreens.OptionButton("Enter code", false, enterCode, composer, 54);
                        // onCancel is used only while pairing, and cancel only while idle, so each
                        // can be changed without affecting the other.
                        if (cancel == null) {
                            composer.a0(-1319518919);
                        } else {
                            composer.a0(-1319518918);
                            AppScreens.OptionButton("Cancel", false, cancel, composer, 54);
                        }
                        // The first p(false) closes the a0 opened by whichever Cancel branch ran;
                        // the second closes the idle branch's a0. Removing either leaves the calls
                        // unmatched.
                        composer.p(false);
                        composer.p(false);
                    }
                    // Matches the column's d0.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }

            case 1: {
                r8.c_2 onModeChange = (r8.c_2) this.state;
                camera.CameraControlState cameraState = (camera.CameraControlState) this.model;
                r8.c_2 onEnterCodeCb = (r8.c_2) this.onEnterCode;
                r8.a_2 onCancelCb = (r8.a_2) this.onCancel;
                // statusHolder is read as l2.m2_2 though stored as l2.x0_2; its Boolean value
                // decides where progress comes from.
                l2.m2_2 statusHolder = (l2.x0_2) this.onScanQr;
                l2.d1_2 progressValue = (l2.d1_2) this.onDone;
                l2.f0_2 composer = (l2.f0_2) obj;
                int flags = (Integer) obj2;
                boolean skipping = (flags & 3) != 2;
                androidx.compose.runtime.Applier localMap = composer.a;
                if (composer.S(flags & 1, skipping)) {
                    b3.o_2 companion = b3.o_2.a;
                    b3.h_2 center = b3.b_2.a0;

                    b3.r_2 overlayModifier = k1.b_2.s(companion, 9, 6);
                    // P() returns the stored slot object. Only when it is the l2.j_2.a sentinel is
                    // a new y2.l_2(12) made and passed to k0; otherwise the existing object is
                    // used. The same emptySlot check guards every object obtained from P() in this
                    // branch.
                    Object cached = composer.P();
                    Object emptySlot = l2.j_2.a;
                    if (cached == emptySlot) {
                        y2.l_2 callback = new y2.l_2(12);
                        composer.k0(callback);
                        cached = callback;
                    }
                    // The y2.l_2 object is attached to the overlay modifier with j4.m_2.a. The
                    // weighted slider modifier and the play/pause button use the same call.
                    b3.r_2 clickableModifier = j4.m_2.a(overlayModifier, false, (r8.c_2) cached);

                    k1.d1_2 boxMeasure = k1.c1_2.a(k1.h_2.g(7), center, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    l2.l1_2 currentCompositionLocals = composer.l();
                    b3.r_2 materialized = b3.a_2.c(clickableModifier, composer);

                    b4.g_2.a.getClass();
                    b4.c0_2 nodeFactory = b4.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }

                    l2.p_2.E(boxMeasure, composer, b4.f_2.e);
                    l2.p_2.E(currentCompositionLocals, composer, b4.f_2.d);
                    Integer hashCodeBoxed = hashCode;
                    l2.p_2.E(hashCodeBoxed, composer, b4.f_2.f);
                    l2.p_2.A(composer, b4.f_2.g);
                    l2.p_2.E(materialized, composer, b4.f_2.c);

                    // Unlike the y2.l_2 objects, the CameraModeSetter is also rebuilt when
                    // composer.f(onModeChange) returns true, so it can follow a new onModeChange.
                    boolean changedMode = composer.f(onModeChange);
                    Object cachedMode = composer.P();
                    if (changedMode || cachedMode == emptySlot) {
                        CameraModeSetter callback = new CameraModeSetter(onModeChange, 9);
                        composer.k0(callback);
                        cachedMode = callback;
                    }
                    // HubStatusCard is emitted twice. This first one, with false and a setter
                    // built with 9, comes before the time label. The second, with true and a
                    // setter built with 3, comes after the i2.b3_2.b call.
                    CameraScreenKt.HubStatusCard(false, (r8.a_2) cachedMode, composer, 6);

                    // The label is the current time, " / ", then the duration, each through
                    // CameraScreenKt.formatTime. For formatted values A and B it reads "A / B".
                    String timeLabel =
                            CameraScreenKt.formatTime(cameraState.replayCurrentSeconds)
                                    + " / "
                                    + CameraScreenKt.formatTime(cameraState.replayDurationSeconds);
                    // replayTimeColor feeds the label color via i3.t_2.b(0.82F, ...), both derived
                    // slider colors, the first color slot and the play/pause icon call.
                    long replayTimeColor = i3.t_2.c;
                    long replayTimeBg = i3.t_2.b(0.82F, replayTimeColor);
                    i2.r3_2.b(
                            timeLabel,
                            null,
                            replayTimeBg,
                            o2.l_2.l(11),
                            null,
                            q4.p_2.c,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            24960,
                            27648,
                            237418
                    );

                    float progress;
                    // While statusHolder holds true, progress comes from progressValue.g().
                    // Otherwise it is cameraState.replayProgress passed through o4.b_2.v with 0.0F
                    // and 1.0F. Both callbacks given to i2.b3_2.b below receive statusHolder and
                    // progressValue, the same pair that makes this choice.
                    if ((Boolean) statusHolder.getValue()) {
                        progress = progressValue.g();
                    } else {
                        progress = o4.b_2.v(cameraState.replayProgress, 0.0F, 1.0F);
                    }
                    if (!(1.0F > 0.0)) {
                        l1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight is built on each call; only the y2.l_2(16) object attached to it
                    // comes from a slot.
                    k1.n0_2 weight = new k1.n0_2(1.0F, true);
                    Object cachedWeight = composer.P();
                    if (cachedWeight == emptySlot) {
                        y2.l_2 callback = new y2.l_2(16);
                        composer.k0(callback);
                        cachedWeight = callback;
                    }
                    b3.r_2 weightedModifier = j4.m_2.a(weight, false, (r8.c_2) cachedWeight);

                    i2.p2_2 p2Companion = i2.p2_2.a;
                    long fillColor = i3.t_2.b(0.78F, replayTimeColor);
                    long trackColor = i3.t_2.b(0.25F, replayTimeColor);
                    long accent = i3.t_2.g;
                    i2.z_2 effects = (i2.z_2) composer.j(
                            i2.a0_2.a
                    );
                    // defaults is computed on every pass but used only for slots whose chosen
                    // color is 16L.
                    i2.h2_2 defaults = i2.p2_2.e(effects);

                    // 16L marks an unspecified color; those fall back to the default slider colors.
                    long resolvedThumb;
                    if (replayTimeColor != 16L) {
                        resolvedThumb = replayTimeColor;
                    } else {
                        resolvedThumb = defaults.a;
                    }
                    // replayTimeColor and accent are fixed i3.t_2 values, and fillColor and
                    // trackColor come from replayTimeColor with 0.78F and 0.25F. accent fills
                    // seven of the ten slots: the 3rd and the 5th through 10th.
                    long resolvedTime = fillColor == 16L ? defaults.b : fillColor;
                    long resolvedTrack = accent != 16L ? accent : defaults.c;
                    long resolvedInactive = trackColor != 16L ? trackColor : defaults.d;
                    long resolvedStroke = accent != 16L ? accent : defaults.e;
                    long resolvedContent = accent != 16L ? accent : defaults.f;
                    long resolvedBackground = accent != 16L ? accent : defaults.g;
                    long resolvedDelta = accent != 16L ? accent : defaults.h;
                    long resolvedDisabledTrack = accent != 16L ? accent : defaults.i;
                    long resolvedDisabledTick = accent != 16L ? accent : defaults.j;
                    // The argument order matches defaults.a through defaults.j, so each chosen
                    // color replaces the default at the same position.
                    i2.h2_2 resolved = new i2.h2_2(
                            resolvedThumb,
                            resolvedTime,
                            resolvedTrack,
                            resolvedInactive,
                            resolvedStroke,
                            resolvedContent,
                            resolvedBackground,
                            resolvedDelta,
                            resolvedDisabledTrack,
                            resolvedDisabledTick
                    );

                    Object cachedCapture = composer.P();
                    // progressHolder equals progressValue on both paths; g1.h_2 below reads it.
                    l2.d1_2 progressHolder;
                    if (cachedCapture == emptySlot) {
                        // The k1.t0_2 object is created only when the slot holds emptySlot, with
                        // no composer.f check. By contrast, g1.h_2 below is also rebuilt when
                        // composer.f(onEnterCodeCb) returns true.
                        k1.t0_2 captureCallback = new k1.t0_2(18, statusHolder, progressHolder = progressValue);
                        composer.k0(captureCallback);
                        cachedCapture = captureCallback;
                    } else {
                        progressHolder = progressValue;
                    }

                    boolean changedRequest = composer.f(onEnterCodeCb);
                    Object cachedRequest = composer.P();
                    if (changedRequest || cachedRequest == emptySlot) {
                        g1.h_2 captureRequest = new g1.h_2(onEnterCodeCb, statusHolder, progressHolder, 7);
                        composer.k0(captureRequest);
                        cachedRequest = captureRequest;
                    }

                    i2.b3_2.b(
                            progress,
                            (r8.c_2) cachedCapture,
                            weightedModifier,
                            false,
                            null,
                            (r8.a_2) cachedRequest,
                            resolved,
                            null,
                            composer,
                            48
                    );

                    boolean changedModeAgain = composer.f(onModeChange);
                    Object cachedModeAgain = composer.P();
                    if (changedModeAgain || cachedModeAgain == emptySlot) {
                        cachedModeAgain = new CameraModeSetter(onModeChange, 3);
                        composer.k0(cachedModeAgain);
                    }
                    CameraScreenKt.HubStatusCard(true, (r8.a_2) cachedModeAgain, composer, 6);

                    // The 44-size glass button carries two actions. onCancelCb is attached through
                    // e1.p_2.i, the same call the pairing texts use for clickAction. The
                    // q4.e_2(14, cameraState) object is attached through j4.m_2.a.
                    b3.r_2 leftButtonSized = k1.g1_2.i(companion, 44);
                    b3.r_2 leftButtonStyled = app.settings.GlassComponents.velveVexGlassButton(
                            app.ui.modifier.Rotation.of(leftButtonSized), null, CameraScreenKt.overlayColor, composer, 390, 1
                    );
                    b3.r_2 leftButtonClickable = e1.p_2.i(leftButtonStyled, false, null, new j4.h_2(0), onCancelCb, 11);

                    // q4.e_2 captures cameraState itself, so it is keyed on
                    // composer.f(cameraState) as well as on an empty slot.
                    boolean changedState = composer.f(cameraState);
                    Object cachedPlayPause = composer.P();
                    if (changedState || cachedPlayPause == emptySlot) {
                        q4.e_2 callback = new q4.e_2(14, cameraState);
                        composer.k0(callback);
                        cachedPlayPause = callback;
                    }
                    b3.r_2 playPauseClickable = j4.m_2.a(leftButtonClickable, false, (r8.c_2) cachedPlayPause);

                    z3.m0_2 centerRow = k1.n_2.d(b3.b_2.U, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    l2.l1_2 currentCompositionLocals2 = composer.l();
                    b3.r_2 materialized2 = b3.a_2.c(playPauseClickable, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }

                    l2.p_2.E(centerRow, composer, b4.f_2.e);
                    l2.p_2.E(currentCompositionLocals2, composer, b4.f_2.d);
                    l2.p_2.E(hashCode2, composer, b4.f_2.f);
                    l2.p_2.A(composer, b4.f_2.g);
                    l2.p_2.E(materialized2, composer, b4.f_2.c);

                    // The icon follows replayPaused: h0.d_2.x() when it is false, u8.a_2.E() when
                    // it is true.
                    i2.m0_2.b(!cameraState.replayPaused ? h0.d_2.x() : u8.a_2.E(), null, k1.g1_2.i(companion, 22),
                            replayTimeColor, composer, 3504, 0);

                    // Two p(true) calls are needed because two nodes are open here: the icon
                    // container and the outer box.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }


            default: {
                // The stored arguments go to UpdateScreenKt.InstallPrompt unchanged, with
                // l2.p_2.G(1) and 0 as the trailing ints. The Integer argument is only checked to
                // be a non-null Integer.
                app.update.AppUpdate update = (app.update.AppUpdate) this.state;
                app.update.InstallState installState = (app.update.InstallState) this.model;
                r8.a_2 onCancel = (r8.a_2) this.onCancel;
                r8.a_2 onEnterCode = (r8.a_2) this.onEnterCode;
                r8.a_2 onScanQr = (r8.a_2) this.onScanQr;
                b3.r_2 modifier = (b3.r_2) this.onDone;
                l2.f0_2 composer = (l2.f0_2) obj;
                ((Integer) obj2).getClass();
                UpdateScreenKt.InstallPrompt(update, installState, onCancel, onEnterCode, onScanQr, modifier, composer, l2.p_2.G(1), 0);
                return unit;
            }
        }
    }

}
