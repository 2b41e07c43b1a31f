package config;

/** Stand-in under an invented name for the item an app.graphics.Filter is asked about (no members are called). */
public interface Candidate {
}
