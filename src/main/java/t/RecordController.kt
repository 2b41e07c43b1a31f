/*
 * Every transition replaces machine.state with a new RecordingState one generation higher, and
 * each delayed check that execute launches remembers the generation it was armed for, so a check
 * left over from an earlier start or stop finds a newer generation and does nothing. Presses enter
 * through showMessage, which debounces and picks requestStop or start; both hand their commands to
 * execute, which publishes the state to output before acting. Hub sends and polls go out on the
 * hub's executors, and catalogue refreshes run as coroutines in scope.
 */
package t

import android.os.SystemClock
import app.diagnostics2.EventLog
import app.hub2.HubClient
import app.hub2.ModeValueSender
import app.hub2.RecordState
import app.records.Catalogue
import app.records.ImuHealth
import app.records.PollStatus
import app.records.RecordLink
import app.records.RecordingPhase
import app.records.RecordingState
import app.records.RefreshCatalogue
import app.records.StartAttempts
import app.records.WatchStop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Recording on the PC: a state machine (STARTING, RECORDING, STOPPING, SAVED, ERROR) that follows the Hub's
 * record status and runs the commands it yields (start, stop watch, status poll, catalogue refresh, finalize).
 * The Hub is told to start or stop with mode 22 (1 starts, 0 stops).
 */
class RecordController(
    @JvmField val scope: CoroutineScope,
    @JvmField val hub: HubClient,
    @JvmField val refreshCatalogue: suspend () -> Unit,
) {
    /** The machine's fields; the view model drives its transitions on every link update. */
    inner class Machine {
        @JvmField var link: RecordLink? = null
        /**
         * Starts IDLE at generation 0; the first start moves it to STARTING at generation 1.
         */
        @JvmField var state: RecordingState = RecordingState(RecordingPhase.IDLE, null, null, null, null, 0)
        /**
         * The record a stop waits for: set by requestStop (null when a start is abandoned) and
         * cleared by start, a timed-out stop and a finished finalize.
         */
        @JvmField var pendingRecordId: String? = null
        @JvmField var stopRequestedAt: Long? = null
        @JvmField var gameGoneSince: Long? = null
        @JvmField var lastPollAt: Long = 0L
        /** When the REC button's last press was taken. */
        @JvmField var lastPressAt: Long? = null
        /** The finalize in flight, if any. */
        @JvmField var finalizing: Job? = null

        /** Asks the Hub to stop; the state moves to STOPPING and a stop watch is armed for the new generation. */
        fun requestStop(now: Long, recordId: String?, timeoutMs: Long, message: String?): List<ImuHealth> {
            pendingRecordId = recordId
            stopRequestedAt = now
            val current = state
            // The STOPPING state keeps the start time and both ids and takes the next generation;
            // e.g. RECORDING at generation 7 becomes STOPPING at 8, and the watch returned below
            // is armed for 8.
            state = RecordingState(RecordingPhase.STOPPING, current.startedAtMilliseconds, current.recordId, current.savedRecordId, message, current.generation + 1)
            // The outer sendRecordMode queues mode 22 = 0 after the state changes but before
            // execute publishes it.
            sendRecordMode(0.0f)
            return listOf(WatchStop(timeoutMs, state.generation))
        }

        /** The Hub reports the record ready: it is finalized into the catalogue. */
        fun finish(record: RecordState): List<ImuHealth> {
            // A record without an id yields no command, so the machine stays as it is.
            val id = record.id ?: return emptyList()
            // Catalogue takes size, duration and id in that order; execute turns it into the SAVED
            // transition.
            return listOf(Catalogue(record.sizeBytes, record.durationMilliseconds, id))
        }
    }

    @JvmField val machine = Machine()
    /** The name the screens use for the machine. */
    val store: Machine get() = machine
    /**
     * Observers see only what is written here, so every path that replaces machine.state also
     * writes output, directly or through execute.
     */
    @JvmField val output = MutableStateFlow(machine.state)
    val state: StateFlow<RecordingState> = output.asStateFlow()

    fun sendRecordMode(value: Float) {
        // The send is queued on hub.timerExecutor; this call returns without waiting for the Hub.
        hub.timerExecutor.execute(ModeValueSender(hub, 22.toByte(), value))
    }

    /** Starts a record when none is running: STARTING, mode 22 = 1, and a check after 2 s. */
    fun start() {
        val current = machine.state
        // A start while one is starting, running or stopping does nothing, so repeated calls never
        // send mode 22 = 1 twice; from IDLE, SAVED or ERROR it goes ahead.
        if (current.phase == RecordingPhase.STARTING || current.phase == RecordingPhase.RECORDING || current.phase == RecordingPhase.STOPPING) return
        machine.pendingRecordId = null
        machine.gameGoneSince = null
        machine.state = RecordingState(RecordingPhase.STARTING, null, null, null, null, current.generation + 1)
        // execute publishes STARTING first, then sends mode 22 = 1 and arms the 2-second check for
        // this generation.
        execute(listOf(StartAttempts(machine.state.generation)), false)
    }

    /**
     * The REC button (HubActionRef 26; t.c1_2.k is the same toggle): a press within 350 ms of the last one taken is
     * ignored. A record that is starting is abandoned (stop requested, 2.5 s watch), a running one is stopped (20 s
     * watch, as leaving the screen does), a stopping one is left alone; otherwise [ready] starts a record, and
     * without it [message] (why it can't record now) is shown as the error.
     */
    fun showMessage(message: String, ready: Boolean) {
        // Monotonic time, so a change of the wall clock does not upset the debounce.
        val now = SystemClock.elapsedRealtime()
        val last = machine.lastPressAt
        // Only taken presses move lastPressAt: with presses at 1000, 1200 and 1400 ms the second
        // is ignored (200 < 350) and the third is taken (400 since 1000).
        if (last != null && now - last < 350L) {
            // An ignored press still republishes the current state, with no command.
            execute(emptyList(), false)
            return
        }
        machine.lastPressAt = now
        val current = machine.state
        when (current.phase) {
            RecordingPhase.STARTING -> execute(machine.requestStop(now, null, 2500L, null), false)
            RecordingPhase.RECORDING -> execute(machine.requestStop(now, current.recordId, 20000L, null), false)
            RecordingPhase.STOPPING -> execute(emptyList(), false)
            else -> if (ready) {
                start()
            } else {
                // Reached from IDLE, SAVED or ERROR when not ready; the new generation also makes
                // any watch still pending do nothing.
                machine.state = RecordingState(RecordingPhase.ERROR, null, null, null, message, current.generation + 1)
                output.value = machine.state
            }
        }
    }

    /** Publishes the machine state and runs the commands; [pausing] marks the screen-left path. */
    fun execute(commands: List<ImuHealth>, pausing: Boolean) {
        // Publishing comes before the commands, so observers see the new phase before any send or
        // delayed check acts on it.
        output.value = machine.state
        for (command in commands) {
            when (command) {
                is StartAttempts -> {
                    sendRecordMode(1.0f)
                    val generation = command.generation
                    // Each start gets its own coroutine; e.g. armed at generation 5, it polls once
                    // only if the machine is still STARTING at 5 two seconds later, and a press
                    // that moved it to STOPPING at 6 makes it do nothing.
                    scope.launch {
                        delay(2000L)
                        val current = machine.state
                        if (current.generation == generation && current.phase == RecordingPhase.STARTING) {
                            hub.ioExecutor.execute { hub.tick() }
                        }
                    }
                }
                is WatchStop -> {
                    val generation = command.generation
                    scope.launch {
                        delay(command.delayMilliseconds)
                        val current = machine.state
                        // A watch armed for 8 acts only while the state is still STOPPING at 8;
                        // any later transition, such as SAVED, makes it do nothing.
                        if (current.generation == generation && current.phase == RecordingPhase.STOPPING) {
                            machine.pendingRecordId = null
                            machine.state = RecordingState(RecordingPhase.ERROR, null, null, null,
                                "VelveVex Hub did not finish the record in time.", current.generation + 1)
                            output.value = machine.state
                        }
                    }
                }
                is Catalogue -> {
                    val id = command.id
                    // The job is stored so the finalize in flight can be seen while the catalogue
                    // refreshes.
                    machine.finalizing = scope.launch {
                        try {
                            refreshCatalogue()
                        } finally {
                            // Cleared in finally so a failed or cancelled refresh leaves no job
                            // behind; such a failure also ends the coroutine before the SAVED
                            // transition below.
                            machine.finalizing = null
                        }
                        // Read after the refresh, so the start time comes from whatever state is
                        // current then; SAVED is set without a generation check.
                        val current = machine.state
                        machine.pendingRecordId = null
                        machine.state = RecordingState(RecordingPhase.SAVED, current.startedAtMilliseconds, null, id, "Record saved in VelveVex Hub.", current.generation + 1)
                        output.value = machine.state
                        EventLog.log("Record saved: $id (${command.durationMilliseconds} ms)")
                    }
                }
                PollStatus -> hub.ioExecutor.execute { hub.tick() }
                // Refreshing here changes no state; any other command type is ignored by this
                // loop.
                RefreshCatalogue -> scope.launch { refreshCatalogue() }
                else -> {}
            }
        }
        // Logged once per call, only on the screen-left path and only when there was something to
        // run.
        if (pausing && commands.isNotEmpty()) {
            EventLog.log("Recording: screen left in " + machine.state.phase + " at " + SystemClock.elapsedRealtime())
        }
    }
}
