package app.compose.state;

/** Stand-in for androidx.compose.runtime.State under another name: l2.h1_2 and l2.v_2 implement it. */
public interface ScrollSpeedFunction extends l2.m2_2 {
}
