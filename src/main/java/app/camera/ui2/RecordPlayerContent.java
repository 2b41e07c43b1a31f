/*
 * Composable body, run inside a box-with-constraints scope, that sizes a record's video area from
 * the record's aspect ratio and the box limits. When offline is false it shows only a preview.
 * When offline is true it shows a full player. In the player path it remembers, per record id, a
 * message state, a retry attempt counter, and a saved position and playing flag. It then resolves
 * a data source from a copy on the phone or from the hub, and builds a playback controller inside
 * a group keyed by id and attempt. Several effects tie the controller to the data source,
 * lifecycle owner, play state and action callback. When there is no source, or a message is set,
 * the preview is dimmed and shown with the message and a retry action.
 */
package app.camera.ui2;

import app.compose.bridge.StateAction;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.lifecycle.LifecycleOwner;
import commands.CommandLambda;
import common.Helpers;
import effects.EffectLambda;
import foundation.ModifierExtensions;
import graphics.ColorValues;
import graphics.Graphics;
import handlers.StateLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import layout.BoxConstraintsScope;
import layout.BoxPolicies;
import layout.ReferenceLambda;
import layout.SizeModifiers;
import lifecycle.LifecycleLocals;
import material.IconComposables;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.UiNodeCompanion;
import player.Decorations;
import player.MetricsLambda;
import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.LocalRecordDataSource;
import app.records.PcRecordDataSource;
import app.records.RecordChunkBuffer;
import app.records.RecordDataSource;
import app.records.RecordRepository;
import app.records.RecordsGalleryState;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.JoinedKey;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.Runtime;
import runtime.State;
import saveable.IndexedLambda;
import saveable.RememberSaveable;
import semantics.Semantics;
import slots.SlotReader;
import tasks.EffectTask;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import unit.Dp;

public final class RecordPlayerContent implements Function3 {
    public final HubRecord record;
    public final boolean allowCrop;
    public final boolean offline;
    public final GalleryRecords store;
    public final RecordsGalleryState playState;
    public final Function2 onAction;
    /**
     * Supplies the fallback aspect ratio and is also wrapped into the metrics lambda handed to the
     * media detail view.
     */
    public final l2.d1_2 screenMetrics;

    public RecordPlayerContent(HubRecord record, boolean allowCrop, boolean offline, GalleryRecords store, RecordsGalleryState playState, Function2 onAction, l2.d1_2 screenMetrics) {
        this.record = record;
        this.allowCrop = allowCrop;
        this.offline = offline;
        this.store = store;
        this.playState = playState;
        this.onAction = onAction;
        this.screenMetrics = screenMetrics;
    }

    /**
     * The three arguments are the constraints scope, the composer and the changed-bit mask, in
     * that order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        final HubRecord hubRecord = this.record;
        BoxConstraintsScope BoxWithConstraints = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment center = Alignments.CENTER;
        Object empty = Composers.EMPTY;
        // When the bits masked by 6 are unset, the caller gave no change info for the scope, so
        // the scope is compared here and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Skipping is allowed only when the masked value is exactly 18. A mask of 18 passes false
        // as the second argument, while 20 masks to 16 and forces execution. When execution is
        // skipped, the else branch jumps to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            int width = hubRecord.width;
            int height;
            float displayAspectRatio;
            // The record's own dimensions win when both are positive: 1920 by 1080 gives about
            // 1.78, and 1080 by 1920 gives 0.5625.
            if (width > 0 && (height = hubRecord.height) > 0) {
                displayAspectRatio = (float) width / height;
            } else {
                float aspectRatio = this.screenMetrics.getFloatValue();
                Float positiveRatio = aspectRatio;
                // The negated test also rejects NaN, so only a strictly positive screen ratio is
                // used; otherwise the fixed ratio of about 1.78 below applies.
                if (!(aspectRatio > 0.0F)) {
                    positiveRatio = null;
                }
                if (positiveRatio != null) {
                    displayAspectRatio = positiveRatio;
                } else {
                    displayAspectRatio = 1.7777778F;
                }
            }

            // Fill the box unless video and screen orientations differ and cropping is not allowed.
            int fill = (displayAspectRatio < 1.0F ? 1 : 0) != (Dp.compare(BoxWithConstraints.maxHeight(), BoxWithConstraints.maxWidth()) >= 0 ? 1 : 0) && !this.allowCrop ? 0 : 1;
            float maxWidth = BoxWithConstraints.maxWidth();
            float maxHeight = BoxWithConstraints.maxHeight();
            Pair size;
            // Either the width or the height is pinned to the box. Example: a 400 by 800 box with
            // ratio 1.7777778 and no cropping gives fill 0; 0.5 is not above the ratio, so the
            // size is 400 by 225 and fits inside. With cropping allowed, fill is 1 and the size
            // becomes about 1422 by 800, overflowing the width.
            if ((maxWidth / maxHeight > displayAspectRatio ? 1 : 0) == fill) {
                Dp sizeWidth = new Dp(maxWidth);
                Dp sizeHeight = new Dp(maxWidth / displayAspectRatio);
                size = new Pair(sizeWidth, sizeHeight);
            } else {
                Dp sizeWidth = new Dp(displayAspectRatio * maxHeight);
                Dp sizeHeight = new Dp(maxHeight);
                size = new Pair(sizeWidth, sizeHeight);
            }
            // This one sized modifier is shared by the preview, the player detail view and the
            // message overlay.
            Modifier modifier = SizeModifiers.size(emptyModifier, ((Dp) size.getFirst()).value, ((Dp) size.getSecond()).value);

            // All playback state below exists only in the offline branch; otherwise only the
            // preview is drawn.
            if (!this.offline) {
                composer.startReplaceableGroup(-671507580);
                RecordGalleryUi.RecordPreview(hubRecord, this.store, modifier, composer, 0);
                composer.endGroup(false);
            } else {
                // The empty group with its own key marks this branch, and the rest of the branch
                // is composed after it closes.
                composer.startReplaceableGroup(-671408597);
                composer.endGroup(false);

                // Holds the message text, starting as null; keying it on the record id means
                // switching records starts with no message.
                boolean changedId = composer.changed(hubRecord.id);
                Object rememberedValue = composer.rememberedValue();
                if (changedId || rememberedValue == empty) {
                    rememberedValue = Runtime.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;

                // Retry counter starting at 0 and reset when the id changes; its value keys both
                // the data source lookup and the player group.
                boolean changed = composer.changed(hubRecord.id);
                Object o = composer.rememberedValue();
                if (changed || o == empty) {
                    o = new MutableIntState(0);
                    composer.updateRememberedValue(o);
                }
                MutableIntState attemptState = (MutableIntState) o;

                // The factory is remembered once with no keys, while rememberSaveable is keyed on
                // the id, so the saved position survives state saving but starts fresh for a
                // different record.
                Object[] positionKeys = {hubRecord.id};
                Object positionFactory = composer.rememberedValue();
                if (positionFactory == empty) {
                    positionFactory = new StateFactory(0);
                    composer.updateRememberedValue(positionFactory);
                }
                MutableIntState savedPosition = (MutableIntState) RememberSaveable.rememberSaveable(positionKeys, (Function0) positionFactory, composer, 48);

                // The saved playing flag follows the same pattern, using the other factory
                // variant.
                Object[] playingKeys = {hubRecord.id};
                Object playingFactory = composer.rememberedValue();
                if (playingFactory == empty) {
                    playingFactory = new StateFactory(1);
                    composer.updateRememberedValue(playingFactory);
                }
                State savedPlaying = (MutableState) RememberSaveable.rememberSaveable(playingKeys, (Function0) playingFactory, composer, 48);

                String recordId = hubRecord.id;
                int attempt = attemptState.getIntValue();
                // The data source is rebuilt when either the id or the attempt number changes, so
                // a new attempt value forces a fresh lookup.
                boolean changed2 = composer.changed(recordId) | composer.changed(attempt);
                Object o2 = composer.rememberedValue();
                if (changed2 || o2 == empty) {
                    // The store must be a RecordRepository here; any other GalleryRecords
                    // implementation makes this cast throw.
                    RecordRepository repo = (RecordRepository) store;

                    // A URI string saved under the record id marks a copy on the phone; with none
                    // saved, the lookup goes straight to the hub check.
                    String string = repo.prefs.getString(hubRecord.id, null);
                    Uri parse;
                    if (string != null) {
                        parse = Uri.parse(string);
                    } else {
                        parse = null;
                    }

                    // Prefer the copy stored on the phone, otherwise stream from the hub.
                    resolve: {
                        if (parse != null) {
                            Object result;
                            // Any Throwable from the resolver becomes a Failure value, which maps
                            // to null below and is handled like a missing copy.
                            try {
                                result = repo.context.getContentResolver().openFileDescriptor(parse, "r");
                            } catch (Throwable t) {
                                result = Helpers.createFailure(t);
                            }
                            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) (result instanceof Result.Failure ? null : result);
                            if (parcelFileDescriptor != null) {
                                o2 = new LocalRecordDataSource(parcelFileDescriptor);
                                // Leaving the labelled block skips the hub fallback once a local
                                // descriptor is open.
                                break resolve;
                            }
                            // A saved URI that cannot be opened is removed before the code falls
                            // back to the hub.
                            repo.removeOnPhoneRecord(hubRecord.id);
                        }
                        long sizeBytes;
                        // Streaming needs both a hub connection and a positive size; with no
                        // connection or a size of 0, the source stays null, which leads to the
                        // message overlay.
                        if (repo.hubConnection != null && (sizeBytes = hubRecord.sizeBytes) > 0L) {
                            // The chunk buffer is sized to the whole record and given a callback
                            // that captures the repository and the record.
                            RecordChunkBuffer buffer = new RecordChunkBuffer(sizeBytes, new k1.t0_2(9, repo, hubRecord));
                            o2 = new PcRecordDataSource(buffer, hubRecord.sizeBytes);
                        } else {
                            o2 = null;
                        }
                    }
                    // A null result is stored too, so a failed lookup is not repeated until the id
                    // or attempt changes.
                    composer.updateRememberedValue(o2);
                }

                RecordDataSource dataSource = (RecordDataSource) o2;
                // The disposal lambda is rebuilt for each data source instance, and the effect is
                // keyed on that same instance, so a replaced source gets its own effect.
                boolean changed3 = composer.changedInstance(dataSource);
                Object o3 = composer.rememberedValue();
                if (changed3 || o3 == empty) {
                    o3 = new EffectLambda(19, dataSource);
                    composer.updateRememberedValue(o3);
                }
                Function1 onDispose = (Function1) o3;
                int version = RecordDataSource.VERSION;
                Runtime.disposableEffect(dataSource, onDispose, composer);

                Boolean value = this.playState.available;
                // The task is rebuilt when any of these four inputs changes, but the effect itself
                // is keyed only on the available flag.
                boolean changed9 = composer.changedInstance(this.playState) | composer.changedInstance(dataSource) | composer.changed(mutableState) | composer.changed(attemptState);
                Object obj12 = composer.rememberedValue();
                if (changed9 || obj12 == empty) {
                    EffectTask task = new EffectTask(this.playState, dataSource, mutableState, attemptState, null, 5);
                    composer.updateRememberedValue(task);
                    obj12 = task;
                }
                Runtime.launchedEffect(value, composer, (Function2) obj12);

                // Playback is composed only when there is a source and no message; a null source
                // or any message falls through to the overlay branch.
                if (dataSource != null && (String) mutableState.getValue() == null) {
                    composer.startReplaceableGroup(-669879925);
                    composer.endGroup(false);

                    // The group key joins the id and attempt, reusing the key already stored in
                    // the slot when it matches, so a new id or attempt replaces the whole group
                    // and everything remembered inside it.
                    String keyId = hubRecord.id;
                    Integer keyAttempt = attemptState.getIntValue();
                    SlotReader reader = composer.reader;
                    int currentGroup = reader.currentGroup;
                    Object joinedKey = Runtime.reuseJoinedKey(currentGroup < reader.currentEnd ? reader.groupObjectKey(reader.groups, currentGroup) : null, keyId, keyAttempt);
                    composer.startGroup(948223920, 0, joinedKey == null ? new JoinedKey(keyId, keyAttempt) : joinedKey, null);

                    // The saved position and playing flag seed the controller's starting config,
                    // along with the save callback built from both states.
                    int position = savedPosition.getIntValue();
                    boolean playing = (Boolean) savedPlaying.getValue();
                    boolean changedSaved = composer.changed(savedPosition) | composer.changed(savedPlaying);
                    Object saver = composer.rememberedValue();
                    if (changedSaved || saver == empty) {
                        saver = new StateLambda(22, savedPosition, savedPlaying);
                        composer.updateRememberedValue(saver);
                    }
                    Function2 onSave = (Function2) saver;
                    OnChangeHolder config = new OnChangeHolder(position, playing, (r8.e_2) onSave);
                    Object controllerValue = composer.rememberedValue();
                    if (controllerValue == empty) {
                        // The controller is remembered without keys, so only a new id or attempt,
                        // through the keyed group, produces a new controller; later changes to the
                        // saved values do not rebuild it.
                        controllerValue = new PlaybackController(config);
                        composer.updateRememberedValue(controllerValue);
                    }
                    PlaybackController controller = (PlaybackController) controllerValue;

                    boolean changedController = composer.changedInstance(controller);
                    Object startEffect = composer.rememberedValue();
                    if (changedController || startEffect == empty) {
                        // First poller variant, restarted whenever the controller instance
                        // changes.
                        startEffect = new PlaybackPoller(controller, null, 0);
                        composer.updateRememberedValue(startEffect);
                    }
                    Runtime.launchedEffect(controller, composer, (Function2) startEffect);

                    // The lifecycle binding is rebuilt and re-registered when either the
                    // controller or the lifecycle owner changes.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);
                    boolean changedOwner = composer.changedInstance(controller) | composer.changedInstance(lifecycleOwner);
                    Object lifecycleBinding = composer.rememberedValue();
                    if (changedOwner || lifecycleBinding == empty) {
                        lifecycleBinding = new ReferenceLambda(22, lifecycleOwner, controller);
                        composer.updateRememberedValue(lifecycleBinding);
                    }
                    Runtime.disposableEffect(lifecycleOwner, (Function1) lifecycleBinding, composer);

                    // The second poller variant restarts whenever the ready, playing or ended
                    // state reported by the controller changes.
                    Boolean ready = controller.isReady();
                    Boolean isPlaying = controller.isPlaying();
                    Boolean ended = controller.isEnded();
                    boolean changed14 = composer.changedInstance(controller);
                    Object stateEffect = composer.rememberedValue();
                    if (changed14 || stateEffect == empty) {
                        stateEffect = new PlaybackPoller(controller, null, 1);
                        composer.updateRememberedValue(stateEffect);
                    }
                    Runtime.launchedEffect(ready, isPlaying, ended, (Function2) stateEffect, composer);

                    // The action binding is keyed on the controller, and its lambda is rebuilt
                    // when either onAction or the controller changes.
                    boolean changedAction = composer.changed(this.onAction) | composer.changedInstance(controller);
                    Object actionBinding = composer.rememberedValue();
                    if (changedAction || actionBinding == empty) {
                        actionBinding = new ReferenceLambda(21, this.onAction, controller);
                        composer.updateRememberedValue(actionBinding);
                    }
                    Runtime.disposableEffect(controller, (Function1) actionBinding, composer);

                    // The metrics lambda wraps the same screen metrics that supplied the fallback
                    // ratio, and is rebuilt only when that object changes.
                    l2.d1_2 calculateScreenMetrics = this.screenMetrics;
                    boolean changedScreenMetrics = composer.changed(calculateScreenMetrics);
                    Object screenMetricsKey = composer.rememberedValue();
                    if (changedScreenMetrics || screenMetricsKey == empty) {
                        screenMetricsKey = new MetricsLambda(calculateScreenMetrics, 2);
                        composer.updateRememberedValue(screenMetricsKey);
                    }
                    Function1 modifyFn = (Function1) screenMetricsKey;

                    // This lambda captures the message state and is passed to the detail view just
                    // after the metrics lambda.
                    boolean changed8 = composer.changed(mutableState);
                    Object o4 = composer.rememberedValue();
                    if (changed8 || o4 == empty) {
                        o4 = new StateAction(mutableState, 29);
                        composer.updateRememberedValue(o4);
                    }
                    // The detail view receives the controller, the data source and the sized
                    // modifier, so the player takes the size computed above.
                    GalleryScreens.showMediaDetail(hubRecord, this.store, controller, dataSource, (r8.c_2) modifyFn, (r8.a_2) o4, (b3.r_2) modifier, (l2.f0_2) composer, 4096);

                    // The play button shows only while the controller is ready and not playing.
                    if (controller.isReady() && !controller.isPlaying()) {
                        composer.startReplaceableGroup(-669013971);
                        // A 64-unit box with the button shape, made clickable with the
                        // controller's session action and given extra semantics, centres the icon.
                        Modifier buttonModifier = Decorations.decorate(SizeModifiers.size(emptyModifier, 64), null, PlayerShapes.BUTTON_SHAPE, composer, 390, 1);
                        boolean changedClick = composer.changedInstance(controller);
                        Object click = composer.rememberedValue();
                        if (changedClick || click == empty) {
                            click = new SessionControlAction(controller, 0);
                            composer.updateRememberedValue(click);
                        }
                        Modifier clickableModifier = ModifierExtensions.clickable(buttonModifier, false, null, null, (Function0) click, 15);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new IndexedLambda(26);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier semanticModifier = Semantics.semantics(clickableModifier, false, (Function1) semanticsBlock);
                        MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        // Node setup runs in a fixed order: create or reuse the node, set the
                        // measure policy, locals and key hash, run init, and then set the
                        // modifier.
                        int groupId = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(semanticModifier, composer);
                        NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Runtime.setNodeValue(measurePolicy, composer, UiNodeCompanion.SET_MEASURE_POLICY);
                        Runtime.setNodeValue(localMap, composer, UiNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                        Runtime.setNodeValue(groupId, composer, UiNodeCompanion.SET_COMPOSITE_KEY_HASH);
                        Runtime.initNode(composer, UiNodeCompanion.INITIALIZE);
                        Runtime.setNodeValue(materialized, composer, UiNodeCompanion.SET_MODIFIER);
                        // The 34-unit icon is centred by the box measure policy.
                        IconComposables.icon(Helpers.overlayIcon(), null, SizeModifiers.size(emptyModifier, 34), 0L, composer, 432, 8);
                        // The first call closes the button node and the second closes the
                        // replaceable group opened for it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-668554613);
                        composer.endGroup(false);
                    }

                    // Closes the group keyed by id and attempt.
                    composer.endGroup(false);
                } else {
                    // The preview is still drawn behind the overlay, so the record stays visible
                    // under the message.
                    composer.startReplaceableGroup(-670403670);

                    RecordGalleryUi.RecordPreview(hubRecord, this.store, modifier, composer, 0);

                    // Dimmed overlay over the preview that shows the message.
                    Modifier overlayModifier = ModifierExtensions.background(SizeModifiers.FILL_MAX_SIZE, ColorValues.withAlpha(0.55F, ColorValues.BLACK), Graphics.RECTANGLE);
                    // Same node setup as the play button; here the box fills the whole size with
                    // the dimmed background.
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int groupId = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(overlayModifier, composer);
                    NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Runtime.setNodeValue(measurePolicy, composer, UiNodeCompanion.SET_MEASURE_POLICY);
                    Runtime.setNodeValue(localMap, composer, UiNodeCompanion.SET_COMPOSITION_LOCAL_MAP);
                    Runtime.setNodeValue(groupId, composer, UiNodeCompanion.SET_COMPOSITE_KEY_HASH);
                    Runtime.initNode(composer, UiNodeCompanion.INITIALIZE);
                    Runtime.setNodeValue(materialized, composer, UiNodeCompanion.SET_MODIFIER);

                    // A null message means no source was found and no error text was set, so the
                    // fixed fallback text is shown.
                    String message = (String) mutableState.getValue();
                    if (message == null) {
                        message = "Connect to Skylark Base to play this record.";
                    }
                    // The retry lambda is rebuilt when the message or attempt state changes, and
                    // it captures both states, which also key the source and the player group.
                    boolean onRetry = this.playState.available;
                    boolean changedRetry = composer.changed(mutableState) | composer.changed(attemptState);
                    Object retry = composer.rememberedValue();
                    if (changedRetry || retry == empty) {
                        retry = new CommandLambda(29, mutableState, attemptState);
                        composer.updateRememberedValue(retry);
                    }
                    GalleryScreens.showErrorMessage(message, onRetry, (r8.a_2) retry, (l2.f0_2) composer, 0);

                    // Closes the overlay node and then the branch group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            }
        } else {
            // A skipped composition jumps to the group end and keeps the earlier output.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
