package config;

/**
 * The device part of the app settings (AppSettings.deviceConfig), carried over unchanged into the settings that
 * the root screen shows; the root screen reads none of its members itself.
 */
public final class DeviceConfig {
}
