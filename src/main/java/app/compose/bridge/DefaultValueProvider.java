/*
 * A Producer whose get() result depends only on the kind fixed at construction, with one switch
 * case per kind from 0 to 28. Some kinds build a fresh object on each call, some return a shared
 * instance or constant, several return null, and kind 7 throws. Kind 22 scans the device's codec
 * list for a software-only H.264 decoder and returns its name or null. Any other kind falls
 * through to DefaultEntry.value.
 */
package app.compose.bridge;

import app.compose.internal.TextMatcher;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import app.dispatch.DefaultDispatcher;

import app.render.blur.BlurDefaults;
import app.render.blur.DrawArea;
import app.render.blur.HubState;
import app.render.blur.TintBlur;

import app.holders.BackoffHolder;
import app.holders.HolderLocals;
import app.holders.MutableHolder;
import app.holders.Placeholder;

import app.tracking.DiagnosticSlot;
import app.tracking.SizedBuffer;
import app.tracking.TrackingSample;

import app.input.SessionGate;

import app.ui.ArCoreSource;
import app.ui.ColorPalette;
import app.ui.Counter;
import app.ui.DefaultEntry;
import app.ui.Flag;
import app.ui.MotionFlags;
import app.ui.ScrollDefaults;

import app.graphics.Colors;

import app.cache.SizedCache;
import app.flow.PrimaryLocals;
import app.flow.SecondaryLocals;
import app.functions.Producer;
import kotlin.Result.Failure;
import app.lang.UnitValue;
import app.layout.LayoutState;
import app.media.DecoderConfig;
import app.random.RandomHolder;
import app.random.RandomSource;
import app.runtime.ProvidedValue;
import app.runtime.StaticProvidedValue;
import app.scheduler.Scheduler;
import app.scheduler.SchedulerBase;
import app.config.DefaultSettings;
import app.callbacks.SharedValuesB;
import app.callbacks.SharedValuesC;
import app.snapshot.ProvidedCache;
import app.tokens.ColorTokens;
import app.util.Utils;

import java.util.List;
import java.util.UUID;

/**
 * The final kind is the only state, so every get() call on one instance takes the same branch.
 */
public final class DefaultValueProvider implements Producer {
    public final int kind;

    /**
     * Any int is accepted here; a value with no matching case is not rejected but reaches the
     * default branch in get().
     */
    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    // Provider for the software H.264 decoder lookup.
    public DefaultValueProvider(DecoderConfig config) {
        this.kind = 22;
    }

    @Override
    public final Object get() {
        // Every case except 7 assigns result before its break, and it is returned unchanged at the
        // end.
        Object result;
        int i = this.kind;
        // Shared by cases 4 and 19, which both return this same object.
        UnitValue unitValue = UnitValue.instance;
        // Cases that only read a static field do so to get its class initialized.
        switch (i) {
            case 0:
                ProvidedValue emptyProvider = MediaSessionState.emptyProvider;
                result = null;
                break;
            case 1:
                StaticProvidedValue primaryLocal = PrimaryLocals.local;
                result = null;
                break;
            case 2:
                StaticProvidedValue secondaryLocal = SecondaryLocals.local;
                result = null;
                break;
            case 3:
                // A new random UUID string is made on every call rather than cached, so each call
                // yields its own id.
                result = UUID.randomUUID().toString();
                break;
            case 4:
                result = unitValue;
                break;
            case 5:
                ProvidedValue sharedValuesB = SharedValuesB.values;
                result = null;
                break;
            case 6:
                ProvidedValue sharedValuesC = SharedValuesC.values;
                result = null;
                break;
            case 7:
                // This kind never produces a value; every get() call on it throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                result = new DrawArea();
                break;
            case 9:
                // Each call makes a separate ProvidedCache built with 50, so two results share no
                // entries.
                result = new ProvidedCache(50);
                break;
            case 10:
                float blurRadius = BlurDefaults.DefaultBlurRadius;
                // Colors.base serves twice: it is passed unchanged as the TintBlur's own color and
                // is the source of the dimmed tint below.
                long property = Colors.base;
                HubState fallback = HubState.fallback;
                // the sentinel value 16L is passed on unchanged
                long tintColor = property != 16L ? Colors.withAlpha(Colors.alpha(property) * 0.7f, property) : property;
                // Example: a base whose alpha is 1.0 gives a tint with alpha 0.7 (1.0 × 0.7),
                // while the base passed to TintBlur keeps alpha 1.0.
                HubState tint = new HubState(tintColor, HubState.defaultMode, null);
                float orElse = BlurDefaults.DefaultBlurRadius;
                Object defaultStyle = TintBlur.defaultStyle;
                HubState d = HubState.fallback;
                List of = Utils.listOf(tint);
                float f = 0.15f;
                // TintBlur gets the untouched base, a one-element list holding the dimmed tint,
                // DefaultBlurRadius, 0.15 and HubState.fallback.
                result = new TintBlur(property, of, orElse, f, d);
                break;
            case 11:
                ProvidedValue holderLocal = HolderLocals.local;
                result = Placeholder.instance;
                break;
            case 12:
                result = new MutableHolder();
                break;
            case 13:
                // A new BackoffHolder starting from 0 is made on each call.
                result = new BackoffHolder(0);
                break;
            case 14:
                SchedulerBase dispatcher = DefaultDispatcher.dispatcher;
                // Unlike most cases, every call returns the same Scheduler.shared object.
                result = Scheduler.shared;
                break;
            case 15:
                // A fresh SizedBuffer built with 1L per call.
                result = new SizedBuffer(1L);
                break;
            case 16:
                ProvidedValue diagnosticLocal = DiagnosticSlot.local;
                result = null;
                break;
            case 17:
                result = TrackingSample.instance;
                break;
            case 18:
                RandomSource randomSource = RandomHolder.instance;
                // nextInt(2147418112) gives 0 to 2147418111; adding 65536 shifts that to 65536 to
                // 2147483647, so the sum never overflows and never falls below 65536.
                result = RandomHolder.instance.random().nextInt(2147418112) + 65536;
                break;
            case 19:
                float f2 = SessionGate.value;
                result = unitValue;
                break;
            case 20:
                float f3 = SessionGate.value;
                result = Boolean.TRUE;
                break;
            case 21:
                ProvidedValue settingsLocal = DefaultSettings.local;
                result = null;
                break;
            case 22:
                Object r;
                try {
                    // Flag 0 asks the platform for its regular codec set rather than every codec;
                    // the lookup can throw, which the catch below handles.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                    int length = codecInfos.length;
                    int i3 = 0;
                    MediaCodecInfo codecInfo;
                    // first decoder whose first "video/avc" entry runs in software only
                    while (true) {
                        if (i3 >= length) {
                            codecInfo = null;
                            break;
                        }
                        codecInfo = codecInfos[i3];
                        boolean found = false;
                        // Encoders are passed over with found still false, so the scan moves to
                        // the next codec.
                        if (!codecInfo.isEncoder()) {
                            String[] supportedTypes = codecInfo.getSupportedTypes();
                            for (String it : supportedTypes) {
                                if (TextMatcher.sameText(it, "video/avc")) {
                                    // From API 29 the platform's isSoftwareOnly decides; below
                                    // that, only a name starting with "c2.android." or
                                    // "OMX.google." counts as software.
                                    found = Build.VERSION.SDK_INT >= 29 ? codecInfo.isSoftwareOnly() : !TextMatcher.startsWith(codecInfo.getName(), "c2.android.", false) ? TextMatcher.startsWith(codecInfo.getName(), "OMX.google.", false) : true;
                                    // Only the first supported type equal to "video/avc" is
                                    // judged; later types of the same codec are not looked at.
                                    break;
                                }
                            }
                        }
                        if (found) {
                            break;
                        }
                        i3++;
                    }
                    // When no codec matched, codecInfo is null and the name result is null.
                    r = codecInfo != null ? codecInfo.getName() : null;
                } catch (Throwable th) {
                    // Any Throwable from the codec lookup is wrapped as a failure value instead of
                    // escaping get().
                    r = Utils.failureOf(th);
                }
                result = r;
                // A failure is turned into null, so callers see either a decoder name or null,
                // never the exception.
                if (!(r instanceof Failure)) {
                    break;
                } else {
                    result = null;
                    break;
                }
            case 23:
                float f4 = Flag.value;
                result = ScrollDefaults.defaults;
                break;
            case 24:
                // The arguments are positional, so inserting, removing or reordering one shifts
                // every later color slot.
                result = new ColorPalette(ColorTokens.primary, ColorTokens.onPrimary, ColorTokens.primaryContainer,
                        ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary,
                        ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer,
                        ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer,
                        ColorTokens.onTertiaryContainer, ColorTokens.background, ColorTokens.onBackground,
                        ColorTokens.surface, ColorTokens.onSurface, ColorTokens.surfaceVariant,
                        ColorTokens.onSurfaceVariant, ColorTokens.primary, ColorTokens.inverseSurface,
                        ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError,
                        ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline,
                        ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright,
                        ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh,
                        ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                        ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                        ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed,
                        ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed,
                        ColorTokens.onSecondaryFixedVariant, ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim,
                        ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant);
                break;
            case 25:
                StaticProvidedValue arCoreLocal = ArCoreSource.local;
                result = Boolean.TRUE;
                break;
            case 26:
                LayoutState counterState = Counter.state;
                result = Boolean.TRUE;
                break;
            case 27:
                // A fresh SizedCache built with 48 per call.
                result = new SizedCache(48);
                break;
            case 28:
                StaticProvidedValue motionLocal = MotionFlags.local;
                // Returns FALSE, unlike kinds 20, 25 and 26, which return TRUE.
                result = Boolean.FALSE;
                break;
            default:
                // Reached by any kind outside 0 to 28, negatives included.
                result = DefaultEntry.value;
                break;
        }
        return result;
    }
}
