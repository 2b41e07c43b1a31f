package tasks;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.records.RecordDataSource;
import app.records.RecordsGalleryState;
import kotlin.coroutines.Continuation;

/**
 * Stand-in under an invented name for the player's LaunchedEffect(available) suspend lambda (an R8-merged lambda
 * class, kind 5 the only one used): when the hub becomes available while the player has no source or shows an
 * error, it retries, clearing the message and bumping the retry counter (which reopens the source). What the
 * lambda does besides (its "report" half) the code doesn't show, so it does nothing else.
 */
public final class EffectTask extends k8.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecordsGalleryState playState;
    public final RecordDataSource dataSource;
    public final MutableState message;
    public final MutableIntState attempt;
    public final int kind;

    public EffectTask(RecordsGalleryState playState, RecordDataSource dataSource, MutableState message, MutableIntState attempt,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.playState = playState;
        this.dataSource = dataSource;
        this.message = message;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public Continuation m(Continuation completion, Object value) {
        return new EffectTask(playState, dataSource, message, attempt, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EffectTask) m((Continuation) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object p(Object result) {
        if (kind != 5) {
            throw new IllegalStateException("EffectTask kind " + kind);
        }
        if (playState.available && (dataSource == null || message.getValue() != null)) {
            message.setValue(null);
            attempt.setIntValue(attempt.getIntValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
