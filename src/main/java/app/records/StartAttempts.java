/*
 * Single-field ImuHealth value carrying a generation number; equality and hashing depend only on
 * that number.
 */
package app.records;

import app.camera.capture.HashUtil;

public final class StartAttempts implements ImuHealth {
    public final int generation;

    public StartAttempts(int i) {
        this.generation = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartAttempts)) {
            return false;
        }
        StartAttempts attempts = (StartAttempts) other;
        return this.generation == attempts.generation;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        // HashUtil.format is passed the generation, the prefix text and the closing parenthesis.
        return HashUtil.format(this.generation, "StartAttempts(generation=", ")");
    }
}
