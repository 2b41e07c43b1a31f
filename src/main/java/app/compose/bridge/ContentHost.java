/*
 * Bridges composable content to a holder produced by a suspending action. perform wraps a
 * TextLayoutSource in a CoroutineScopeHolder and launches a RecordSaveTask over the shared mutex.
 * renderContent draws the content only once composeState holds a CoroutineScopeHolder, and each
 * pass registers a ComposeRecomposeLambda so the scope can run it again.
 */
package app.compose.bridge;

import content.ComposableContent;

import continuations.SuspendContinuation;

import core.UnitValue;

import foundation.PreviewPipeline;

import functions.Clock2;

import app.camera.RecordSaveTask;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.MutableStateValue;
import runtime.RecomposeScope;

import scopes.CoroutineLauncher;

import suspension.CoroutineState;

public final class ContentHost implements SuspendActionHolder {
    public final ComposableContent content;
    public final PreviewPipeline mutex;
    public final MutableStateValue composeState;

    public ContentHost(ComposableContent composableContent) {
        this.content = composableContent;
        this.mutex = new PreviewPipeline();
        this.composeState = ComposeRuntime.stateOf(null);
    }

    @Override
    public final Object perform(TextLayoutSource textLayoutSource, SuspendContinuation continuation) {
        CoroutineScopeHolder coroutineScopeHolder = new CoroutineScopeHolder(textLayoutSource);
        Object result = CoroutineLauncher.run(new RecordSaveTask(this.mutex, new SuspendTask(this, coroutineScopeHolder, null, 0)), continuation);
        // The suspended marker is passed through so the caller suspends as well; any other result
        // becomes the unit value.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final void renderContent(Clock2 clock2, Composer composer, int changed) {
        composer.beginRestartGroup(723898654);
        int dirty = (composer.hasChanged(this) ? 32 : 16) | changed;
        // The second argument is false only when dirty & 0x13 equals 18, e.g. an unchanged host
        // (16) with caller bits 2; a changed host sets 32 instead of 16, so the argument stays
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CoroutineScopeHolder holder = (CoroutineScopeHolder) this.composeState.getValue();
            if (holder == null) {
                // Nothing attached yet: only schedule a restart with the same arguments
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.onRecompose = new ComposeRecomposeLambda(this, clock2, changed, 0);
                    return;
                }
                return;
            }
            TextLayoutSource source = holder.state;
            // The content is invoked as a five-argument function with the holder, its source, the
            // callback, the composer and changed bits 384.
            Integer flags = 384;
            ((kotlin.jvm.functions.Function5) this.content).invoke(holder, source, clock2, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ComposeRecomposeLambda(this, clock2, changed, 1);
        }
    }
}
