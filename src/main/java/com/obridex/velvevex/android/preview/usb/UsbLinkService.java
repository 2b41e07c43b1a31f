/*
 * Runs the USB link as a foreground service by building a low-importance ongoing notification and
 * promoting itself with it on every start command. The notification is assembled field by field
 * into a Notification.Builder, with most optional parts left empty or at their defaults. Tapping
 * the notification brings MainActivity forward. The call used to enter the foreground depends on
 * the API level, and a failure is logged to EventLog before the service stops itself. Binding is
 * not supported.
 */
package com.obridex.velvevex.android.preview.usb;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.obridex.velvevex.android.preview.MainActivity;
import com.velvevex.app.R;

import compat.ContentCaptureCompat;

import app.diagnostics2.EventLog;


import java.util.ArrayList;
import java.util.Iterator;

import notifications.NotificationApi36;

import runtime.KotlinIntrinsics;

/**
 * Foreground service that keeps the USB link to VelveVex Hub running while the user is in other apps.
 * It only shows the ongoing notification that lets it stay in the foreground.
 */
public final class UsbLinkService extends Service {
   public static final int SERVICE_ID;

   static {
      SERVICE_ID = 0;
   }

   /**
    * Posts the ongoing USB notification and moves the service to the foreground.
    *
    * @param intent The start command, unused.
    * @param flags The start flags the system supplies.
    * @param startId The id of this particular start request.
    * @return Always START_NOT_STICKY.
    */
   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
      int sdkInt = Build.VERSION.SDK_INT;
      if (notificationManager != null) {
         // Importance 2 is IMPORTANCE_LOW, so the channel shows without sound. The channel must
         // exist before a notification is posted on "usb_link".
         notificationManager.createNotificationChannel(new NotificationChannel(
            "usb_link",
            "USB connection",
            2
         ));
      }

      Intent openIntent = new Intent(this, MainActivity.class);
      // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so tapping the notification brings an existing
      // MainActivity forward. 67108864 on the PendingIntent is FLAG_IMMUTABLE.
      openIntent.addFlags(131072);
      PendingIntent contentIntent = PendingIntent.getActivity(this, 0, openIntent, 67108864);

      // Builds the ongoing notification field by field; the action, person and invisible-action lists stay empty.
      ArrayList actions = new ArrayList<>();
      ArrayList persons = new ArrayList<>();
      ArrayList invisibleActions = new ArrayList<>();
      Notification notification = new Notification();
      notification.when = System.currentTimeMillis();
      notification.audioStreamType = -1;
      ArrayList people = new ArrayList<>();
      notification.icon = R.drawable.ic_launcher_monochrome;
      // Title and text are capped at 5120 characters. Both fixed strings are far shorter, so they
      // pass through unchanged.
      CharSequence title = "Connected to VelveVex Hub over USB".length() > 5120
         ? "Connected to VelveVex Hub over USB".subSequence(0, 5120) : "Connected to VelveVex Hub over USB";
      CharSequence text = "VelveVex stays connected while you use other apps.".length() > 5120
         ? "VelveVex stays connected while you use other apps.".subSequence(0, 5120)
         : "VelveVex stays connected while you use other apps.";
      // Flag 2 is FLAG_ONGOING_EVENT. It is read back below to make the notification ongoing,
      // while the other flag tests all come out false.
      notification.flags |= 2;
      Bundle compatExtras = new Bundle();
      Notification.Builder builder = new Notification.Builder(this, "usb_link");
      builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
         .setContent(notification.contentView).setTicker(notification.tickerText, null)
         .setVibrate(notification.vibrate)
         .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
         .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
         .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
         .setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(contentIntent)
         .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
         .setNumber(0).setProgress(0, 0, false);
      builder.setLargeIcon((Icon) null);
      // Priority -1 is PRIORITY_LOW, in line with the low channel importance.
      builder.setSubText(null).setUsesChronometer(false).setPriority(-1);
      Iterator actionIterator = actions.iterator();
      // The actions list is empty, so this branch is not taken and no action is added.
      if (actionIterator.hasNext()) {
         actionIterator.next().getClass();
         throw new ClassCastException();
      }
      builder.setShowWhen(true);
      builder.setLocalOnly(false);
      builder.setGroup(null);
      builder.setSortKey(null);
      builder.setGroupSummary(false);
      builder.setCategory(null);
      builder.setColor(0);
      builder.setVisibility(0);
      builder.setPublicVersion(null);
      builder.setSound(notification.sound, notification.audioAttributes);
      // Below API 28, person URIs are merged with the plain people list through an ArraySet, which
      // drops duplicates. With both lists empty, the result stays empty.
      if (sdkInt < 28) {
         int personCount = persons.size();
         ArrayList personUris = new ArrayList<>(personCount);
         Iterator personIterator = persons.iterator();
         if (personIterator.hasNext()) {
            personIterator.next().getClass();
            throw new ClassCastException();
         }
         int uriCount = personUris.size();
         int totalCount = people.size() + uriCount;
         ArraySet merged = new ArraySet(totalCount);
         merged.addAll(personUris);
         merged.addAll(people);
         people = new ArrayList<>(merged);
      }
      if (!people.isEmpty()) {
         int peopleCount = people.size();
         int index = 0;
         while (index < peopleCount) {
            Object person = people.get(index);
            index++;
            builder.addPerson((String) person);
         }
      }
      Bundle extras;
      // With no invisible actions the extras stay null, so the car-extension bundles are never
      // built.
      if (invisibleActions.size() > 0) {
         extras = new Bundle();
         Bundle carExtensions = extras.getBundle("android.car.EXTENSIONS");
         if (carExtensions == null) {
            carExtensions = new Bundle();
         }
         Bundle carExtensionsCopy = new Bundle(carExtensions);
         Bundle invisibleBundle = new Bundle();
         if (invisibleActions.size() > 0) {
            Integer.toString(0);
            if (invisibleActions.get(0) == null) {
               new Bundle();
               throw null;
            }
            throw new ClassCastException();
         }
         carExtensions.putBundle("invisible_actions", invisibleBundle);
         carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
         extras.putBundle("android.car.EXTENSIONS", carExtensions);
         compatExtras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
      } else {
         extras = null;
      }
      int currentSdk = Build.VERSION.SDK_INT;
      builder.setExtras(extras);
      builder.setRemoteInputHistory((CharSequence[]) null);
      builder.setBadgeIconType(0);
      builder.setSettingsText(null);
      builder.setShortcutId(null);
      builder.setTimeoutAfter(0L);
      builder.setGroupAlertBehavior(0);
      // The channel id is non-empty, so sound, defaults, lights and vibration are cleared each
      // time, and alerting is left to the channel.
      if (!TextUtils.isEmpty("usb_link")) {
         builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
      }
      if (currentSdk >= 28) {
         Iterator remainingPersons = persons.iterator();
         if (remainingPersons.hasNext()) {
            remainingPersons.next().getClass();
            throw new ClassCastException();
         }
      }
      if (currentSdk >= 29) {
         ContentCaptureCompat.applyApi29Settings(builder);
         ContentCaptureCompat.applyApi29Extras(builder);
      }
      if (currentSdk >= 36) {
         NotificationApi36.applyApi36Settings(builder);
      }
      Notification builtNotification = builder.build();
      KotlinIntrinsics.checkNotNullExpressionValue(builtNotification, "build(...)");
      byte foregroundType;
      // 16 is FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE. Service types exist only from API 29, so
      // older releases pass 0.
      if (Build.VERSION.SDK_INT >= 29) {
         foregroundType = 16;
      } else {
         foregroundType = 0;
      }

      int serviceType = foregroundType;
      started: {
         try {
            // API 34 and later take the typed call, 29 to 33 take the legacy typed one, and older
            // releases use the plain startForeground with notification id 41.
            if (Build.VERSION.SDK_INT >= 34) {
               ContentCaptureCompat.startForegroundType(this, builtNotification, serviceType);
               break started;
            }

            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureCompat.startForegroundLegacy(this, builtNotification, serviceType);
               break started;
            }

            this.startForeground(41, builtNotification);
         } catch (Exception error) {
            f8.l_2 events = EventLog.events;
            StringBuilder message = new StringBuilder();
            message.append("USB: could not keep the link in the background (");
            message.append(error.getClass().getSimpleName());
            message.append(')');
            EventLog.log(message.toString());
            this.stopSelf();
            // 2 is START_NOT_STICKY: the system does not restart the service after killing it
            // unless a new start command arrives.
            return 2;
         }

         return 2;
      }

      return 2;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Returning null means clients cannot bind; the service can only be started.
      return null;
   }
}
