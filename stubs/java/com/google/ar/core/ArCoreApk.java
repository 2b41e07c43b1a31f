package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

/**
 * Stand-in for ARCore's com.google.ar.core.ArCoreApk (ARCore is a device; not served): this device reports ARCore as
 * supported and installed, so requestInstall answers INSTALLED and the availability check SUPPORTED_INSTALLED.
 */
public abstract class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk() {
    };

    public enum Availability {
        UNKNOWN_ERROR(0),
        UNKNOWN_CHECKING(1),
        UNKNOWN_TIMED_OUT(2),
        UNSUPPORTED_DEVICE_NOT_CAPABLE(100),
        SUPPORTED_NOT_INSTALLED(201),
        SUPPORTED_APK_TOO_OLD(202),
        SUPPORTED_INSTALLED(203);

        final int nativeCode;

        Availability(int nativeCode) {
            this.nativeCode = nativeCode;
        }

        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }

        public boolean isUnknown() {
            return this == UNKNOWN_ERROR || this == UNKNOWN_CHECKING || this == UNKNOWN_TIMED_OUT;
        }

        public boolean isSupported() {
            return this == SUPPORTED_NOT_INSTALLED || this == SUPPORTED_APK_TOO_OLD || this == SUPPORTED_INSTALLED;
        }

        public boolean isUnsupported() {
            return this == UNSUPPORTED_DEVICE_NOT_CAPABLE;
        }
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    public enum InstallBehavior {
        REQUIRED,
        OPTIONAL
    }

    public enum UserMessageType {
        APPLICATION,
        FEATURE,
        USER_ALREADY_INFORMED
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /**
     * Always SUPPORTED_INSTALLED here, whatever the device, unlike ARCore, which checks the device
     * and may answer UNKNOWN_CHECKING first.
     */
    public Availability checkAvailability(Context context) {
        return Availability.SUPPORTED_INSTALLED;
    }

    /** Reports the availability to the callback on the caller's thread. */
    public void checkAvailabilityAsync(Context context, Consumer<? super Availability> callback) {
        callback.accept(checkAvailability(context));
    }

    /**
     * Never prompts and always answers INSTALLED here, unlike ARCore, which may start an install
     * flow and answer INSTALL_REQUESTED.
     */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
        return InstallStatus.INSTALLED;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall, InstallBehavior installBehavior, UserMessageType messageType) {
        return InstallStatus.INSTALLED;
    }
}
