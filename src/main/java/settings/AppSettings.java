/*
 * Immutable pair of the two settings the root screen reads, with value equality: equals, hashCode
 * and toString use exactly enabled and deviceConfig, so two instances with equal fields count as
 * the same value when a flow compares them.
 */
package settings;

import config.DeviceConfig;

/**
 * The app settings as the root screen shows them (the session's settings flow, mapped by
 * screens.MappedSettingsFlow): enabled and deviceConfig; the other settings stay at their defaults.
 */
public final class AppSettings {
    public final boolean enabled;
    public final DeviceConfig deviceConfig;

    public AppSettings(boolean enabled, DeviceConfig deviceConfig) {
        this.enabled = enabled;
        this.deviceConfig = deviceConfig;
    }

    /**
     * The data-class constructor with default masks: a set bit keeps the default of that parameter. Callers pass
     * masks -16385 and -9, which supply only enabled (bit 14) and deviceConfig (bit 35); every other setting keeps
     * its default.
     */
    public AppSettings(boolean enabled, DeviceConfig deviceConfig, int mask, int mask2) {
        // A set mask bit replaces the argument with the default, false for enabled and null for
        // deviceConfig. With mask -16385 bit 14 (0x4000) is clear, so enabled passes through; with
        // mask2 -9 bit 3 (0x8) is clear, so deviceConfig passes through. Were bit 14 set, enabled
        // would become false whatever was passed.
        this((mask & 0x4000) == 0 && enabled, (mask2 & 0x8) == 0 ? deviceConfig : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings that = (AppSettings) other;
        return enabled == that.enabled && java.util.Objects.equals(deviceConfig, that.deviceConfig);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: 31 times the flag's hash plus the config's hash, a null config
        // counting 0; e.g. enabled true with no config gives 1231 × 31 = 38161.
        return Boolean.hashCode(enabled) * 31 + (deviceConfig == null ? 0 : deviceConfig.hashCode());
    }

    @Override
    public String toString() {
        return "AppSettings(enabled=" + enabled + ", deviceConfig=" + deviceConfig + ")";
    }
}
