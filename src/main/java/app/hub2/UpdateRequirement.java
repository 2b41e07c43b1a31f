package app.hub2;

/**
 * What the hub requires of this app's version; AppTooOld carries the minimum version.
 */
public interface UpdateRequirement {
}
