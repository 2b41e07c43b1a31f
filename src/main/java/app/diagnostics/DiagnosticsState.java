package app.diagnostics;

/** The state the diagnostics verdict panel shows (Verdict.Panel's first argument); nothing reads a member of it here. */
public final class DiagnosticsState {
}
