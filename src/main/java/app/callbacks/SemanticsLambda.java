/*
 * A single Invokable picks one of three branches by id over a captured object and a boolean.
 * Branch 0 sets a back callback host's enabled state and returns a toggle bound to the host and
 * the argument. Branch 1 fills semantics for a preview progress control, and the default branch
 * builds a content description for a record.
 */
package app.callbacks;

import app.core.UnitValue;
import app.coroutines.CoroutineUtils;
import app.functions.Invokable;
import app.lifecycle.ViewModelStoreOwnerWrapper;
import app.media.NalParser;
import app.records.HubRecord;
import app.reflect.PropertyHandle;
import app.runtime.KotlinIntrinsics;
import app.semantics.LabeledAction;
import app.semantics.SemanticsActionKeys;
import app.semantics.SemanticsHelpers;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsReceiver;
import app.compose.internal.Slot;
import app.ui.settings.PreviewLambda;
import app.ui.settings.PreviewViewModel;

public final class SemanticsLambda implements Invokable {
    public final Object flag;
    public final int id;
    public final boolean subject;

    public SemanticsLambda(int id, Object flag, boolean subject) {
        this.id = id;
        this.flag = flag;
        this.subject = subject;
    }

    /**
     * This constructor fixes id to 1, the preview semantics branch.
     */
    public SemanticsLambda(boolean enabled, PreviewViewModel previewViewModel) {
        this.id = 1;
        this.subject = enabled;
        this.flag = previewViewModel;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean subject = this.subject;
        Object flag = this.flag;
        switch (this.id) {
            case 0: {
                BackCallbackHost backCallbackHost = (BackCallbackHost) flag;
                ViewModelStoreOwnerWrapper viewModelStoreOwnerWrapper = (ViewModelStoreOwnerWrapper) disposableEffectScope;
                backCallbackHost.setEnabled(subject);
                return new CallbackToggle(viewModelStoreOwnerWrapper, backCallbackHost);
            }
            case 1: {
                PreviewViewModel previewViewModel = (PreviewViewModel) flag;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) disposableEffectScope;

                // A disabled control is marked DISABLED, but the state text and click action below
                // are still set.
                if (!subject) {
                    PropertyHandle[] labels = SemanticsHelpers.actionLabels;
                    semanticsReceiver.set(SemanticsKeys.DISABLED, unitValue);
                }
                // Progress is scaled by 100, rounded, and divided back to keep two decimals; for
                // example, 0.4567 becomes 46 and then "0.46".
                String progressText = String.valueOf(CoroutineUtils.roundToInt(previewViewModel.progress.get() * 100) / 100.0f);
                PropertyHandle[] labels = SemanticsHelpers.actionLabels;
                SemanticsKey stateKey = SemanticsKeys.STATE_DESCRIPTION;
                PropertyHandle firstLabel = SemanticsHelpers.actionLabels[0];
                semanticsReceiver.set(stateKey, progressText);
                PreviewLambda onClick = new PreviewLambda(previewViewModel, 1);
                // The click action carries no label and runs a preview lambda bound to the view
                // model.
                semanticsReceiver.set(SemanticsActionKeys.ON_CLICK, new LabeledAction(null, onClick));
                return unitValue;
            }
            default: {
                HubRecord record = (HubRecord) flag;
                SemanticsReceiver semanticsReceiver2 = (SemanticsReceiver) disposableEffectScope;
                // The description joins the name, formatted duration and frame rate with commas,
                // then adds ", Favorite" and ", On this phone" only when their flags hold.
                KotlinIntrinsics.checkNotNullParameter(semanticsReceiver2, "$this$semantics");
                StringBuilder description = new StringBuilder();
                description.append(record.displayGameName());
                description.append(", ");
                a9.g_2 idPattern = HubRecord.idPattern;
                description.append(NalParser.formatDuration(record.durationMilliseconds));
                description.append(", ");
                int fps;
                // Frame rate is reduced to one of two labels: 45 or more shows 60, and anything
                // lower, including 44 or 0, shows 30.
                if (record.fps >= 45) {
                    fps = 60;
                } else {
                    fps = 30;
                }
                description.append(fps);
                description.append(" FPS");
                description.append(record.isFavorite ? ", Favorite" : "");
                // Here subject adds the on-phone suffix, while the other branches use it as an
                // enabled state.
                description.append(subject ? ", On this phone" : "");
                SemanticsHelpers.setContentDescription(semanticsReceiver2, description.toString());
                return unitValue;
            }
        }
    }
}
