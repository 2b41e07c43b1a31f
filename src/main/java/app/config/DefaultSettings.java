package app.config;

import app.compose.bridge.TrackingSample;

import motion.MotionState2;

public abstract class DefaultSettings {
   /**
    * Shared static default, built once when the class loads.
    */
   public static final MotionState2 defaultConfig = new MotionState2(new TrackingSample(21));
}
