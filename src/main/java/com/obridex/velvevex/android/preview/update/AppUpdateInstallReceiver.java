/*
 * Turns the package installer's status broadcast into the shared update state held in
 * UploadState.state. A pending-confirmation status launches the installer's own confirmation
 * screen and changes the state only if that launch fails. Every other status is mapped either to
 * idle or to a failure message for the rest of the app to show.
 */
package com.obridex.velvevex.android.preview.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.update.FailedStatus;
import app.update.UploadIdle;
import app.update.UploadState;

import base.ResultUtils;
import base.UnitValue;

import canvas.CanvasUtils;

import coroutines.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import runtime.KotlinIntrinsics;

/** Receives the result of the app update installation. */
public final class AppUpdateInstallReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      KotlinIntrinsics.checkNotNullParameter(context, "context");
      KotlinIntrinsics.checkNotNullParameter(intent, "intent");
      // A missing status extra defaults to 1, the installer's generic failure code, so it ends in
      // the generic failure message.
      int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
      MutableStateFlow stateFlow;
      Object failure;
      // -1 is PackageInstaller.STATUS_PENDING_USER_ACTION: the user must confirm the install in
      // the activity carried in EXTRA_INTENT.
      if (status == -1) {
         Intent confirmIntent;
         // From API 34 a typed extra lookup is used. Earlier releases read the untyped extra and
         // keep it only when it really is an Intent.
         if (Build.VERSION.SDK_INT >= 34) {
            confirmIntent = (Intent)CanvasUtils.getParcelableIntent(intent);
         } else {
            Object extra = intent.getParcelableExtra("android.intent.extra.INTENT");
            Class intentClass = Intent.class;
            boolean isIntent = intentClass.isInstance(extra);
            confirmIntent = null;
            if (isIntent) {
               if (extra instanceof Intent) {
                  confirmIntent = (Intent)extra;
               } else {
                  confirmIntent = null;
               }
            }
         }

         if (confirmIntent != null) {
            Object result;
            try {
               // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because a receiver's context
               // is not an activity.
               confirmIntent.addFlags(268435456);
               context.startActivity(confirmIntent);
               result = UnitValue.instance;
            } catch (Throwable error) {
               result = CoroutineUtils.createFailure(error);
            }

            if (ResultUtils.exceptionOrNull(result) != null) {
               stateFlow = UploadState.state;
               failure = new FailedStatus("Android could not install the update. Try again.");
               stateFlow.setValue(failure);
            }
         }
      } else {
         MutableStateFlow updateState = UploadState.state;
         Object newState;
         if (status == -1) {
            newState = null;
         } else if (status != 0 && status != 3) {
            if (status != 5 && status != 7) {
               if (status != 6) {
                  newState = new FailedStatus("Android could not install the update. Try again.");
               } else {
                  newState = new FailedStatus("Not enough storage to install the update. Free some space and try again.");
               }
            } else {
               newState = new FailedStatus("This update is signed differently from the installed VelveVex. Uninstall VelveVex, then install it from the VelveVex download page.");
            }
         } else {
            newState = UploadIdle.instance;
         }

         if (newState != null) {
            updateState.setValue(newState);
         }
      }

   }
}
