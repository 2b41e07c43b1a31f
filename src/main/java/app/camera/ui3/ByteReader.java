/*
 * Static helpers shared by the camera and records UI: main-thread checks and a lazily built
 * main-thread Handler, Compose functions that build or cache values through the composer, camera
 * stream size classification, parsing of a records JSON document, transfer progress over a
 * RecordsGalleryState, and two vector icons built on first use. The composable functions follow
 * one pattern: read a value from the composer with P(), compare it with the sentinel j_2.a, and
 * rebuild and store it with k0 only when it is missing or a tracked input changed.
 * collectStateFromFlow and collectAsStateWithLifecycleLocal both end in
 * collectAsStateWithLifecycle, which AuthScreen calls for each flow it shows. durationOrOne
 * supplies the weights that calculateWeightedAverage sums. The static fields hold shared state:
 * mainHandler is created once under a lock, and the icon fields cache the first icon built.
 */
package app.camera.ui3;

import app.camera.capture.t_2;

import app.compose.bridge.i_2;
import app.compose.bridge.m_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.n0_2;

import app.auth.AuthState;
import auth.AuthViewModel;
import app.auth.SignedInState;


import b3.o_2;
import b3.r_2;

import app.auth2.g1_2;
import app.auth2.k0_2;
import app.auth2.m1_2;

import app.callbacks.l_2;
import app.callbacks.n_2;

import c4.l0_2;
import c4.n1_2;

import config.DeviceConfig;

import g0.g2;
import g0.i2_2;
import g0.j2_2;
import g0.k2_2;
import g0.l2_2;
import g0.w1_2;

import app.input.v1_2;
import app.input.z0_2;

import i0.h_2;

import app.hub.client.o0_2;
import i3.x_2;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k1.y0_2;

import l2.a1_2;
import l2.e1_2;
import l2.f0_2;
import l2.j_2;
import l2.m2_2;
import l2.o1_2;
import l2.p_2;
import l2.q1_2;
import l2.w_2;
import l2.x0_2;

import m1.v_2;

import main.MainViewModel;

import app.seek.g0_2;
import app.seek.h1_2;
import app.seek.u0_2;

import app.path.h0_2;

import app.records.ActiveTransfer;
import app.records.HubRecord;
import app.records.HubRecordLibrary;
import app.records.RecordTransfer;
import app.records.RecordsGalleryState;
import app.records.TransferKind;

import velvevex.state.VelveVexUiState;

import screens.AuthScreenContent;
import screens.AuthScreenRestart;
import screens.MappedSettingsFlow;
import screens.SignInEffect;
import screens.SignedInActivityEffect;

import settings.AppSettings;

import shared.Dimens;
import app.render.blur.SortComparator;
import shared.ThemeState;

import style.ThemeLocals;

import app.usb.UsbHubManager;

/**
 * Holds only static members, so it is never instantiated; the class is abstract and declares no
 * instance state.
 */
public abstract class ByteReader {
    /**
     * Volatile so that getMainHandler can skip the lock once another thread has published the
     * Handler.
     */
    public static volatile Handler mainHandler;
    public static o3.f_2 iconCache;
    /**
     * Set by getLockIcon and getPauseIcon on their first call; a non-null value is returned as is
     * from then on.
     */
    public static o3.f_2 lockIcon;
    public static o3.f_2 pauseIcon;
    public static o3.f_2 secondaryIconCache;

    /**
     * True only when the calling thread is the thread of the main Looper; postToMainThread and
     * checkMainThread rely on it.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Returns first when the two compare as equal, so on a tie the first argument wins.
     */
    public static Comparable minComparable(y4.f_2 first, y4.f_2 second) {
        if (first.compareTo(second) <= 0) {
            return first;
        }
        return second;
    }

    /**
     * Reads the four bytes starting at offset as a big-endian int, then masks with 0xffffffffL so
     * the result is unsigned. Example: bytes FF FF FF FE give getInt() = -2, and the mask turns
     * that into 4294967294. ByteBuffer.wrap throws IndexOutOfBoundsException when fewer than four
     * bytes remain after offset.
     */
    public static long readBigEndianInt(int offset, byte[] bytes) {
        return ByteBuffer.wrap(bytes, offset, 4).order(ByteOrder.BIG_ENDIAN).getInt() & 0xffffffffL;
    }

    /**
     * Returns a launcher that is created once and wraps one c.a_2 holder, so callers keep the same
     * object across recompositions while the c.b_2 effect built from the registry, key, contract
     * and latest callback is replaced whenever one of those changes.
     */
    public static final n_2 rememberLauncherForActivityResult(h_2 contract, r8.c_2 onResult, f0_2 composer, int changed) {
        p_2.C(contract, composer);
        x0_2 currentOnResult = p_2.C(onResult, composer);
        Object[] inputs = new Object[0];
        // The key factory is stored once and then handed to y2.m_2.c with an empty inputs array,
        // so the key it produces does not depend on any argument.
        Object keyFactory = composer.P();
        Object empty = j_2.a;
        if (keyFactory == empty) {
            keyFactory = new m_2(3);
            composer.k0(keyFactory);
        }
        // the registry key survives recreation
        String key = (String) y2.m_2.c(inputs, (r8.a_2) keyFactory, composer, 48);
        // The owner is first read from the composer with l_2.a; only when that gives null does the
        // code fall back to the Context, and the a0 group ids differ between the two branches.
        f.h_2 registryOwner = (f.h_2) composer.j(l_2.a);
        if (registryOwner == null) {
            composer.a0(1213380307);
            Context context = (Context) composer.j(l0_2.b);
            // unwrap the context until a registry owner is found
            while (true) {
                // Walks getBaseContext() through nested ContextWrapper instances until one is also
                // an f.h_2. A Context that is not a ContextWrapper ends the walk with null, even
                // before any unwrapping.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof f.h_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (f.h_2) context;
                break;
            }
        } else {
            composer.a0(1213379439);
        }
        composer.p(false);
        // Reached when neither the composer nor the Context chain supplied an owner; the launcher
        // cannot be built without its registry.
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        // The registry is read from the Y field after a cast to b.l_2, so the owner found above
        // must also be a b.l_2 or the cast fails.
        androidx.activity.result.ActivityResultRegistry registry = ((b.l_2) registryOwner).Y;
        Object holderValue = composer.P();
        if (holderValue == empty) {
            holderValue = new c.a_2();
            composer.k0(holderValue);
        }
        c.a_2 holder = (c.a_2) holderValue;
        // Created only on the first pass and never rebuilt, which is why the same launcher object
        // is returned every time.
        Object launcherValue = composer.P();
        if (launcherValue == empty) {
            launcherValue = new n_2(holder);
            composer.k0(launcherValue);
        }
        n_2 launcher = (n_2) launcherValue;
        // Uses the non-short-circuit | so every composer check runs on each pass, not just the
        // checks before the first changed input.
        boolean invalid = composer.h(holder) | composer.h(registry) | composer.f(key) | composer.h(contract) | composer.f(currentOnResult);
        Object effectValue = composer.P();
        if (invalid || effectValue == empty) {
            effectValue = new c.b_2(holder, registry, key, contract, currentOnResult, 0);
            composer.k0(effectValue);
        }
        r8.c_2 effect = (r8.c_2) effectValue;
        // The disposable wrapper is rebuilt only when the registry, key or contract changes; a new
        // callback alone replaces the effect value but does not trigger this rebuild.
        boolean keysChanged = composer.f(registry) | composer.f(key) | composer.f(contract);
        Object disposableValue = composer.P();
        if (keysChanged || disposableValue == empty) {
            disposableValue = new w_2(effect);
            composer.k0(disposableValue);
        }
        w_2 disposableEffect = (w_2) disposableValue;
        return launcher;
    }

    /**
     * Runs the Runnable synchronously when already on the main thread; otherwise it is posted to a
     * new Handler on the main Looper and the boolean returned by post is passed to o2.f_2.g along
     * with the message.
     */
    public static void postToMainThread(final Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        }
        else {
            o2.f_2.g("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * Returns false when disabled or inactive, or when no positive start time exists. A positive
     * restart replaces start and lowers the threshold from 6000000000 to 2500000000 in the units
     * of now; the minimum interval since lastTrigger must also have passed.
     */
    public static boolean isDebounceElapsed(final boolean enabled, final boolean active, final long now, long start, final long restart, final long lastTrigger, final long minInterval) {
        if (!enabled || !active) {
            return false;
        }
        // Any positive restart wins over start, even when start is later, so the shorter threshold
        // applies from the restart point.
        final boolean restarted = restart > 0L;
        if (restarted) {
            start = restart;
        }
        if (start <= 0L) {
            return false;
        }
        long threshold;
        if (restarted) {
            threshold = 2500000000L;
        }
        else {
            threshold = 6000000000L;
        }
        // Example: now = 10000000000, start = 3000000000, restart = 0, lastTrigger = 0,
        // minInterval = 1000000000. The elapsed 7000000000 meets 6000000000, and 10000000000 meets
        // the interval, so the result is true.
        return now - start >= threshold && now - lastTrigger >= minInterval;
    }

    /**
     * NaN and the infinities get fixed strings; every other value is rounded to one decimal place
     * by hand before String.valueOf.
     */
    public static final String formatFloat(final float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        // Math.max(1, 0) is 1, so factor is 10 and the branch at the end that returns an int is
        // never taken.
        final int max = Math.max(1, 0);
        final float factor = (float)Math.pow(10.0, max);
        final float scaled = value * factor;
        final int truncated = (int)scaled;
        // A fractional part of at least 0.5 rounds up. Example: 2.35f scales to about 23.5,
        // truncates to 23; if the fraction reaches 0.5 the result is 24 / 10 = 2.4, otherwise 2.3.
        final float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        if (max > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int)rounded);
    }

    /**
     * Records the counter only on API 29 and later; on older devices the call is a no-op.
     */
    public static final void traceCounter(final long value, final String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            a5.a_2.f(value, name);
        }
    }

    /**
     * Gives the record's duration in milliseconds as a double when it is positive and 1.0
     * otherwise, including for a null record. Example: 4500 gives 4500.0 and 0 gives 1.0, so a
     * record with no usable duration still counts with weight 1.
     */
    public static final double durationOrOne(final HubRecord hubRecord) {
        if (hubRecord != null) {
            final Long value = hubRecord.durationMilliseconds;
            Long positive = null;
            if (value.longValue() > 0L) {
                positive = value;
            }
            if (positive != null) {
                return positive.longValue();
            }
        }
        return 1.0;
    }

    /**
     * True when at least one active transfer refers to recordId with the same TransferKind; both
     * must match on the same transfer.
     */
    public static final boolean hasSegmentOfType(final RecordsGalleryState recordsGalleryState, final String recordId, final TransferKind transferKind) {
        s8.j_2.g(recordsGalleryState, "<this>");
        final List transfers = recordsGalleryState.activeTransfers;
        if (transfers != null && transfers.isEmpty()) {
            return false;
        }
        for (final ActiveTransfer activeTransfer : (List<ActiveTransfer>) transfers) {
            if (activeTransfer.recordId.equals(recordId) && activeTransfer.kind == transferKind) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a format and size to a stream configuration type and size class. The path depends first
     * on cameraMode 1, then on the feature-combination config source, then on a series of area
     * tiers. A size that fits no tier stays NOT_SUPPORT but still yields a config object.
     */
    public static l2_2 resolveStreamConfig(final int imageFormat, final Size size, final g0.m_2 surfaceSizeDefinition, final int cameraMode, final j2_2 configSource, final g2 streamUseCase) {
        s8.j_2.g(size, "size");
        s8.j_2.g(surfaceSizeDefinition, "surfaceSizeDefinition");
        final HashMap maximumSizes = surfaceSizeDefinition.f;
        s8.j_2.g(configSource, "configSource");
        s8.j_2.g(streamUseCase, "streamUseCase");
        // Formats missing from the l2_2.h table fall back to PRIV, so the type is never null.
        k2_2 configType = (k2_2) l2_2.h.get(imageFormat);
        if (configType == null) {
            configType = k2_2.PRIV;
        }
        i2_2 configSize = i2_2.NOT_SUPPORT;
        final Size zeroSize = n0.a_2.a;
        final int width = size.getWidth();
        final int area = size.getHeight() * width;
        // In mode 1 only two classes are possible; area is compared with the values n0.a_2.a
        // returns for the format's sizes in the b and d maps, and a larger area stays NOT_SUPPORT.
        if (cameraMode == 1) {
            if (area <= n0.a_2.a((Size) surfaceSizeDefinition.b.get(imageFormat))) {
                configSize = i2_2.S720P_16_9;
            }
            else if (area <= n0.a_2.a((Size) surfaceSizeDefinition.d.get(imageFormat))) {
                configSize = i2_2.S1440P_4_3;
            }
        }
        else if (configSource == j2_2.FEATURE_COMBINATION_TABLE) {
            // With the feature-combination table the size must equal a candidate's R size exactly;
            // area plays no role here. An exact match with the format's maximum size is the only
            // other way to get MAXIMUM.
            final Size maximumSize = (Size) maximumSizes.get(imageFormat);
            for (final i2_2 candidate : l2_2.f) {
                if (size.equals(candidate.R)) {
                    configSize = candidate;
                    break;
                }
            }
            if (configSize == i2_2.NOT_SUPPORT && size.equals(maximumSize)) {
                configSize = i2_2.MAXIMUM;
            }
        }
        else if (area <= n0.a_2.a(surfaceSizeDefinition.a)) {
            // Tiers are tested in order a, c, e, so the first bound the area does not exceed
            // decides. Example: an area below the a bound yields VGA even though it would also fit
            // PREVIEW.
            configSize = i2_2.VGA;
        }
        else if (area <= n0.a_2.a(surfaceSizeDefinition.c)) {
            configSize = i2_2.PREVIEW;
        }
        else if (area <= n0.a_2.a(surfaceSizeDefinition.e)) {
            configSize = i2_2.RECORD;
        }
        else {
            // Reached when the area is above the RECORD bound; the choice is between MAXIMUM,
            // ULTRA_MAXIMUM and NOT_SUPPORT.
            final Size maximumSize = (Size) maximumSizes.get(imageFormat);
            final Size ultraMaximumSize = (Size) surfaceSizeDefinition.i.get(imageFormat);
            // MAXIMUM is returned early when the area fits the maximum size, or no maximum is
            // known, and cameraMode is not 2. Mode 2 or an area beyond the maximum falls through
            // to the ultra check.
            checkUltra: {
                if (maximumSize != null) {
                    final int maximumWidth = maximumSize.getWidth();
                    if (area > maximumSize.getHeight() * maximumWidth) {
                        break checkUltra;
                    }
                }
                if (cameraMode != 2) {
                    configSize = i2_2.MAXIMUM;
                    return createStreamConfig(configType, configSize, streamUseCase);
                }
            }
            // Example: maximum 4000x3000 (12000000) and area 16000000 skip MAXIMUM; with an ultra
            // size of 8000x6000 the area fits, giving ULTRA_MAXIMUM; with no ultra size it stays
            // NOT_SUPPORT.
            if (ultraMaximumSize != null) {
                final int ultraWidth = ultraMaximumSize.getWidth();
                if (area <= ultraMaximumSize.getHeight() * ultraWidth) {
                    configSize = i2_2.ULTRA_MAXIMUM;
                }
            }
        }
        return createStreamConfig(configType, configSize, streamUseCase);
    }

    /**
     * Reads field p of the entry at index in measureResult.m when vertical, and field q otherwise;
     * the index must be valid for that list.
     */
    public static final int selectDimension(final boolean vertical, final n1.m_2 measureResult, final int index) {
        if (vertical) {
            return ((n1.n_2)((List)measureResult.m).get(index)).p;
        }
        return ((n1.n_2)((List)measureResult.m).get(index)).q;
    }

    /**
     * The orientation passed on is always Horizontal. Argument checks are packed into dirty bit
     * masks. The item provider, semantics state, coroutine scope and measure policy are each
     * stored in the composer and rebuilt only when the inputs they depend on change. These pieces,
     * with the modifier chain, go to o1.p_2.a.
     */
    public static final void ComposableLayout(final int changed, final int changed1, final b3.h_2 verticalAlignment, final r_2 modifier, final e1.k_2 flingBehavior, final z0_2 overscrollEffect, final k1.e_2 contentPadding, final y0_2 horizontalArrangement, final f0_2 composer, final v_2 state, final r8.c_2 content, final boolean userScrollEnabled) {
        composer.b0(924924659);
        int dirty;
        // Each argument owns a three-bit group in changed; when the caller left a group at 0, the
        // group here becomes 4 if the composer check returns true and 2 otherwise. Example: for
        // modifier the group is bits 0–2, giving 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(horizontalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(false) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(overscrollEffect) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(flingBehavior) ? 8388608 : 4194304;
        }
        // Groups with no computed check are filled with fixed bits, 0x2000000 and 0x30000000, so
        // later tests treat those arguments as already decided.
        final int dirtyAll = ((changed & 0x6000000) == 0 ? dirty | 0x2000000 : dirty) | 0x30000000;
        // The first group of changed1 is forced to 6, so the argument it belongs to never asks the
        // composer.
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(verticalAlignment) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.f(contentPadding) ? 256 : 128;
        }
        final int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.h(content) ? 2048 : 1024) : dirty1;
        // The body runs only when composer.S agrees. The second argument is false when every
        // tested group equals the pattern 306783378 (and 1170 in dirty2), meaning no argument was
        // marked with 4.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            // Clears the groups under 0x0e000000 before the bits are reshuffled for the remembered
            // values below.
            final int masked = dirtyAll & 0xf1ffffff;
            composer.q();
            final int shifted3 = masked >> 3;
            final int stateBits = shifted3 & 0xe;
            final int contentBits = stateBits | dirty2 >> 6 & 0x70;
            final x0_2 currentContent = p_2.C(content, composer);
            final int providerInvalid = (contentBits & 0xe ^ 6) > 4 && composer.f(state) || (contentBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.P();
            final Object empty = j_2.a;
            // The item provider wraps derived values built from the latest content and state, so a
            // new content lambda reaches it through currentContent without forcing a new provider.
            if (providerInvalid != 0 || providerValue == empty) {
                final m1.c_2 intervals = new m1.c_2();
                intervals.a = new e1_2(Integer.MAX_VALUE);
                intervals.b = new e1_2(Integer.MAX_VALUE);
                final Class<m2_2> stateClass = m2_2.class;
                final l2.c_2 policy = l2.c_2.U;
                final l2.v_2 latestContent = p_2.o(policy, new i_2(currentContent, 3));
                final l2.v_2 itemProviderState = p_2.o(policy, new g1.h_2(latestContent, state, intervals, 2));
                providerValue = new h9.i_2(0, 3, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;");
                composer.k0(providerValue);
            }
            final y8.c_2 itemProvider = (y8.c_2) providerValue;
            final int shifted9 = masked >> 9;
            final int semanticsBits = stateBits | shifted9 & 0x70;
            // The semantics state m1.e_2 depends only on state and a constant false flag, so a new
            // provider alone does not rebuild it.
            final int stateInvalid = (semanticsBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4 ? 1 : 0;
            final int semanticsInvalid = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.g(false) || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateInvalid;
            Object semanticsValue = composer.P();
            if (semanticsInvalid != 0 || semanticsValue == empty) {
                semanticsValue = new m1.e_2(state);
                composer.k0(semanticsValue);
            }
            final u0_2 semanticState = (u0_2) semanticsValue;
            Object scopeValue = composer.P();
            if (scopeValue == empty) {
                scopeValue = p_2.m(composer);
                composer.k0(scopeValue);
            }
            final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            final x_2 graphicsContext = (x_2) composer.j(n1_2.g);
            o1.g_2 prefetchScheduler;
            // The prefetch scheduler is h1_2.a when the n1_2.w local is false, and null when it is
            // true; the measure policy is rebuilt when this choice changes.
            if (!(Boolean) composer.j(n1_2.w)) {
                prefetchScheduler = h1_2.a;
            }
            else {
                prefetchScheduler = null;
            }
            final int shifted18 = dirty2 << 18;
            // Gathers the groups for state, arrangement, alignment, padding and two constant flags
            // into one mask so that each can be tested for a change before reusing the measure
            // policy.
            final int policyBits = masked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty2 << 27 & 0x70000000;
            final boolean policyInvalid = ((policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(horizontalArrangement) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(false) || (policyBits & 0x6000) == 16384) | composer.d(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(null))
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(verticalAlignment) || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(contentPadding) || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(null)) | composer.f(graphicsContext) | composer.f(prefetchScheduler);
            final Object remembered = composer.P();
            Object policyValue;
            // A fresh m1.l_2 is built when any input changed or nothing is stored yet; otherwise
            // the remembered policy is reused as is.
            if (!policyInvalid && remembered != empty) {
                policyValue = remembered;
            }
            else {
                policyValue = new m1.l_2(state, horizontalArrangement, itemProvider, contentPadding, coroutineScope, graphicsContext, prefetchScheduler, verticalAlignment);
                composer.k0(policyValue);
            }
            final g0_2 measurePolicy = (g0_2) policyValue;
            final v1_2 orientation = v1_2.Horizontal;
            r_2 scrollModifier;
            // Both branches open and close their own group with different ids, so turning
            // scrolling on or off swaps the group contents rather than mixing them.
            if (userScrollEnabled) {
                composer.a0(-2077147368);
                final boolean stateChanged = (shifted3 & 0xe ^ 6) > 4 && composer.f(state) || (shifted3 & 6) == 4;
                final boolean scrollInvalid = composer.d(0) | stateChanged;
                Object scrollValue = composer.P();
                if (scrollInvalid || scrollValue == empty) {
                    scrollValue = new m1.f_2(state);
                    composer.k0(scrollValue);
                }
                scrollModifier = o1.p_2.m((m1.f_2) scrollValue, state.p, orientation);
                composer.p(false);
            }
            else {
                composer.a0(-2076718545);
                composer.p(false);
                scrollModifier = o_2.a;
            }
            // The modifier chain appends the state's own modifiers, semantics, scroll modifier and
            // the layout modifier from state.o, in that order, before the fling and overscroll
            // wrapper.
            o1.p_2.a(itemProvider,
                    e1.p_2.p(o1.p_2.n(modifier.c(state.m).c(state.n), itemProvider, semanticState, orientation, userScrollEnabled).c(scrollModifier).c(state.o.i), state, orientation, flingBehavior, userScrollEnabled, overscrollEffect,
                    state.g, null), state.q, measurePolicy, composer, 0);
        }
        else {
            composer.V();
        }
        // When composer.t() returns a scope, its d field receives an m1.b_2 holding every argument
        // and both original masks, so the same call can be rebuilt later.
        final q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new m1.b_2(modifier, state, horizontalArrangement, overscrollEffect, userScrollEnabled, flingBehavior, verticalAlignment, contentPadding, content, changed, changed1);
        }
    }

    /**
     * Provides a content holder through local and renders content inside a lambda keyed 274270255.
     * The holder is always built from the fixed default y1.h_2.a rather than from an argument.
     */
    public static final void ImageContent(final r_2 modifier, final o1_2 local, final v2.e_2 content, final f0_2 composer, final int changed) {
        composer.b0(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(local) ? 32 : 16;
        }
        // The third group tracks the default factory, not a caller value, because the function
        // always uses y1.h_2.a.
        final int defaultBits = changed & 0x180;
        final v2.e_2 defaultValue = y1.h_2.a;
        if (defaultBits == 0) {
            dirty |= composer.h(defaultValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // A mutable state starting at null is created on the first pass and kept afterwards;
            // it is handed to the a2.f_2 content lambda.
            Object stateValue = composer.P();
            if (stateValue == j_2.a) {
                final l2.c_2 policy = l2.c_2.T;
                final l2.h1_2 newState = new l2.h1_2(null, policy);
                composer.k0(newState);
                stateValue = newState;
            }
            final x0_2 state = (x0_2) stateValue;
            // Shifting dirty by 6 moves the default factory's group into bits 1–3, the position
            // rememberContentHolder expects.
            final a2.d_2 holder = rememberContentHolder(defaultValue, composer, dirty >> 6 & 0xe);
            p_2.a(local.a(holder), v2.j_2.d(274270255, new a2.f_2(modifier, state, content, holder, 0), composer), composer, 56);
        }
        else {
            composer.V();
        }
        // The restart entry captures modifier, local and content together with the original
        // changed value.
        final q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a2.g_2(modifier, local, content, changed, 0);
        }
    }

    /**
     * Builds the theme state, collects each view-model flow into composer state, starts the
     * sign-in and activity effects, and renders AuthScreenContent with all those states. All four
     * arguments are checked for null with s8.j_2.g before any composer work.
     */
    public static final void AuthScreen(final VelveVexUiState state, final MainViewModel viewModel, final AuthState authState, final AuthViewModel authViewModel, final f0_2 composer, final int changed) {
        s8.j_2.g(state, "state");
        s8.j_2.g(viewModel, "viewModel");
        s8.j_2.g(authState, "authState");
        s8.j_2.g(authViewModel, "authViewModel");
        composer.b0(-1535335292);
        int dirty;
        if ((changed & 6) == 0) {
            // Bits 8, 0x200 and 0x1000 in changed choose between composer.f and composer.h for
            // state, authState and authViewModel.
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(authState) : composer.h(authState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(authViewModel) : composer.h(authViewModel)) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            final float spacing = Dimens.spacing;
            // Dynamic color is enabled on API 31 and later.
            final boolean dynamicColor = Build.VERSION.SDK_INT >= 31;
            Object themeValue = composer.P();
            final Object empty = j_2.a;
            if (themeValue == empty) {
                themeValue = new ThemeState(dynamicColor);
                composer.k0(themeValue);
            }
            final ThemeState themeState = (ThemeState) themeValue;
            // The ThemeState object is kept across passes, but its dynamicColor value is written
            // again on every pass that runs the body.
            themeState.dynamicColor.setValue(dynamicColor);
            final boolean flowChanged = composer.f(viewModel);
            Object flowValue = composer.P();
            // The mapped settings flow is rebuilt only when the viewModel argument changes;
            // otherwise the same flow keeps being collected.
            if (flowChanged || flowValue == empty) {
                final kotlinx.coroutines.flow.StateFlow settings = viewModel.getSession().settings;
                flowValue = f9.d0_2.e(new MappedSettingsFlow(settings, 0));
                composer.k0(flowValue);
            }
            final kotlinx.coroutines.flow.Flow settingsFlow = (kotlinx.coroutines.flow.Flow) flowValue;
            final boolean initialChanged = composer.f(viewModel);
            Object initialValue = composer.P();
            // The initial value uses only enabled and deviceConfig from the current settings;
            // every other field comes from the AppSettings constructor given -16385 and -9.
            if (initialChanged || initialValue == empty) {
                final AppSettings current = (AppSettings) viewModel.getSession().settings.getValue();
                final DeviceConfig deviceConfig = current.deviceConfig;
                final boolean enabled = current.enabled;
                final AppSettings initial = new AppSettings(enabled, deviceConfig, -16385, -9);
                composer.k0(initial);
                initialValue = initial;
            }
            // Each call below yields a state whose initial value is the flow's current value, so
            // the first frame shows data before collection starts.
            final x0_2 settingsState = collectAsStateWithLifecycleLocal(settingsFlow, (AppSettings) initialValue, composer, 64);
            final x0_2 connectionState = collectStateFromFlow(viewModel.getSession().connectionState, composer);
            final x0_2 streamState = collectStateFromFlow(viewModel.getSession().streamState, composer);
            final x0_2 recordingState = collectStateFromFlow(viewModel.recordingState, composer);
            final x0_2 uploadState = collectStateFromFlow(viewModel.uploadState, composer);
            final x0_2 downloadState = collectStateFromFlow(viewModel.downloadState, composer);
            final x0_2 errorMessage = collectStateFromFlow(viewModel.errorMessage, composer);
            final x0_2 busy = collectStateFromFlow(viewModel.isBusy, composer);
            final x0_2 devices = collectStateFromFlow(UsbHubManager.cableEnabledFlow, composer);
            final x0_2 connectionStatus = collectStateFromFlow(UsbHubManager.accessoryErrorFlow, composer);
            final x0_2 playbackProgress = collectStateFromFlow(viewModel.playback.progress, composer);
            final x0_2 hubStatus = collectStateFromFlow(viewModel.hub.status, composer);
            final x0_2 records = collectStateFromFlow(viewModel.library.records, composer);
            final x0_2 selectedTab = collectStateFromFlow(viewModel.selectedTab, composer);
            final x0_2 authUiState = collectStateFromFlow(authViewModel.uiState, composer);
            // The j0_2 effect is rebuilt when viewModel changes or when authViewModel's group
            // marks it as changed (2048) or its 0x1000 bit requires a composer check.
            final boolean effectChanged = composer.h(viewModel) | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.h(authViewModel));
            Object effectValue = composer.P();
            if (effectChanged || effectValue == empty) {
                effectValue = new j0_2(viewModel, authViewModel, null, 2);
                composer.k0(effectValue);
            }
            p_2.f(viewModel, authViewModel, (r8.e_2) effectValue, composer);
            final x0_2 loading = collectStateFromFlow(authViewModel.loadingState, composer);
            final x0_2 authError = collectStateFromFlow(authViewModel.errorState, composer);
            final x0_2 account = collectStateFromFlow(authViewModel.accountState, composer);
            // The composer must supply an Activity through c.k_2.a; a null value stops composition
            // with IllegalStateException.
            final Object activityValue = composer.j(c.k_2.a);
            if (activityValue == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final Activity activity = (Activity) activityValue;
            // Signed in means authState is a SignedInState; this boolean keys both effects below.
            final boolean signedIn = authState instanceof SignedInState;
            // Dialog visibility starts false and the state is created only once, so later passes
            // keep the user's choice.
            Object dialogValue = composer.P();
            if (dialogValue == empty) {
                dialogValue = p_2.w(Boolean.FALSE);
                composer.k0(dialogValue);
            }
            final x0_2 dialogVisible = (x0_2) dialogValue;
            final Boolean signInKey = signedIn;
            // The SignInEffect is replaced and restarted when signedIn or viewModel changes.
            final boolean signInChanged = composer.h(viewModel) | composer.g(signedIn);
            Object signInValue = composer.P();
            if (signInChanged || signInValue == empty) {
                signInValue = new SignInEffect(viewModel, signedIn, null);
                composer.k0(signInValue);
            }
            p_2.g(signInKey, composer, (r8.e_2) signInValue);
            final Boolean activityKey = signedIn;
            // Keyed on both signedIn and activity, so a new Activity instance restarts this effect
            // as well.
            final boolean activityChanged = composer.g(signedIn) | composer.h(viewModel) | composer.h(activity);
            Object activityEffectValue = composer.P();
            if (activityChanged || activityEffectValue == empty) {
                activityEffectValue = new SignedInActivityEffect(signedIn, viewModel, activity, null);
                composer.k0(activityEffectValue);
            }
            p_2.f(activityKey, activity, (r8.e_2) activityEffectValue, composer);
            // Makes themeState available through ThemeLocals.localThemeState to the content lambda
            // keyed 1937918276, which receives every collected state.
            p_2.a(ThemeLocals.localThemeState.a(themeState),
                    v2.j_2.d(1937918276,
                    new AuthScreenContent(viewModel, signedIn, authState, authViewModel, state, activity, selectedTab, devices, connectionStatus, settingsState, connectionState, streamState, recordingState, uploadState, downloadState,
                    errorMessage, playbackProgress, hubStatus, records, busy, authUiState, loading, authError, account, dialogVisible, 0), composer), composer, 56);
        }
        else {
            composer.V();
        }
        // When a scope is returned, AuthScreenRestart receives all four arguments and the original
        // changed value.
        final q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AuthScreenRestart(state, viewModel, authState, authViewModel, changed, 0);
        }
    }

    /**
     * Both the node's Q.d0 flag and its coordinator's H0.d0 flag must be true. The point is then
     * tested against a box at the coordinator's origin, and edges count as inside. Example: origin
     * (10, 20) and size 100x50 accept x from 10 to 110 and y from 20 to 70.
     */
    public static final boolean isPointInNode(final e3.f_2 node, final long position) {
        if (node.Q.d0) {
            final b4.s_2 coordinator = b4.m_2.v(node).v0.c;
            if (coordinator.H0.d0) {
                final long origin = coordinator.P(0L);
                // Packed longs keep x in the high 32 bits and y in the low 32 bits as float bits,
                // which is why Float.intBitsToFloat is applied to each half.
                final float left = Float.intBitsToFloat((int)(origin >> 32));
                final float top = Float.intBitsToFloat((int)(origin & 0xFFFFFFFFL));
                final long nodeSize = node.g0;
                // The size in g0 packs integers rather than float bits, so each half is cast to
                // int before it is added to the origin.
                final float bottom = (int)(nodeSize & 0xFFFFFFFFL) + top;
                final float x = Float.intBitsToFloat((int)(position >> 32));
                if (left <= x && x <= (int)(nodeSize >> 32) + left) {
                    final float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Adds exception to throwable's suppressed list unless the two are the same object. Any
     * Throwable raised on the way, including one from the reflective call, is rethrown unchecked
     * through sneakyThrow.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            s8.j_2.g(throwable, "<this>");
            s8.j_2.g(exception, "exception");
            if (throwable != exception) {
                Integer sdkVersion = n8.a_2.a;
                // A null value in n8.a_2.a counts like 19 or above, so the direct addSuppressed
                // call is taken.
                if ((sdkVersion != null && sdkVersion.intValue() < 19 ? 0 : 1) != 0) {
                    throwable.addSuppressed(exception);
                    return;
                }
                // Below 19 the reflective Method in m8.a_2.a is used, and nothing happens if it is
                // null.
                Method addSuppressedMethod = m8.a_2.a;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the a2.d_2 holder when the factory changes, and registers a2.e_2 through p_2.d
     * keyed on the holder so each holder gets its own disposal value.
     */
    public static final a2.d_2 rememberContentHolder(v2.e_2 factory, f0_2 composer, int changed) {
        // The factory's group sits in bits 1–3. Group 4 means changed without asking; group 2
        // means unchanged; group 0 (value 0, since 0 XOR 6 = 6 > 4) leaves the decision to
        // composer.f.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.f(factory) || (changed & 6) == 4 ? 1 : 0;
        Object holderValue = composer.P();
        Object empty = j_2.a;
        if (invalid != 0 || holderValue == empty) {
            holderValue = new a2.d_2(factory);
            composer.k0(holderValue);
        }
        a2.d_2 holder = (a2.d_2) holderValue;
        // A new holder always yields a new disposal value, so the old one is not reused for it.
        boolean holderChanged = composer.f(holder);
        Object disposeValue = composer.P();
        if (holderChanged || disposeValue == empty) {
            disposeValue = new a2.e_2(0, holder);
            composer.k0(disposeValue);
        }
        p_2.d(holder, (r8.c_2) disposeValue, composer);
        return holder;
    }

    /**
     * Searches the ancestors for the nearest g4.a_2 node whose S flags include 0x80000, and asks
     * it to bring the bounds from boundsProvider into view. The search starts from the parent of
     * this node, modifierNode.Q.U, and moves up one layout node at a time. Only the first match is
     * asked. If it suspends, the suspension marker is returned; otherwise, or when nothing is
     * found, e8.n_2.a is returned.
     */
    public static final Object bringIntoView(b4.i_2 node, r8.a_2 boundsProvider, k8.c_2 continuation) {
        b3.q_2 modifierNode = (b3.q_2) node;
        boolean attached = modifierNode.Q.d0;
        if (attached) {
            if (!attached) {
                y3.a_2.b("visitAncestors called on an unattached node");
            }
            b3.q_2 current = modifierNode.Q.U;
            k0_2 layoutNode = b4.m_2.v(node);
            while (true) {
                b3.q_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // The aggregate T flags of the layout node's chain are checked first, so a
                        // layout node with no 0x80000 node is skipped without walking its list.
                        if ((layoutNode.v0.f.T & 0x80000) != 0) {
                            for (; current != null; current = current.U) {
                                if ((current.S & 0x80000) != 0) {
                                    found = current;
                                    m2.e_2 stack = null;
                                    while (found != null) {
                                        if (found instanceof g4.a_2) {
                                            break search;
                                        }
                                        // A b4.j_2 node is searched through its delegate children
                                        // linked by V, following only the children that carry the
                                        // 0x80000 flag.
                                        if ((found.S & 0x80000) != 0 && found instanceof b4.j_2) {
                                            b3.q_2 child = ((b4.j_2) found).f0;
                                            int count = 0;
                                            for (; child != null; child = child.V) {
                                                if ((child.S & 0x80000) != 0) {
                                                    // A single matching child is followed directly. From
                                                    // the second match on, the current candidate and
                                                    // every further child go onto a stack with capacity
                                                    // 16, to be taken back one by one through b4.m_2.e.
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new m2.e_2(new b3.q_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            // The continue re-runs the while loop with the single
                                            // child as the new candidate, without touching the
                                            // stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = b4.m_2.e(stack);
                                    }
                                }
                            }
                        }
                        // After the chain of one layout node is exhausted, the search moves to the
                        // layout node given by u() and continues from that node's chain field e.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            g1_2 nodes = layoutNode.v0;
                            if (nodes != null) {
                                current = nodes.e;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                // The labeled block ends with found still null when no layout node is left, and
                // the loop then stops without asking anyone.
                g4.a_2 responder = (g4.a_2) found;
                if (responder == null) {
                    break;
                }
                m1_2 coordinates = b4.m_2.u(node);
                // The b4.j0_2 value bundles boundsProvider with this node's coordinates so the
                // responder can compute the rectangle itself.
                Object result = responder.K(coordinates, new b4.j0_2(7, boundsProvider, coordinates), continuation);
                // Returning the suspension marker lets the caller resume after the responder
                // finishes; any other result ends the method.
                if (result == j8.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return e8.n_2.a;
    }

    /**
     * The result of isMainThread goes to o2.f_2.g with the message for when the call is made off
     * the main thread.
     */
    public static void checkMainThread() {
        o2.f_2.g("Not in application's main thread", isMainThread());
    }

    /**
     * Out-of-range bounds give IndexOutOfBoundsException and reversed bounds give
     * IllegalArgumentException; equal bounds are accepted. Example: (2, 5, 4) fails the first
     * test, (3, 1, 4) fails the second, (2, 2, 4) passes.
     */
    public static void checkRange(final int fromIndex, final int toIndex, final int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException(r4.o_2.a(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Both values must be positive. When they differ the message names both, e.g. size 0 and step
     * 3 give "Both size 0 and step 3 must be greater than zero."; when equal, t_2.j builds a
     * message from size alone.
     */
    public static final void requirePositiveSizeAndStep(final int size, final int step) {
        if (size > 0 && step > 0) {
            return;
        }
        String detailMessage;
        if (size != step) {
            detailMessage = "Both size " + size + " and step " + step + " must be greater than zero.";
        }
        else {
            detailMessage = t_2.j(size, "size ", " must be greater than zero.");
        }
        throw new IllegalArgumentException(detailMessage.toString());
    }

    /**
     * Passes null and false to g on the channel.
     */
    public static void resetState(final e9.j_2 channel) {
        channel.g(null, false);
    }

    /**
     * minActiveState is always STARTED and the context always EmptyCoroutineContext, so only flow
     * and lifecycle really vary among the four keys. The state is made once from initialValue and
     * is not reset when the keys change; the l2.l2_2 producer restarts whenever the n0_2 block is
     * rebuilt.
     */
    public static final x0_2 collectAsStateWithLifecycle(final kotlinx.coroutines.flow.Flow flow, final Object initialValue, final androidx.lifecycle.x_2 lifecycle, final f0_2 composer, final int changed) {
        final Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        final androidx.lifecycle.o_2 minActiveState = androidx.lifecycle.o_2.STARTED;
        keys[2] = minActiveState;
        final kotlin.coroutines.EmptyCoroutineContext context = (kotlin.coroutines.EmptyCoroutineContext) (keys[3] = kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        final boolean lifecycleChanged = composer.h(lifecycle);
        // Group 0xc00 in changed belongs to minActiveState; a value of 0 there makes the code
        // compare the ordinal with composer.d, and 2048 marks it changed directly.
        final boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.d(minActiveState.ordinal()) || (changed & 0xc00) == 2048) | lifecycleChanged | composer.h(context)
                | composer.h(flow);
        Object blockValue = composer.P();
        final Object empty = j_2.a;
        if (invalid || blockValue == empty) {
            blockValue = new n0_2(lifecycle, flow, null, 3);
            composer.k0(blockValue);
        }
        final r8.e_2 collectBlock = (r8.e_2) blockValue;
        Object stateValue = composer.P();
        if (stateValue == empty) {
            stateValue = p_2.w(initialValue);
            composer.k0(stateValue);
        }
        final x0_2 state = (x0_2) stateValue;
        // A copy of the keys goes to p_2.h so that later writes to keys cannot alter the array the
        // effect holds.
        final Object[] effectKeys = Arrays.copyOf(keys, 4);
        final boolean blockChanged = composer.h(collectBlock);
        Object producerValue = composer.P();
        if (blockChanged || producerValue == empty) {
            producerValue = new l2.l2_2(collectBlock, state, null, 3);
            composer.k0(producerValue);
        }
        p_2.h(effectKeys, (r8.e_2) producerValue, composer);
        return state;
    }

    /**
     * The lifecycle comes from the owner read with c6.h_2.a. Of changed only bits within 0x70 are
     * passed on, so the callee checks minActiveState through the composer. Example: changed = 64
     * passes 64.
     */
    public static final x0_2 collectAsStateWithLifecycleLocal(final kotlinx.coroutines.flow.Flow flow, final Object initialValue, final f0_2 composer, final int changed) {
        return collectAsStateWithLifecycle(flow, initialValue, ((androidx.lifecycle.v_2)composer.j(c6.h_2.a)).g(), composer, changed & 0x70 | ((changed >> 3 & 0x8) << 3));
    }

    /**
     * The initial value is the StateFlow's value at the time of this call, so the first frame
     * shows current data; 0 is passed as changed so every input is checked through the composer.
     */
    public static final x0_2 collectStateFromFlow(final kotlinx.coroutines.flow.StateFlow stateFlow, final f0_2 composer) {
        final androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2)composer.j(c6.h_2.a);
        return collectAsStateWithLifecycle(stateFlow, stateFlow.getValue(), lifecycleOwner.g(), composer, 0);
    }

    /**
     * Orders null before any value and treats two identical references, including two nulls, as
     * equal. Example: (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static int compareNullable(final Comparable comparable, final Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Checks size and streamUseCase for null with s8.j_2.g before building the l2_2; configType is
     * not checked.
     */
    public static l2_2 createStreamConfig(final k2_2 configType, final i2_2 size, final g2 streamUseCase) {
        s8.j_2.g(size, "size");
        s8.j_2.g(streamUseCase, "streamUseCase");
        return new l2_2(configType, size, streamUseCase);
    }

    /**
     * On API 28 and later g5.a_2.a builds the Handler. Earlier versions reach the hidden (Looper,
     * Callback, boolean) constructor through reflection and pass true as the boolean.
     */
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return g5.a_2.a(looper);
        }
        try {
            // If the constructor cannot be reached or created, a warning is logged and a plain
            // Handler on the same Looper is returned.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        }
        catch (final IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable)ex);
            return new Handler(looper);
        }
        catch (final InvocationTargetException ex2) {
            // An exception thrown inside the constructor is unwrapped: RuntimeException and Error
            // are rethrown as is, and any other cause is wrapped in RuntimeException.
            final Throwable cause = ex2.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            if (cause instanceof Error) {
                throw (Error)cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * For each response with text, finds the semantics node under that key, looks up the action
     * stored under j4.k_2.l in its config, and calls its callback with the text. Any missing link
     * (response value, text, node, action or callback) skips that entry and moves to the next.
     */
    public static void applyTranslationResponses(final d3.d_2 captureManager, final LongSparseArray responses) {
        for (int size = responses.size(), i = 0; i < size; ++i) {
            final long key = responses.keyAt(i);
            final ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                final TranslationResponseValue value = b8.o_2.s(response);
                if (value == null) {
                    continue;
                }
                final CharSequence text = value.getText();
                if (text == null) {
                    continue;
                }
                // The long key is narrowed to int for the lookup, so keys above the int range map
                // to different ids.
                final j4.p_2 semanticsNode = (j4.p_2) captureManager.c().b((int)key);
                if (semanticsNode == null) {
                    continue;
                }
                final j4.o_2 node = semanticsNode.a;
                if (node == null) {
                    continue;
                }
                final j4.l_2 config = node.d;
                final j4.v_2 actionKey = j4.k_2.l;
                Object found;
                if ((found = config.Q.g(actionKey)) == null) {
                    found = null;
                }
                final j4.a_2 action = (j4.a_2)found;
                if (action == null) {
                    continue;
                }
                final r8.c_2 callback = (r8.c_2)action.b;
                if (callback == null) {
                    continue;
                }
                // The CharSequence is converted to String before it is wrapped in m4.g_2, so the
                // callback receives a copy that later changes to the response cannot affect.
                callback.g(new m4.g_2(text.toString()));
            }
        }
    }

    /**
     * When f8.n_2.o0 yields a non-null Integer, the result is true only for 3 or 4; when it yields
     * null the fallback is returned.
     */
    public static final boolean isEnabledAtIndex(final List list, final int index, final boolean fallback) {
        final Integer value = (Integer) f8.n_2.o0(index, list);
        if (value != null) {
            final int intValue = value;
            return intValue == 3 || intValue == 4;
        }
        return fallback;
    }

    /**
     * Parses the whole string as JSON into a HubRecordLibrary. The root must be an object;
     * malformed records are dropped, duplicate ids removed and the rest sorted. The optional
     * fields get defaults.
     */
    public static HubRecordLibrary parseRecordsJson(final String json) {
        final a1_2 jsonParser = new a1_2(json);
        final Serializable root = jsonParser.v();
        jsonParser.t();
        // After the root value and t(), the parser must report k() true, otherwise the remaining
        // text is rejected with its position from field a.
        if (!jsonParser.k()) {
            throw new IllegalArgumentException(t_2.k("Trailing JSON content at ", jsonParser.a));
        }
        Map map;
        if (root instanceof Map) {
            map = (Map) root;
        }
        else {
            map = null;
        }
        if (map == null) {
            throw new IllegalArgumentException("Records list is not an object");
        }
        final Object recordsValue = map.get("records");
        Iterable recordsList;
        if (recordsValue instanceof List) {
            recordsList = (List) recordsValue;
        }
        else {
            recordsList = null;
        }
        // A missing or non-list "records" value is replaced by f8.u_2.Q rather than failing, so
        // such a document still parses.
        final Iterable entries = recordsList == null ? f8.u_2.Q : recordsList;
        final ArrayList parsed = new ArrayList<>();
        for (final Object entry : entries) {
            // Entries that f8.d0_2.w turns into null are left out without an error.
            final HubRecord hubRecord = f8.d0_2.w(entry);
            if (hubRecord != null) {
                parsed.add(hubRecord);
            }
        }
        // keeps the first record of each id
        final HashSet seenIds = new HashSet<>();
        final ArrayList unique = new ArrayList<>();
        final int size = parsed.size();
        int index = 0;
        while (index < size) {
            final Object item = parsed.get(index);
            index++;
            if (seenIds.add(((HubRecord) item).id)) {
                unique.add(item);
            }
        }
        // Sorting happens after duplicate removal, so which record of a shared id survives depends
        // on input order, not on the comparator.
        final List sorted = f8.n_2.z0(unique, new SortComparator(3));
        final Object maximumValue = map.get("maximum_records");
        int maximumRecords = 0;
        // Number.intValue truncates fractions, e.g. 29.97 becomes 29; a missing or non-numeric
        // "maximum_records" leaves 0.
        if (maximumValue instanceof Number) {
            maximumRecords = ((Number) maximumValue).intValue();
        }
        final Object fpsValue = map.get("recording_fps");
        int recordingFps;
        if (fpsValue instanceof Number) {
            recordingFps = ((Number) fpsValue).intValue();
        }
        else {
            // A missing or non-numeric "recording_fps" defaults to 30.
            recordingFps = 30;
        }
        final Object formatValue = map.get("record_format");
        String format;
        if (formatValue instanceof String) {
            format = (String) formatValue;
        }
        else {
            format = null;
        }
        // Only "standard" and "phone" are kept; any other string, or a non-string, becomes null.
        final String recordFormat = format != null && (format.equals("standard") || format.equals("phone")) ? format : null;
        return new HubRecordLibrary(maximumRecords, recordingFps, sorted, recordFormat);
    }

    // overall progress of all transfers, each weighted by its record's duration
    public static final Float calculateWeightedAverage(final RecordsGalleryState recordsGalleryState) {
        // Returns null when there are no transfers or batchBytes is not positive. Otherwise it
        // adds each transfer's progress times durationOrOne of its record to finishedBytes,
        // divides by batchBytes, and passes the ratio with bounds 0 and 1 to o4.b_2.v.
        s8.j_2.g(recordsGalleryState, "<this>");
        final double total = recordsGalleryState.batchBytes;
        final List transfers = recordsGalleryState.activeTransfers;
        if (transfers.isEmpty()) {
            return null;
        }
        if (total <= 0.0) {
            return null;
        }
        final Iterator iterator = transfers.iterator();
        double duration = 0.0;
        while (iterator.hasNext()) {
            final ActiveTransfer activeTransfer = (ActiveTransfer)iterator.next();
            Object next = null;
            // Linear search by id; when no record matches, next ends null and durationOrOne gives
            // weight 1.0.
            final Iterator iterator2 = recordsGalleryState.records.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                next = iterator2.next();
                if (s8.j_2.c(((HubRecord)next).id, activeTransfer.recordId)) {
                    break;
                }
                next = null;
            }
            // Example: batchBytes 10000, finishedBytes 2000, one transfer at progress 0.5 on a
            // 4000 ms record: 2000 + 2000 = 4000, and 4000 / 10000 = 0.4. A negative progress
            // counts as 0.
            duration += durationOrOne((HubRecord)next) * ((activeTransfer.progress < 0.0f) ? 0.0f : activeTransfer.progress);
        }
        return o4.b_2.v((float)((recordsGalleryState.finishedBytes + duration) / total), 0.0f, 1.0f);
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once the field is set, and the
     * second check under the lock keeps concurrent first callers from creating two Handlers.
     */
    public static Handler getMainHandler() {
        if (ByteReader.mainHandler != null) {
            return ByteReader.mainHandler;
        }
        synchronized (ByteReader.class) {
            if (ByteReader.mainHandler == null) {
                ByteReader.mainHandler = createHandler(Looper.getMainLooper());
            }
            return ByteReader.mainHandler;
        }
    }

    /**
     * The icon is built on the first call and stored in lockIcon; later calls return the stored
     * instance without rebuilding the path.
     */
    public static final o3.f_2 getLockIcon() {
        o3.f_2 icon;
        if ((icon = ByteReader.lockIcon) != null) {
            return icon;
        }
        // The builder gets the name "Filled.Lock" and 24 for both size and viewport in each
        // dimension; the path commands below use that 24 by 24 space.
        final o3.e_2 builder = new o3.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int defaultFillType = h0_2.a;
        final o0_2 fill = new o0_2(i3.t_2.b);
        final w1_2 path = new w1_2();
        path.k(18.0f, 8.0f);
        path.h(-1.0f);
        path.i(17.0f, 6.0f);
        path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.l(7.0f, 3.24f, 7.0f, 6.0f);
        path.p(2.0f);
        path.i(6.0f, 8.0f);
        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.p(10.0f);
        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(12.0f);
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(20.0f, 10.0f);
        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.a();
        path.k(12.0f, 17.0f);
        path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.m(0.9f, -2.0f, 2.0f, -2.0f);
        path.m(2.0f, 0.9f, 2.0f, 2.0f);
        path.m(-0.9f, 2.0f, -2.0f, 2.0f);
        path.a();
        path.k(15.1f, 8.0f);
        path.i(8.9f, 8.0f);
        path.i(8.9f, 6.0f);
        path.d(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.p(2.0f);
        path.a();
        // The finished path is added with the fill before b() builds the icon, so the path has to
        // be complete at this point.
        o3.e_2.a(builder, path.a, fill);
        return ByteReader.lockIcon = builder.b();
    }

    /**
     * Built the same way as the lock icon and cached in pauseIcon after the first call.
     */
    public static final o3.f_2 getPauseIcon() {
        o3.f_2 icon;
        if ((icon = ByteReader.pauseIcon) != null) {
            return icon;
        }
        final o3.e_2 builder = new o3.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int defaultFillType = h0_2.a;
        final o0_2 fill = new o0_2(i3.t_2.b);
        final w1_2 path = new w1_2();
        path.k(6.0f, 19.0f);
        path.h(4.0f);
        path.i(10.0f, 5.0f);
        path.i(6.0f, 5.0f);
        path.p(14.0f);
        path.a();
        path.k(14.0f, 5.0f);
        path.p(14.0f);
        path.h(4.0f);
        path.i(18.0f, 5.0f);
        path.h(-4.0f);
        path.a();
        o3.e_2.a(builder, path.a, fill);
        return ByteReader.pauseIcon = builder.b();
    }

    /**
     * Returns the nested Bundle under key, and throws IllegalArgumentException when getBundle
     * returns null.
     */
    public static final Bundle getRequiredBundle(final String key, final Bundle bundle) {
        s8.j_2.g(key, "key");
        final Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        throw new IllegalArgumentException(t_2.l("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Produces one RecordTransfer per active transfer in the same order, pairing each with the
     * first record of the same id, or null when none matches.
     */
    public static final ArrayList toRecordSegments(final RecordsGalleryState recordsGalleryState) {
        s8.j_2.g(recordsGalleryState, "<this>");
        final List transfers = recordsGalleryState.activeTransfers;
        final Iterable iterable = transfers;
        final ArrayList collection = new ArrayList(f8.o_2.d0(iterable));
        for (final ActiveTransfer next : (List<ActiveTransfer>) transfers) {
            final String recordId = next.recordId;
            Object next2 = null;
            final Iterator iterator2 = recordsGalleryState.records.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                next2 = iterator2.next();
                if (((HubRecord)next2).id.equals(next.recordId)) {
                    break;
                }
                next2 = null;
            }
            // The record may be null here, so consumers of RecordTransfer must accept a transfer
            // whose record is missing.
            collection.add(new RecordTransfer(recordId, (HubRecord)next2, next.kind, next.progress));
        }
        return collection;
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable, including checked ones, is
     * thrown without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
