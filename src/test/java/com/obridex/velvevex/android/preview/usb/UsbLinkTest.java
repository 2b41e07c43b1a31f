package com.obridex.velvevex.android.preview.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;

import app.usb.UsbHubManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The USB link's entry points: UsbAccessoryActivity with the hub accessory attached (Robolectric's UsbManager
 * shadow), with the "Use the USB Cable" setting off and on, and UsbLinkService's foreground notification.
 */
@RunWith(RobolectricTestRunner.class)
public final class UsbLinkTest {
    private Application app;
    private UsbAccessory hub;

    @Before
    public void attachHub() {
        app = RuntimeEnvironment.getApplication();
        // The manager reads the setting once a process; each test starts from a fresh read and no open hub.
        UsbHubManager.initialized = false;
        UsbHubManager.activeHub = null;
        hub = new UsbAccessory("VelveVex", "VelveVex Hub", "Hub", "1", null, "0001");
        shadowOf(app.getSystemService(UsbManager.class)).setAttachedUsbAccessory(hub);
    }

    @After
    public void closeHub() {
        if (UsbHubManager.activeHub != null) {
            UsbHubManager.activeHub.close();
        }
        UsbHubManager.activeHub = null;
    }

    private UsbAccessoryActivity attach() {
        Intent intent = new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY, hub);
        return Robolectric.buildActivity(UsbAccessoryActivity.class, intent).create().get();
    }

    @Test
    public void withTheCableSettingOffTheToastSaysSoAndNothingOpens() {
        app.getSharedPreferences("velvevex_usb", 0).edit().putBoolean("use_usb_cable", false).commit();
        UsbAccessoryActivity activity = attach();

        assertEquals("USB is off in Settings: VelveVex uses Wi-Fi", ShadowToast.getTextOfLatestToast());
        assertNull(UsbHubManager.activeHub);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAttachedHubIsOpenedAndTheLinkServiceStarted() throws Exception {
        // Robolectric opens the accessory at this path; a FIFO there is a descriptor whose reads wait like the
        // accessory's (a plain file would end the bridge's reader at once).
        File fd = RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory").resolve("usb-accessory-file").toFile();
        fd.delete();
        assertEquals(0, new ProcessBuilder("mkfifo", fd.getPath()).start().waitFor());
        UsbAccessoryActivity activity = attach();

        assertEquals("Connecting to VelveVex Hub over USB", ShadowToast.getTextOfLatestToast());
        assertEquals(UsbLinkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("com.obridex.velvevex.android.preview.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLinkServicePostsItsOngoingNotificationInTheForeground() {
        UsbLinkService service = Robolectric.buildService(UsbLinkService.class).create().get();
        assertEquals(2, service.onStartCommand(new Intent(app, UsbLinkService.class), 0, 1));

        Notification posted = shadowOf(service).getLastForegroundNotification();
        assertEquals("Connected to VelveVex Hub over USB", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("usb_link", posted.getChannelId());
        assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(2, manager.getNotificationChannel("usb_link").getImportance());
    }
}
