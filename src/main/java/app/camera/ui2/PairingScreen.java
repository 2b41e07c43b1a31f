/*
 * Draws the pairing settings section as a Compose content lambda. It emits a header row holding a
 * status dot and a column with a title and connection status. Below come one row per paired PC, a
 * pair button, the USB cable switch, an optional USB reconnect button and a help paragraph,
 * separated by dividers. The booleans connected, connectedOverUsb, useUsbCable and usbAttached
 * decide the dot colour, the status text and whether the reconnect button appears. selectionState
 * is shared by each PC row's remembered select action.
 */
package app.camera.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import f8.CollectionsKt;
import hubs.HubNames;
import java.util.List;
import l2.ComposerImpl;
import l2.MutableState;
import r8.Function0;
import r8.Function1;
import r8.Function2;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;

/* Pairing section: connection status header, the paired PCs with the selected one, pairing and USB options. */
public final class PairingScreen implements Function2 {
    public final List pairedPcs;
    public final Function0 onPair;
    public final boolean useUsbCable;
    public final Function1 onUseUsbCableChange;
    public final boolean usbAttached;
    public final boolean connected;
    public final boolean connectedOverUsb;
    public final Function0 onReconnectUsb;
    public final String hubId;
    public final String selectedPc;
    public final MutableState selectionState;

    public PairingScreen(List list, Function0 onPair, boolean useUsbCable, Function1 onUseUsbCableChange, boolean usbAttached, boolean connected, boolean connectedOverUsb, Function0 onReconnectUsb, String hubId, String selectedPc, MutableState selectionState) {
        this.pairedPcs = list;
        this.onPair = onPair;
        this.useUsbCable = useUsbCable;
        this.onUseUsbCableChange = onUseUsbCableChange;
        this.usbAttached = usbAttached;
        this.connected = connected;
        this.connectedOverUsb = connectedOverUsb;
        this.onReconnectUsb = onReconnectUsb;
        this.hubId = hubId;
        this.selectedPc = selectedPc;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        // z and i feed composer.S. With the Int 2, i is 0 and z is false; with 3, i is 1 and z is
        // true. A false result from S skips the whole section.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.a;
        if (composer.S(i, z)) {
            // Header row: status dot next to a column with the hub name and the connection status
            b3.h_2 verticalAlignment = b3.b_2.a0;
            k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            l2.l1_2 localMap = composer.getCurrentCompositionLocalMap();
            b3.o_2 modifierCompanion = b3.o_2.a;
            Modifier rowModifier = b3.a_2.c(modifierCompanion, composer);
            b4.g_2.a.getClass();
            b4.c0_2 factory = b4.f_2.b;
            // The row node is created while inserting and reused otherwise. Its setter entries are
            // kept in locals so the nested column below can reuse them with its own values.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            b4.e_2 setMeasurePolicy = b4.f_2.e;
            l2.p_2.E(rowPolicy, composer, setMeasurePolicy);
            b4.e_2 setLocalMap = b4.f_2.d;
            l2.p_2.E(localMap, composer, setLocalMap);
            Integer hash = hashCode;
            b4.e_2 setKeyHash = b4.f_2.f;
            l2.p_2.E(hash, composer, setKeyHash);
            b4.d_2 keyHashUpdate = b4.f_2.g;
            l2.p_2.A(composer, keyHashUpdate);
            b4.e_2 setModifier = b4.f_2.c;
            l2.p_2.E(rowModifier, composer, setModifier);
            Modifier dotModifier = k1.g1_2.i(modifierCompanion, 9);
            boolean isConnected = this.connected;
            // The dot colour depends on connected alone: AppColors.connectedColor when true, the
            // fixed i3.z_2.d colour when false, whatever the USB state.
            k1.n_2.a(e1.p_2.e(dotModifier, isConnected ? AppColors.connectedColor : i3.z_2.d(4294943802L), s1.e_2.a), composer, 0);
            Modifier paddedModifier = k1.b_2.v(modifierCompanion, 12, 0.0F, 0.0F, 0.0F, 14);
            // The weight is the constant 1.0, so this check passes and l1.a_2.a is not called. A
            // weight of zero or less would reach it.
            if (!(1.0F > 0.0)) {
                l1.a_2.a("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = paddedModifier.then(new k1.n0_2(1.0F, true));
            // The column is built like the row, reusing factory and the four setter entries, but
            // with its own policy, hash, local map and the weighted modifier.
            k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.c, b3.b_2.c0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            l2.l1_2 columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = b3.a_2.c(weightedModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            l2.p_2.E(columnPolicy, composer, setMeasurePolicy);
            l2.p_2.E(columnLocalMap, composer, setLocalMap);
            l2.p_2.E(columnHash, composer, setKeyHash);
            l2.p_2.A(composer, keyHashUpdate);
            l2.p_2.E(columnModifier, composer, setModifier);
            List list = this.pairedPcs;
            String title;
            // With no paired PCs the title says so without looking up the hub name; otherwise an
            // unknown hubId falls back to "VelveVex Hub".
            if (list.isEmpty()) {
                title = "No PC paired";
            } else {
                title = HubNames.nameFor(this.hubId);
                if (title == null) {
                    title = "VelveVex Hub";
                }
            }
            i2.r3_2.b(title, null, 0L, o2.l_2.l(18), q4.k_2.T, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440,
                    0, 262062);
            boolean overUsb = this.connectedOverUsb;
            // Status checks connected first. Connected with overUsb gives Connected over USB,
            // connected alone gives Connected, and not connected gives Not connected even when
            // overUsb is true.
            String status = isConnected && overUsb ? "Connected over USB" : isConnected ? "Connected" : "Not connected";
            i2.r3_2.b(status, null, i3.t_2.b(0.52F, i3.t_2.c), o2.l_2.l(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24960, 0, 262122);
            // Two p(true) calls follow the column's two texts; the PC rows and everything after
            // them are emitted once both have run.
            composer.p(true);
            composer.p(true);
            String selected = this.selectedPc;
            // sortedWith returns a new list, so the comparator built from selected orders only the
            // displayed rows. list itself, which is used for the empty checks, keeps its order.
            Iterable sortedPcs = CollectionsKt.sortedWith(list, new e2.j1_2(5, selected));
            composer.a0(2073185638);
            // Each PC row is preceded by a divider, and the loop is bracketed by a0(2073185638)
            // before it and p(false) after. Intrinsics.areEqual tolerates a null selectedPc, in
            // which case no non-null pc is marked selected.
            for (String pc : (Iterable<String>) sortedPcs) {
                SettingsScreenKt.SectionDivider(composer, 0);
                boolean isSelected = Intrinsics.areEqual(pc, selected);
                // Only pc is passed to changed. A remembered SelectPcAction therefore keeps the
                // selectionState it was built with until that row's pc changes or the slot holds
                // l2.j_2.a.
                boolean changed = composer.changed(pc);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == l2.j_2.a) {
                    onSelect = new SelectPcAction(5, pc, this.selectionState);
                    composer.updateRememberedValue(onSelect);
                }
                AppScreens.PairedPcRow(pc, isSelected, (functions.Action) onSelect, composer, 0);
            }
            composer.p(false);
            SettingsScreenKt.SectionDivider(composer, 0);
            // With no paired PCs the button reads Pair a PC; with at least one it reads Pair again
            // or add a PC.
            String pairLabel = list.isEmpty() ? "Pair a PC" : "Pair again or add a PC";
            long baseColor = i3.t_2.c;
            SettingsScreenKt.ActionButton(pairLabel, baseColor, this.onPair, composer, 48);
            SettingsScreenKt.SectionDivider(composer, 0);
            boolean useUsb = this.useUsbCable;
            SettingsScreenKt.SwitchRow("Use the USB Cable", useUsb, false, this.onUseUsbCableChange, composer, 6, 4);
            // The reconnect button needs the cable option on, the cable attached, and no current
            // USB connection. Example: useUsb, usbAttached and connected true but overUsb false
            // shows it. A connection over USB hides it, and useUsb false hides it whatever else
            // holds.
            if (useUsb && this.usbAttached && (!isConnected || !overUsb)) {
                composer.a0(-155019898);
                SettingsScreenKt.SectionDivider(composer, 0);
                SettingsScreenKt.ActionButton("Reconnect over USB", i3.z_2.d(4279606271L), this.onReconnectUsb, composer, 54);
                composer.p(false);
            } else {
                composer.a0(-154888241);
                composer.p(false);
            }
            SettingsScreenKt.SectionDivider(composer, 0);
            // The help paragraph is drawn in baseColor with factor 0.55, the same base colour
            // passed to the pair button.
            i2.r3_2.b("Only paired PCs control this phone. VelveVex connects automatically whenever the app and a paired VelveVex Hub are open on the same Wi-Fi network. With Use the USB Cable on, plug the phone into the PC and press Connect in VelveVex Hub: VelveVex opens and uses the cable, and stays connected while you use other apps. Turn it off to stay on Wi-Fi when the phone is plugged in.",
                    null, i3.t_2.b(0.55F, baseColor), 0L, null, null, 0L, null, o2.l_2.l(20), 0, false, 0, 0, null, null, composer,
                    384, 48, 260090);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
