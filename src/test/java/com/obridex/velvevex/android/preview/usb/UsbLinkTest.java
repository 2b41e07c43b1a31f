package com.obridex.velvevex.android.preview.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.auth.SignedIn;
import app.browser.CameraCommandHandler;
import app.browser.HubActionRef;
import app.hub2.HubClient;
import app.hub2.HubPhase;
import app.h264.H264AccessUnit;
import app.liveview.LiveViewAction;
import app.liveview.LiveViewController;
import app.records.HubRecord;
import app.screens.OnScreen;
import app.session.TrackingViewModel;
import app.usb.UsbHubEndpoint;
import app.usb.UsbHubManager;

import camera.LinkedHub;

import com.obridex.velvevex.android.preview.MainActivity;

import hub.HubStandIn;
import hub.UsbLink;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The USB link's entry points: UsbAccessoryActivity with the hub accessory attached (Robolectric's UsbManager
 * shadow), with the "Use the USB Cable" setting off and on, and UsbLinkService's foreground notification; then the
 * bridge against the hub stand-in's RCUSB1 side: the hello, a control datagram and a records request both ways, and
 * "Reconnect over USB" with its permission broadcast, and the settings sheet's cable switch turning the bridge off and on.
 *
 * Robolectric opens the accessory at a fixed path of its temp directory; there the test puts the slave of a pseudo
 * terminal in raw mode (made by a few lines of python3, which relays the master to its stdin and stdout), so the
 * bridge gets one two-way descriptor whose far end the stand-in reads and writes.
 */
@RunWith(RobolectricTestRunner.class)
public final class UsbLinkTest {
    private static final String CODE = "7K3M-9QXD-2H5R-T8WN";
    /**
     * The hub id the tests expect among the paired ids after pairing over USB with CODE.
     */
    private static final String HUB_ID = "a1b2c3d4e5f60718";
    /** The far end of the accessory: a raw pseudo terminal whose slave is linked at argv[1], master on stdin/stdout. */
    private static final String PTY = String.join("\n",
            "import os, pty, select, sys, tty",
            "m, s = pty.openpty()",
            "tty.setraw(s)",
            "os.symlink(os.ttyname(s), sys.argv[1])",
            "def put(fd, d):",
            "    while d:",
            "        d = d[os.write(fd, d):]",
            "while True:",
            "    r = select.select([m, 0], [], [])[0]",
            "    if m in r:",
            "        put(1, os.read(m, 65536))",
            "    if 0 in r:",
            "        d = os.read(0, 65536)",
            "        if not d:",
            "            break",
            "        put(m, d)");
    private Application app;
    private UsbAccessory hub;
    private Process accessory;
    private HubStandIn standIn;
    private Path dir;
    private UsbLink usb;
    private TrackingViewModel vm;

    @Before
    public void attachHub() {
        app = RuntimeEnvironment.getApplication();
        // The manager reads the setting once a process; each test starts from a fresh read and no open hub.
        UsbHubManager.initialized = false;
        UsbHubManager.activeHub = null;
        // The accessory that attach and the permission grant refer to; the same object is
        // registered with the shadow below.
        hub = new UsbAccessory("VelveVex", "VelveVex Hub", "Hub", "1", null, "0001");
        shadowOf(app.getSystemService(UsbManager.class)).setAttachedUsbAccessory(hub);
    }

    @After
    public void closeHub() {
        if (vm != null) {
            // The client is disconnected before the hub it talks through is closed.
            vm.getHubClient().disconnect();
        }
        if (UsbHubManager.activeHub != null) {
            UsbHubManager.activeHub.close();
        }
        UsbHubManager.activeHub = null;
        UsbHubManager.hubConfig.setValue(null);
        // Restored to true, because a test that turns the cable switch off would otherwise leave
        // it off.
        UsbHubManager.cableEnabled.setValue(true);
        UsbHubManager.accessoryError.setValue(false);
        UsbHubManager.initialized = false;
        System.clearProperty("velvevex.license.base-url");
        if (accessory != null) {
            // Ends the relay, which closes its pty and with it the far end of the accessory.
            accessory.destroy();
        }
        if (standIn != null) {
            standIn.socket.close();
        }
    }

    /** Starts the hub stand-in on loopback and plugs its RCUSB1 side into the accessory's descriptor. */
    private void plugInHub() throws Exception {
        SignedIn.putInPlace();
        dir = Files.createTempDirectory("hub");
        Files.createDirectories(dir.resolve("rec"));
        // 4321 bytes, which the records test reads back as the record's sizeBytes.
        Files.write(dir.resolve("rec").resolve("lap.mp4"), new byte[4321]);
        Files.write(dir.resolve("clip.h264"), new byte[]{0, 0, 0, 1, 0x67, 1, 2, 3, 0, 0, 0, 1, 0x68, 4, 5, 0, 0, 0, 1,
                0x65, (byte) 0x88, 9, 9, 0, 0, 0, 1, 0x41, (byte) 0x9a, 7, 7});
        standIn = new HubStandIn(Map.of("bind", "127.0.0.1", "port", "0", "video-port", "0", "http-port", "0",
                "code", CODE, "game", "2", "records", dir.resolve("rec").toString(), "log", dir.resolve("hub.log").toString(),
                "video", dir.resolve("clip.h264").toString()));
        Thread t = new Thread(() -> {
            try {
                standIn.start();
            } catch (Exception e) {
                // the socket closed at the end of the test
            }
        });
        t.setDaemon(true);
        t.start();
        await(() -> standIn.socket != null);
        // The fixed path where Robolectric opens the accessory. It is deleted first because
        // os.symlink refuses an existing path, and so the await waits for this run's link.
        Path link = RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory").resolve("usb-accessory-file");
        Files.deleteIfExists(link);
        // The relay's stdout carries what the app wrote to the accessory, and its stdin reaches
        // the app. UsbLink gets them in that order.
        accessory = new ProcessBuilder("python3", "-c", PTY, link.toString()).start();
        await(() -> Files.exists(link));
        usb = new UsbLink(standIn, accessory.getInputStream(), accessory.getOutputStream());
        usb.start();
    }

    /** The view model over the bridge's endpoint, paired with the stand-in by its code and linked. */
    private void linkOverUsb() throws Exception {
        plugInHub();
        attach();
        // hubConfig appears once the bridge has published its loopback endpoint.
        await(() -> UsbHubManager.hubConfig.getValue() != null);
        vm = new TrackingViewModel(app);
        HubClient client = vm.getHubClient();
        client.refresh();
        // Pairing waits until the client has a loopback target, taken from the bridge's endpoint
        // after refresh.
        await(() -> client.loopbackTarget != null);
        new CameraCommandHandler(2, vm).g(CODE);
        await(() -> vm.getCurrentHubState().connected);
    }

    /** Lets the main looper run until the condition holds, at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Deadline of 10 s; each failed check idles the main looper and sleeps 20 ms before trying
        // again.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private UsbAccessoryActivity attach() {
        Intent intent = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY, hub);
        return Robolectric.buildActivity(UsbAccessoryActivity.class, intent).create().get();
    }

    @Test
    public void withTheCableSettingOffTheToastSaysSoAndNothingOpens() {
        // commit writes synchronously, so the setting is stored before attach reads it.
        app.getSharedPreferences("velvevex_usb", 0).edit().putBoolean("use_usb_cable", false).commit();
        UsbAccessoryActivity activity = attach();

        assertEquals("USB is off in Settings: VelveVex uses Wi-Fi", ShadowToast.getTextOfLatestToast());
        assertNull(UsbHubManager.activeHub);
        assertNull(shadowOf(app).getNextStartedService());
        // With the cable off, the activity finishes without opening the hub or starting a service.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAttachedHubIsOpenedAndTheLinkServiceStarted() throws Exception {
        plugInHub();
        UsbAccessoryActivity activity = attach();

        assertEquals("Connecting to VelveVex Hub over USB", ShadowToast.getTextOfLatestToast());
        // Attaching starts both UsbLinkService and MainActivity.
        assertEquals(UsbLinkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("com.obridex.velvevex.android.preview.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLinkServicePostsItsOngoingNotificationInTheForeground() {
        UsbLinkService service = Robolectric.buildService(UsbLinkService.class).create().get();
        // Called directly, without Robolectric's start, so its return value can be checked.
        assertEquals(2, service.onStartCommand(new Intent(app, UsbLinkService.class), 0, 1));

        Notification posted = shadowOf(service).getLastForegroundNotification();
        assertEquals("Connected to VelveVex Hub over USB", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("usb_link", posted.getChannelId());
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(2, manager.getNotificationChannel("usb_link").getImportance());
    }

    @Test
    public void theHelloIsExchangedWithTheHubAndTheBridgePublishesItsLoopbackEndpoint() throws Exception {
        plugInHub();
        attach();
        await(() -> UsbHubManager.hubConfig.getValue() != null && usb.phoneHello != null);

        // The hello carries the app's version 1.1.0, build 11011 and the capability list in this
        // exact order.
        assertTrue(usb.phoneHello, usb.phoneHello.contains("\"version\":\"1.1.0\",\"build\":\"11011\",\"capabilities\":"
                + "[\"rc3\",\"rc3-v4\",\"h264-annexb-channel\",\"video-hello\",\"records-stream\"]"));
        UsbHubEndpoint endpoint = (UsbHubEndpoint) UsbHubManager.hubConfig.getValue();
        // The endpoint's ports are the local ports of the active hub's loopback sockets, so the
        // client reaches the hub through the bridge.
        assertEquals(UsbHubManager.activeHub.datagramSocket.getLocalPort(), endpoint.rc3Port);
        assertEquals(UsbHubManager.activeHub.recordsServer.getLocalPort(), endpoint.recordsPort);
    }

    @Test
    public void controlDatagramsCrossTheBridgeBothWaysPairingAndKeepAlive() throws Exception {
        linkOverUsb();

        assertTrue(vm.getCurrentHubState().pairedHubIds.contains(HUB_ID));
        assertTrue(vm.getCurrentHubState().overUsb);
        assertEquals(HubPhase.CONNECTED, vm.getCurrentHubState().hubPhase);
        String log = Files.readString(dir.resolve("hub.log"));
        assertTrue(log, log.contains("status=0 paired") && log.contains("CMD 0x04 PING"));
    }

    @Test
    public void aRecordsRequestCrossesTheBridgeBothWaysAndListsTheHubsRecords() throws Exception {
        linkOverUsb();
        // The records list arrives after the link is up, so the test waits for it to be non-empty.
        await(() -> !vm.getCatalogueRepo().getRecords().isEmpty());

        HubRecord lap = vm.getCatalogueRepo().getRecords().get(0);
        assertEquals(4321, lap.sizeBytes);
        assertNull(vm.getCatalogueRepo().state.getValue().error);
    }

    @Test
    public void theLiveViewHelloIsAdmittedAndTheHubsStreamReachesTheDecoderOverUsb() throws Exception {
        linkOverUsb();
        vm.getHubClient().resumeVideo();
        LiveViewController live = LinkedHub.startLiveView(vm);
        // At least three access units released by the live view shows that the stream keeps
        // flowing rather than a single frame.
        await(() -> live.releasedCount.get() >= 3);

        // The live view connects to the bridge's video server, not to a Wi-Fi port.
        assertEquals(UsbHubManager.activeHub.videoServer.getLocalPort(), live.port);
        assertEquals(1, standIn.liveView.streaming());
    }

    @Test
    public void reconnectOverUsbAsksForPermissionAndTheGrantOpensTheHub() throws Exception {
        plugInHub();
        vm = new TrackingViewModel(app);
        // Invokes reconnectUsb through HubActionRef. Permission has not been granted yet, so no
        // hub is open.
        new HubActionRef(0, vm, TrackingViewModel.class, "reconnectUsb", "reconnectUsb()V", 0, 0, 1).invoke();
        assertNull(UsbHubManager.activeHub);

        // The USB service answers through the app's broadcast PendingIntent, adding the accessory and the grant.
        PendingIntent request = PendingIntent.getBroadcast(app, 0, new Intent("com.example.velvevex.USB_PERMISSION")
                .setPackage(app.getPackageName()), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // The grant is recorded before the answer is sent, so the hub can be opened as the grant
        // arrives.
        shadowOf(app.getSystemService(UsbManager.class)).grantPermission(hub);
        request.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_ACCESSORY, hub)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        await(() -> UsbHubManager.hubConfig.getValue() != null && usb.phoneHello != null);
    }

    @Test
    public void theCableSwitchInSettingsClosesTheBridgeAndOpensItAgain() throws Exception {
        plugInHub();
        // Signed in offline, with permission granted before attach, so attaching opens the hub
        // directly.
        SignedIn.putInPlaceOffline();
        shadowOf(app.getSystemService(UsbManager.class)).grantPermission(hub);
        attach();
        await(() -> UsbHubManager.activeHub != null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tap(activity, "Settings");
        TextView label = OnScreen.views(activity, TextView.class).stream()
                .filter(t -> "Use the USB Cable".contentEquals(t.getText())).findFirst().get();
        // The switch is found as a child of the label's parent, which is the row that holds the
        // label.
        Switch cable = OnScreen.views((View) label.getParent(), Switch.class).get(0);

        // The first click turns the cable off and closes the hub; the second turns it on, stores
        // the setting and reopens the hub.
        cable.performClick();
        OnScreen.idle();
        assertFalse(cable.isChecked());
        assertNull(UsbHubManager.activeHub);

        cable.performClick();
        OnScreen.idle();
        assertTrue(cable.isChecked());
        // The default of false means that true here proves the setting was written.
        assertTrue(app.getSharedPreferences("velvevex_usb", 0).getBoolean("use_usb_cable", false));
        await(() -> UsbHubManager.activeHub != null);
    }

    @Test
    public void anIrregularLiveViewOverWiFiRaisesTheUsbCableHintAndItsDismissClearsIt() throws Exception {
        LinkedHub wifi = LinkedHub.start(2);
        try {
            TrackingViewModel linked = wifi.vm;
            // The access-unit callback the live view's TCP session calls: units every 40 ms with a 500 ms gap after
            // every ninth, so each 10 s window has over 100 units and more than 5 late ones; the third such window
            // in a row is irregular.
            LiveViewAction units = new LiveViewAction(linked.getLiveView(), 3);
            byte[] slice = {0, 0, 0, 1, 9, (byte) 0xF0, 0, 0, 0, 1, 0x41, (byte) 0x9a, 7};
            // Every tenth unit (i % 10 == 9) comes after 500 ms, the rest after 40 ms, so ten
            // units take 860 ms. That gives about 116 units and 11 late ones per 10 s, and three
            // windows take about 350 of the 1000 allowed units.
            for (int i = 0; i < 1000 && !linked.getUsbCableHintVisible().getValue(); i++) {
                // The clock is advanced before each unit, so the callback sees the spacing on
                // Robolectric's clock.
                ShadowSystemClock.advanceBy(Duration.ofMillis(i % 10 == 9 ? 500 : 40));
                units.g(new H264AccessUnit(slice, new LinkedHashSet<>(List.of(9, 1)), null));
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(linked.getUsbCableHintVisible().getValue());
            // The hint appears while the link is still over Wi-Fi, not USB.
            assertFalse(linked.getCurrentHubState().overUsb);

            // The dismiss goes through HubActionRef, as in the reconnect test.
            new HubActionRef(0, linked, TrackingViewModel.class, "dismissUsbCableHint", "dismissUsbCableHint()V", 0, 0, 6).invoke();
            assertFalse(linked.getUsbCableHintVisible().getValue());
        } finally {
            wifi.close();
        }
    }
}
