/*
 * Builds the record gallery's Compose screens. It has a full-screen pager over records with a
 * controls overlay, a per-record video view with a still preview and a loading indicator, a
 * playback bar with a seek track and a speed menu, an action column with transfer rows and
 * save/share/favorite/delete buttons, and a top bar with back, title, expand and frame-rate badge.
 * Most methods fold each argument's check result into a bit mask, pass it to composer.S, and end
 * by storing a restart object with their arguments on the scope from t(). Handlers, effects and
 * state holders live in slots and are rebuilt only when an input they capture changes.
 * showGalleryPager, showMediaActions and showRecordCard call the smaller methods here, shifting
 * mask bits so each callee sees its own arguments' bits where it expects them.
 */
package app.camera.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.lifecycle.ActionRunner;
import app.records.GalleryRecords;
import app.records.HubRecord;
import app.records.RecordDataSource;
import app.records.RecordTransfer;
import app.records.RecordsGalleryState;
import app.records.TransferKind;
import app.settings.EffectBlocks;
import app.settings.GlassComponents;
import app.settings.LoadFlagCoroutine;
import app.settings.SizeUpdater;
import app.theme.ColorTokens;
import app.usb.WorkerTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GalleryScreens {
    /**
     * Four speed factors in ascending order, 0.5 to 2.0 in steps of 0.5. formatSpeed renders them
     * as "0.5×", "1×", "1.5×" and "2×".
     */
    public static final List<Float> playbackSpeeds = u8.a_2.M(new Float[]{0.5F, 1.0F, 1.5F, 2.0F});

    /**
     * Reads the current Activity from the c.k_2.a local and registers an effect object bound to
     * it. The method has no inputs besides changed, so S only gets bit 0 of changed and whether
     * changed is non-zero; showGalleryPager calls it with 0.
     */
    public static final void installBackHandler(l2.f0_2 composer, int changed) {
        composer.b0(1154296542);
        if (composer.S(changed & 1, changed != 0)) {
            Activity activity = (Activity) composer.j(c.k_2.a);
            boolean activityChanged = composer.h(activity);
            Object effectSlot = composer.P();
            // The q4.e_2 object captures the activity. It is rebuilt only when the activity check
            // reports a change or the slot still holds the l2.j_2.a marker; otherwise the object
            // read back from the slot is passed on unchanged.
            if (activityChanged || effectSlot == l2.j_2.a) {
                effectSlot = new q4.e_2(21, activity);
                composer.k0(effectSlot);
            }
            l2.p_2.d(activity, (r8.c_2) effectSlot, composer);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps only the caller's changed bits, since this method takes no
            // other arguments.
            scope.d = new CaseContent(changed, 20);
        }
    }

    /**
     * Shows message in a padded column, centered horizontally, in
     * RecordGalleryUi.mutedContentColor. When showRetry is true it adds a spacer and a
     * glass-styled "Try Again" label whose click calls onRetry.
     */
    public static final void showErrorMessage(String message, boolean showRetry, r8.a_2 onRetry, l2.f0_2 composer,
            int changed) {
        composer.b0(-1906889477);
        // Each argument adds one of two bits, the higher one when its composer check returns true:
        // message 4 or 2, showRetry 32 or 16, onRetry 256 or 128. For example, if only showRetry
        // is reported, the mask gets 2|32|128 = 162 on top of changed.
        int mask = changed | (composer.f(message) ? 4 : 2) | (composer.g(showRetry) ? 32 : 16)
                | (composer.h(onRetry) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. It equals 146 (2|16|128) only when every check returned
        // false and bit 0 is clear, so the second flag to S becomes true as soon as any argument
        // is reported. With the 162 from the example, 162 & 0x93 = 130, not 146.
        if (composer.S(mask & 1, (mask & 0x93) != 146)) {
            b3.g_2 centerHorizontally = b3.b_2.d0;
            b3.o_2 base = b3.o_2.a;
            b3.r_2 padded = k1.b_2.t(base, 32, 0.0F, 2);
            k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.c, centerHorizontally, composer, 48);
            // The composite key, locals and modifier are gathered before d0 because they are
            // applied to the node right after it is opened.
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 nodeModifier = b3.a_2.c(padded, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            // Opening sequence used for every node in this file: d0, then k with the factory when
            // the composer's S field is set or n0 when it is not, then policy, locals, composite
            // key and modifier through the b4.f_2 setters in that order. Each d0 is matched by a
            // later p(true) in the same branch.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(columnPolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(compositeKey, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(nodeModifier, composer, b4.f_2.c);
            // Only message's own two bits (mask & 0xe) are forwarded from the mask, together with
            // the constant 0x180.
            i2.r3_2.b(message, null, RecordGalleryUi.mutedContentColor, 0L, null, null, 0L, new x4.k_2(3), 0L, 0, false, 0,
                    0, null, null, composer, mask & 0xe | 0x180, 0, 261114);
            // Each branch calls a0 with its own constant and then p(false), so the group opened
            // here is closed whether or not the button is shown.
            if (showRetry) {
                composer.a0(-1937492616);
                k1.b_2.e(k1.g1_2.e(base, 12), composer);
                // The click handler onRetry is attached with e1.p_2.i to the glass modifier, and
                // the padding is applied around it. The result is that the whole rounded label is
                // clickable.
                i2.r3_2.b("Try Again",
                        k1.b_2.s(e1.p_2.i(GlassComponents.velveVexGlassButton(app.ui.modifier.Rotation.of(base), new app.ui.shape.CornerShape(s1.e_2.a(21)),
                                RecordGalleryUi.defaultBorderColor, composer, 390, 0), false, null, null, onRetry, 15),
                        16, 9), 0L, 0L, q4.k_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                        262076);
                composer.p(false);
            } else {
                composer.a0(-1937099567);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // The restart object holds the original changed value rather than the computed mask, so a
        // restart recomputes the argument checks.
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageRestart(message, showRetry, onRetry, changed, 2);
        }
    }

    /**
     * Lays out one record tile: a clipped, full-size box whose pointer input is handed onTap. Its
     * content, RecordPlayerContent, receives the record, both flags, gallery, state, onAction and
     * a float holder.
     */
    public static final void showThumbnail(HubRecord record, boolean active, boolean expanded,
            RecordsGalleryState state, GalleryRecords gallery, r8.a_2 onTap, r8.e_2 onAction, l2.f0_2 composer,
            int changed) {
        composer.b0(-23477023);
        // Six arguments get bit pairs, from record (4/2) up to onTap (131072/65536). onAction has
        // no pair, so its field is only what changed brings.
        int mask = changed | (composer.f(record) ? 4 : 2) | (composer.g(active) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.h(state) ? 2048 : 1024)
                | (composer.f(gallery) ? 16384 : 8192) | (composer.h(onTap) ? 131072 : 65536);
        int unchanged = 0;
        // 0x92493 keeps bit 0 plus the low bit of each three-bit field from bit 1 to bit 19.
        // 599186 (0x92492) means every one of those low bits is set and bit 0 is clear.
        if (composer.S(mask & 1, (0x92493 & mask) != 599186)) {
            // The offset holder starts at 0 and is recreated whenever the check on record.id
            // reports a change, so a tile that now shows a different record starts from 0 again.
            boolean recordChanged = composer.f(record.id);
            Object offsetSlot = composer.P();
            Object empty = l2.j_2.a;
            if (recordChanged || offsetSlot == empty) {
                offsetSlot = new l2.d1_2(0.0F);
                composer.k0(offsetSlot);
            }
            l2.d1_2 offset = (l2.d1_2) offsetSlot;
            b3.r_2 clipped = f3.g_2.c(k1.g1_2.c);
            // (mask & 0x70000) == 131072 holds when onTap's check set bit 17 and nothing else in
            // bits 16 to 18 is set. Only then is the PointerHandler rebuilt around the new onTap.
            int tapChanged = (mask & 0x70000) == 131072 ? 1 : unchanged;
            Object handlerSlot = composer.P();
            if (tapChanged != 0 || handlerSlot == empty) {
                handlerSlot = new PointerHandler(1, onTap);
                composer.k0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            k1.b_2.a(v3.f0_2.a(clipped, e8.n_2.a, handler), b3.b_2.U,
                    v2.j_2.d(2047911735, new RecordPlayerContent(record, expanded, active, gallery, state, onAction, offset),
                            composer),
                    composer, 3120, 4);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecordCardContent(record, active, expanded, state, gallery, onTap, onAction, changed);
        }
    }

    /**
     * Stacks three things in one box: a player view built by a factory and filling the box, the
     * still preview of the record, and an i2.y1_2 indicator in ColorTokens.PRIMARY. The preview
     * shows while playback.buffering is false; the indicator shows until playback is ready and no
     * stall is reported.
     */
    public static final void showMediaDetail(HubRecord record, GalleryRecords gallery, PlaybackController playback,
            RecordDataSource dataSource, r8.c_2 listener, r8.a_2 onComplete, b3.r_2 modifier, l2.f0_2 composer,
            int changed) {
        composer.b0(-965371290);
        int mask = changed | (composer.f(record) ? 4 : 2) | (composer.f(gallery) ? 32 : 16)
                | (composer.h(playback) ? 256 : 128) | (composer.h(dataSource) ? 2048 : 1024)
                | (composer.h(listener) ? 16384 : 8192) | (composer.h(onComplete) ? 131072 : 65536)
                | (composer.f(modifier) ? 1048576 : 524288);
        if (composer.S(mask & 1, (0x92493 & mask) != 599186)) {
            z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.U, false);
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 nodeModifier = b3.a_2.c(modifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(boxPolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(compositeKey, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(nodeModifier, composer, b4.f_2.c);
            k1.a0_2 fillSize = k1.g1_2.c;
            // The player factory captures dataSource, playback, listener and onComplete, so any
            // change to one of them rebuilds it. listener and onComplete are tested by their mask
            // fields (0xe000 == 16384, 0x70000 == 131072), and playback by a fresh h check.
            boolean callbacksChanged = (0xe000 & mask) == 16384 | composer.h(playback) | (0x70000 & mask) == 131072;
            int sourceBits = mask & 0x1c00;
            // dataSource counts as changed when its field equals 2048 or a fresh h check reports
            // it. The same test is reused for the stall producer below.
            boolean factoryChanged = callbacksChanged | (sourceBits == 2048 || composer.h(dataSource));
            Object factorySlot = composer.P();
            Object empty = l2.j_2.a;
            if (factoryChanged || factorySlot == empty) {
                c1.a_2 playerFactory = new c1.a_2(dataSource, playback, listener, onComplete, 7);
                composer.k0(playerFactory);
                factorySlot = playerFactory;
            }
            b5.k_2.b((r8.c_2) factorySlot, fillSize, null, composer, 48, 4);
            Boolean initial = Boolean.FALSE;
            boolean producerChanged = composer.h(playback) | (sourceBits == 2048 || composer.h(dataSource));
            Object producerSlot = composer.P();
            if (producerChanged || producerSlot == empty) {
                // The StallDetector producer depends only on playback and dataSource; the null
                // third argument is passed as is.
                producerSlot = new StallDetector(playback, dataSource, null);
                composer.k0(producerSlot);
            }
            r8.e_2 producer = (r8.e_2) producerSlot;
            // Shifting right by 3 moves playback's field from 0x380 to 0x70 and dataSource's from
            // 0x1c00 to 0x380. For example, 256 becomes 32 and 2048 becomes 256, which are the
            // positions the flags argument of l2.p_2.y uses.
            int shifted = mask >> 3;
            int version = RecordDataSource.VERSION;
            // stalled starts as Boolean.FALSE and is keyed on playback and dataSource together
            // with the producer.
            l2.m2_2 stalled = l2.p_2.y(initial, playback, dataSource, producer, composer,
                    shifted & 0x70 | 0x206 | shifted & 0x380);
            // Until the first video frame is shown, the still preview covers the player.
            if (!(Boolean) playback.buffering.getValue()) {
                composer.a0(2089297092);
                // record's and gallery's bits are forwarded unchanged (mask & 0xe, mask & 0x70),
                // with 0x180 added for the fixed fillSize argument.
                RecordGalleryUi.RecordPreview(record, gallery, fillSize, composer, mask & 0x70 | (mask & 0xe | 0x180));
            } else {
                composer.a0(343754230);
            }
            composer.p(false);
            // The indicator is drawn in every case except "ready and not stalled". For example,
            // ready but stalled shows it, and not yet ready shows it regardless of stalled.
            if (playback.isReady() && !(Boolean) stalled.getValue()) {
                composer.a0(343845494);
                composer.p(false);
            } else {
                composer.a0(2089300284);
                i2.y1_2.a(null, ColorTokens.PRIMARY, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRunner(record, gallery, playback, dataSource, listener, onComplete, modifier, changed);
        }
    }

    /**
     * Full-screen horizontal pager over records with an overlay. The pager's initial page comes
     * from selectedId; the overlay is shown over the current page and carries close, delete and
     * remove actions. Taps, the current page, busy transfers and the active playback controller
     * all feed a delayed reset job.
     */
    public static final void showGalleryPager(List records, String selectedId, RecordsGalleryState state,
            GalleryRecords gallery, r8.c_2 onOpen, r8.a_2 onClose, r8.c_2 onDelete, r8.c_2 onRemoveFromPhone,
            l2.f0_2 composer, int changed) {
        s8.j_2.g(state, "state");
        s8.j_2.g(gallery, "gallery");
        s8.j_2.g(onOpen, "onOpen");
        s8.j_2.g(onClose, "onClose");
        s8.j_2.g(onDelete, "onDelete");
        s8.j_2.g(onRemoveFromPhone, "onRemoveFromPhone");
        composer.b0(441415247);
        int mask;
        // Each argument's bits are computed only when changed leaves that argument's field at
        // zero. When the caller already supplies them they are kept as given; for example, changed
        // with bit 2 set skips the h check on records.
        if ((changed & 6) == 0) {
            mask = (composer.h(records) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.f(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask |= composer.h(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed chooses the h check instead of f for gallery; either result
            // gives 2048 or 1024.
            mask |= ((changed & 0x1000) == 0 ? composer.f(gallery) : composer.h(gallery)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            mask |= composer.h(onOpen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            mask |= composer.h(onClose) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            mask |= composer.h(onDelete) ? 1048576 : 524288;
        }
        // onRemoveFromPhone's field is 0xc00000, filled with 8388608 or 4194304 when changed
        // leaves it empty.
        int fullMask = (0xc00000 & changed) == 0 ? mask | (composer.h(onRemoveFromPhone) ? 8388608 : 4194304) : mask;
        // 0x492493 keeps bit 0 and the low bit of all eight three-bit fields. 4793490 (0x492492)
        // is the value when all eight low bits are set and bit 0 is clear.
        if (composer.S(fullMask & 1, (fullMask & 0x492493) != 4793490)) {
            // Linear search for the record whose id equals selectedId. With ids [a, b, c] and
            // selectedId "b" the loop stops at 1; with no match the iterator runs out and
            // pageIndex becomes -1.
            Iterator iterator = records.iterator();
            int pageIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    pageIndex = -1;
                    break;
                }
                if (((HubRecord) iterator.next()).id.equals(selectedId)) {
                    break;
                }
                pageIndex++;
            }
            // A missing or null selectedId clamps to the first page instead of passing -1 to the
            // pager.
            if (pageIndex < 0) {
                pageIndex = 0;
            }
            boolean recordsChanged = composer.h(records);
            Object pageCountSlot = composer.P();
            Object empty = l2.j_2.a;
            // The page-count object captures records and is rebuilt whenever the records check
            // reports a change.
            if (recordsChanged || pageCountSlot == empty) {
                pageCountSlot = new p1.b_2(1, records);
                composer.k0(pageCountSlot);
            }
            r8.a_2 pageCount = (r8.a_2) pageCountSlot;
            float defaultOffset = p1.f0_2.a;
            Object[] noInputs = new Object[0];
            r4.h_2 pagerSaver = p1.c_2.H;
            // The initializer is rebuilt when pageIndex, the 0.0F offset or pageCount changes. The
            // state itself comes from y2.m_2.e with pagerSaver and no extra inputs; later
            // selectedId changes are handled by the effect keyed on selectedId below.
            boolean pagerChanged = composer.d(pageIndex) | composer.c(0.0F) | composer.f(pageCount);
            Object pagerSlot = composer.P();
            if (pagerChanged || pagerSlot == empty) {
                pagerSlot = new e2.g0_2(pageIndex, pageCount);
                composer.k0(pagerSlot);
            }
            p1.c_2 pagerState = (p1.c_2) y2.m_2.e(noInputs, pagerSaver, (r8.a_2) pagerSlot, composer, 0);
            // pageCount is written into the pager state on every pass, so a pager state created or
            // restored earlier still sees the object built for the current records.
            pagerState.G.setValue(pageCount);
            // The coroutine scope is created once and never rebuilt; the overlay content uses it
            // for its actions.
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = l2.p_2.m(composer);
                composer.k0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object[] noSaveInputs = new Object[0];
            Object overlaySlot = composer.P();
            if (overlaySlot == empty) {
                overlaySlot = new i2.b2_2(29);
                composer.k0(overlaySlot);
            }
            l2.x0_2 overlayVisible = (l2.x0_2) y2.m_2.c(noSaveInputs, (r8.a_2) overlaySlot, composer, 48);
            // pageChanged starts FALSE. It is shared by the effect keyed on the current page, the
            // page content and the overlay.
            Object pageFlagSlot = composer.P();
            if (pageFlagSlot == empty) {
                pageFlagSlot = l2.p_2.w(Boolean.FALSE);
                composer.k0(pageFlagSlot);
            }
            l2.x0_2 pageChanged = (l2.x0_2) pageFlagSlot;
            // interactionCount starts at 0. It is handed to the background tap handler and read as
            // one of the reset keys.
            Object counterSlot = composer.P();
            if (counterSlot == empty) {
                counterSlot = new l2.e1_2(0);
                composer.k0(counterSlot);
            }
            l2.e1_2 interactionCount = (l2.e1_2) counterSlot;
            // activePlayback starts null. The page content and the overlay receive it; isPlaying
            // and isEnded are read from it below.
            Object playbackSlot = composer.P();
            if (playbackSlot == empty) {
                playbackSlot = l2.p_2.w(null);
                composer.k0(playbackSlot);
            }
            l2.x0_2 activePlayback = (l2.x0_2) playbackSlot;
            // currentRecord is looked up by the pager's current page index and can be null; the
            // overlay condition checks for that.
            HubRecord currentRecord = (HubRecord) f8.n_2.o0(((l2.e1_2) pagerState.d.c).g(), records);
            // Shifting right by 12 moves onClose's field from 0x30000 to 0x30, so 131072 becomes
            // 32.
            i0.h_2.a(false, onClose, composer, fullMask >> 12 & 0x70, 1);
            installBackHandler(composer, 0);
            // The open effect is keyed on pagerState and records. It is rebuilt when either
            // changes or when onOpen's field equals 16384.
            boolean openChanged = composer.f(pagerState) | composer.h(records) | (fullMask & 0xe000) == 16384;
            Object openSlot = composer.P();
            if (openChanged || openSlot == empty) {
                androidx.lifecycle.n0_2 openEffect = new androidx.lifecycle.n0_2(pagerState, records, onOpen, null, 25);
                composer.k0(openEffect);
                openSlot = openEffect;
            }
            l2.p_2.f(pagerState, records, (r8.e_2) openSlot, composer);
            // The scroll effect captures records, pagerState and selectedId, and is keyed on
            // selectedId and records. A new selection in an unchanged list still runs it.
            boolean scrollChanged = composer.h(records) | (fullMask & 0x70) == 32 | composer.f(pagerState);
            Object scrollSlot = composer.P();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new androidx.lifecycle.n0_2(records, pagerState, selectedId, null, 26);
                composer.k0(scrollSlot);
            }
            l2.p_2.f(selectedId, records, (r8.e_2) scrollSlot, composer);
            Integer currentPage = pagerState.o();
            Object pageEffectSlot = composer.P();
            if (pageEffectSlot == empty) {
                pageEffectSlot = new LoadFlagCoroutine(pageChanged, null, 2);
                composer.k0(pageEffectSlot);
            }
            l2.p_2.g(currentPage, composer, (r8.e_2) pageEffectSlot);
            boolean busy;
            // busy is true while any transfer is active or an error is set. For example, no
            // transfers and a non-null error still count as busy.
            if (state.activeTransfers.isEmpty() && state.error == null) {
                busy = false;
            } else {
                busy = true;
            }
            Boolean overlayShown = (Boolean) overlayVisible.getValue();
            // getClass() throws NullPointerException if the overlay state ever holds null, instead
            // of failing later inside the reset keys.
            overlayShown.getClass();
            PlaybackController playingController = (PlaybackController) activePlayback.getValue();
            // With no active controller both isPlaying and isEnded are null, and they go into the
            // keys as null.
            Boolean isPlaying = playingController != null ? Boolean.valueOf(playingController.isPlaying()) : null;
            PlaybackController endedController = (PlaybackController) activePlayback.getValue();
            Boolean isEnded = endedController != null ? Boolean.valueOf(endedController.isEnded()) : null;
            // Five keys: overlay visibility, playing, ended, tap count and busy. A change in any
            // of them is passed to l2.p_2.h together with the reset job.
            Object[] resetKeys = new Object[5];
            resetKeys[0] = overlayShown;
            resetKeys[1] = isPlaying;
            resetKeys[2] = isEnded;
            resetKeys[3] = interactionCount.g();
            resetKeys[4] = busy;
            // The job captures busy, activePlayback and overlayVisible. It is rebuilt only when
            // overlayVisible or busy reports a change; the other keys are read through
            // activePlayback and interactionCount.
            boolean resetChanged = composer.f(overlayVisible) | composer.g(busy);
            Object resetSlot = composer.P();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new DelayedResetJob(busy, activePlayback, overlayVisible, null);
                composer.k0(resetSlot);
            }
            l2.p_2.h(resetKeys, (r8.e_2) resetSlot, composer);
            k1.a0_2 fillSize = k1.g1_2.c;
            b3.r_2 background = e1.p_2.e(fillSize, i3.t_2.b, i3.z_2.b);
            Object tapSlot = composer.P();
            if (tapSlot == empty) {
                tapSlot = new b2.d_2(7, interactionCount);
                composer.k0(tapSlot);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            e8.n_2 unit = e8.n_2.a;
            // Two pointer handlers are stacked on the background: first the one holding
            // interactionCount, then the one built around onClose.
            b3.r_2 tappable = v3.f0_2.a(background, unit, tapHandler);
            // The close handler is rebuilt only when onClose's field equals 131072.
            int closeChanged = (fullMask & 0x70000) == 131072 ? 1 : 0;
            Object closeSlot = composer.P();
            if (closeChanged != 0 || closeSlot == empty) {
                closeSlot = new PointerHandler(2, onClose);
                composer.k0(closeSlot);
            }
            b3.r_2 gestures = v3.f0_2.a(tappable, unit, (PointerInputEventHandler) closeSlot);
            z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.Q, false);
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 nodeModifier = b3.a_2.c(gestures, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(boxPolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(compositeKey, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(nodeModifier, composer, b4.f_2.c);
            // The page-key function captures records and is rebuilt when the records check reports
            // a change.
            boolean keyChanged = composer.h(records);
            Object keySlot = composer.P();
            if (keyChanged || keySlot == empty) {
                keySlot = new q4.e_2(20, records);
                composer.k0(keySlot);
            }
            r8.c_2 pageKey = (r8.c_2) keySlot;
            // Each page's content receives the records, pager state, gallery state, gallery and
            // the three shared holders: overlay visibility, page-changed flag and active playback.
            v2.e_2 pageContent = v2.j_2.d(1705472232, new PagerPage(records, pagerState, state, gallery,
                    overlayVisible, pageChanged, activePlayback), composer);
            o2.o_2.b(pagerState, fillSize, null, null, 0.0F, null, null, false, pageKey, null, null, null, pageContent,
                    composer, 48);
            // The overlay needs both overlayVisible and a non-null currentRecord. A null current
            // record keeps it hidden even while overlayVisible is true.
            b1.n_2.b((Boolean) overlayVisible.getValue() && currentRecord != null, null, b1.z_2.a(null, 3),
                    b1.z_2.b(null, 3), null,
                    v2.j_2.d(-1673529039, new PresetListContent(currentRecord, state, onClose, records, pagerState,
                            gallery, coroutineScope, onDelete, onRemoveFromPhone, pageChanged, activePlayback), composer),
                    composer, 200064, 18);
            composer.p(true);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            // The restart object gets the original changed value, so a restart recomputes only the
            // fields that changed leaves empty.
            scope.d = new GameListContent(records, selectedId, state, gallery, onOpen, onClose, onDelete,
                    onRemoveFromPhone, changed);
        }
    }

    /**
     * Draws a horizontal track from progress and reports taps and drags to onScrub. showRecordCard
     * uses it as its seek bar, passing a position-to-duration fraction. Tap and drag handlers
     * capture enabled, onScrub and the measured width; the drawing object captures only progress.
     */
    public static final void showSpeedChip(float progress, boolean enabled, b3.r_2 modifier, r8.e_2 onScrub,
            l2.f0_2 composer, int changed) {
        composer.b0(1751196097);
        // Four arguments get bit pairs: progress 4/2, enabled 32/16, modifier 256/128, onScrub
        // 2048/1024. 0x493 with 1170 (0x492) is the all-low-bits test for them.
        int mask = changed | (composer.c(progress) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128) | (composer.h(onScrub) ? 2048 : 1024);
        if (composer.S(mask & 1, (mask & 0x493) != 1170)) {
            // trackWidth starts at 1.0 rather than 0 and is handed to SizeUpdater through
            // z3.v_2.n. Both gesture handlers read it.
            Object widthSlot = composer.P();
            Object empty = l2.j_2.a;
            if (widthSlot == empty) {
                widthSlot = new l2.d1_2(1.0F);
                composer.k0(widthSlot);
            }
            l2.d1_2 trackWidth = (l2.d1_2) widthSlot;
            Object dragSlot = composer.P();
            if (dragSlot == empty) {
                dragSlot = new l2.d1_2(0.0F);
                composer.k0(dragSlot);
            }
            l2.d1_2 dragOffset = (l2.d1_2) dragSlot;
            b3.r_2 sized = k1.g1_2.e(modifier, 40);
            Object sizeSlot = composer.P();
            if (sizeSlot == empty) {
                sizeSlot = new SizeUpdater(trackWidth, 3);
                composer.k0(sizeSlot);
            }
            b3.r_2 measured = z3.v_2.n(sized, (r8.c_2) sizeSlot);
            // enabled and the current width are passed as keys next to each handler, along with
            // the rebuild rule on the enabled and onScrub fields.
            Boolean tapKey = enabled;
            Float tapWidth = trackWidth.g();
            int enabledBits = mask & 0x70;
            int scrubBits = mask & 0x1c00;
            // The handler is rebuilt when enabled's field equals 32 or onScrub's equals 2048. A
            // width change reaches it only through the width key and the shared trackWidth holder.
            int tapChanged = (enabledBits == 32 ? 1 : 0) | (scrubBits == 2048 ? 1 : 0);
            Object tapSlot = composer.P();
            if (tapChanged != 0 || tapSlot == empty) {
                tapSlot = new ToggleGestureHandler(enabled, onScrub, trackWidth);
                composer.k0(tapSlot);
            }
            b3.r_2 tappable = v3.f0_2.b(measured, tapKey, tapWidth, (PointerInputEventHandler) tapSlot);
            Boolean dragKey = enabled;
            Float dragWidth = trackWidth.g();
            int dragChanged = (enabledBits == 32 ? 1 : 0) | (scrubBits == 2048 ? 1 : 0);
            Object dragHandlerSlot = composer.P();
            if (dragChanged != 0 || dragHandlerSlot == empty) {
                // The drag handler also gets dragOffset, which starts at 0 and is created once.
                dragHandlerSlot = new DragGestureHandler2(enabled, onScrub, dragOffset, trackWidth);
                composer.k0(dragHandlerSlot);
            }
            b3.r_2 draggable = v3.f0_2.b(tappable, dragKey, dragWidth, (PointerInputEventHandler) dragHandlerSlot);
            Object semanticsSlot = composer.P();
            if (semanticsSlot == empty) {
                // The semantics object is built once, since it captures nothing from the
                // arguments.
                semanticsSlot = new y2.l_2(27);
                composer.k0(semanticsSlot);
            }
            b3.r_2 withSemantics = j4.m_2.a(draggable, false, (r8.c_2) semanticsSlot);
            // The GaugeDrawer is rebuilt only when progress's field equals 4. For example, a new
            // fraction of 0.25 after 0.2 rebuilds it with 0.25.
            int progressChanged = (mask & 0xe) == 4 ? 1 : 0;
            Object drawSlot = composer.P();
            if (progressChanged != 0 || drawSlot == empty) {
                drawSlot = new GaugeDrawer(progress);
                composer.k0(drawSlot);
            }
            e1.p_2.a(0, withSemantics, composer, (r8.c_2) drawSlot);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(progress, enabled, modifier, onScrub, changed);
        }
    }

    /**
     * Vertical list of records with the selected index highlighted by the item builder. An effect
     * keyed on selectedIndex scrolls the list state.
     */
    public static final void showRecordList(List records, int selectedIndex, GalleryRecords gallery, r8.c_2 onSelect,
            l2.f0_2 composer, int changed) {
        composer.b0(883936110);
        // records is checked on every call, unlike the other arguments, whose fields are filled
        // only when changed leaves them empty.
        int mask = (composer.h(records) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            mask |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses the h check over f for gallery.
            mask |= ((changed & 0x200) == 0 ? composer.f(gallery) : composer.h(gallery)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            mask |= composer.h(onSelect) ? 2048 : 1024;
        }
        if (composer.S(mask & 1, (mask & 0x493) != 1170)) {
            // The list state starts at index 0; the scroll effect then moves it to the selection.
            m1.v_2 listState = m1.y_2.a(0, composer, 3);
            Integer indexKey = selectedIndex;
            boolean recordsChanged = composer.h(records);
            int indexBits = mask & 0x70;
            // The scroll effect captures selectedIndex, records and listState. It is rebuilt when
            // records, selectedIndex's field (== 32) or listState changes.
            boolean scrollChanged = recordsChanged | indexBits == 32 | composer.f(listState);
            Object scrollSlot = composer.P();
            Object empty = l2.j_2.a;
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new m1.s_2(selectedIndex, records, listState, null);
                composer.k0(scrollSlot);
            }
            l2.p_2.g(indexKey, composer, (r8.e_2) scrollSlot);
            k1.y0_2 contentPadding = k1.b_2.b(2, 16);
            k1.f_2 spacing = k1.h_2.g(7);
            b3.r_2 rowModifier = k1.g1_2.e(k1.g1_2.c(b3.o_2.a, 1.0F), 52);
            // The item builder captures selectedIndex, records, gallery and onSelect. gallery
            // counts as changed when its field equals 256, or when bit 0x200 is set and a fresh h
            // check reports it.
            boolean itemsChanged = composer.h(records)
                    | ((mask & 0x380) == 256 || (mask & 0x200) != 0 && composer.h(gallery)) | indexBits == 32
                    | (mask & 0x1c00) == 2048;
            Object itemsSlot = composer.P();
            if (itemsChanged || itemsSlot == empty) {
                i2.f_2 items = new i2.f_2(selectedIndex, 4, records, gallery, onSelect);
                composer.k0(items);
                itemsSlot = items;
            }
            f8.d0_2.d(24966, 488, null, rowModifier, null, null, spacing, contentPadding, composer, listState,
                    (r8.c_2) itemsSlot, false);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new k1.s_2(records, selectedIndex, gallery, onSelect, changed, 3);
        }
    }

    /**
     * Playback bar: a rounded translucent row holding a play/pause button, a seek track, the
     * position text and a speed label that opens a menu of speeds.
     */
    public static final void showRecordCard(PlaybackController playback, b3.r_2 modifier, l2.f0_2 composer,
            int changed) {
        composer.b0(194808843);
        int mask;
        // playback's field is computed only when changed leaves it empty; modifier follows the
        // same rule. 0x13 with 18 is the test that both low bits are set and bit 0 is clear.
        if ((changed & 6) == 0) {
            mask = changed | (composer.h(playback) ? 4 : 2);
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.S(mask & 1, (mask & 0x13) != 18)) {
            // The speed menu starts closed. Its holder is created once and is not saved across
            // state restoration.
            Object menuSlot = composer.P();
            Object empty = l2.j_2.a;
            if (menuSlot == empty) {
                menuSlot = l2.p_2.w(Boolean.FALSE);
                composer.k0(menuSlot);
            }
            l2.x0_2 speedMenuOpen = (l2.x0_2) menuSlot;
            b3.r_2 fullWidth = k1.g1_2.c(modifier, 1.0F);
            s1.d_2 defaultShape = s1.e_2.a;
            s1.c_2 corner = new s1.c_2(50);
            // The bar is clipped to a shape with the same corner on all four sides, filled with
            // i3.t_2.b at 0.55 alpha, then padded.
            b3.r_2 barModifier = k1.b_2.t(e1.p_2.e(f3.g_2.b(fullWidth, new s1.d_2(corner, corner, corner, corner)),
                    i3.t_2.b(0.55F, i3.t_2.b), i3.z_2.b), 9, 0.0F, 2);
            b3.h_2 centerVertically = b3.b_2.a0;
            k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 rowNodeModifier = b3.a_2.c(barModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b4.e_2 setPolicy = b4.f_2.e;
            l2.p_2.E(rowPolicy, composer, setPolicy);
            b4.e_2 setLocals = b4.f_2.d;
            l2.p_2.E(locals, composer, setLocals);
            Integer keyValue = compositeKey;
            b4.e_2 setKey = b4.f_2.f;
            l2.p_2.E(keyValue, composer, setKey);
            b4.d_2 applyKey = b4.f_2.g;
            l2.p_2.A(composer, applyKey);
            b4.e_2 setModifier = b4.f_2.c;
            l2.p_2.E(rowNodeModifier, composer, setModifier);
            float buttonSize = 40;
            b3.o_2 base = b3.o_2.a;
            b3.r_2 buttonModifier = k1.g1_2.i(base, buttonSize);
            // ready decides whether the play button is clickable. The toggle action is rebuilt
            // only when the playback check reports a change.
            boolean ready = playback.isReady();
            l2.e1_2 position = playback.position;
            l2.e1_2 duration = playback.duration;
            boolean toggleChanged = composer.h(playback);
            Object toggleSlot = composer.P();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new SessionControlAction(playback, 1);
                composer.k0(toggleSlot);
            }
            b3.r_2 clickable = e1.p_2.i(buttonModifier, ready, null, null, (r8.a_2) toggleSlot, 14);
            boolean semanticsChanged = composer.h(playback);
            Object semanticsSlot = composer.P();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new PlaybackSemantics(playback, 0);
                composer.k0(semanticsSlot);
            }
            b3.r_2 playButton = j4.m_2.a(clickable, false, (r8.c_2) semanticsSlot);
            z3.m0_2 boxPolicy = k1.n_2.d(b3.b_2.U, false);
            int buttonKey = Long.hashCode(composer.T);
            l2.l1_2 buttonLocals = composer.l();
            b3.r_2 buttonNodeModifier = b3.a_2.c(playButton, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(boxPolicy, composer, setPolicy);
            l2.p_2.E(buttonLocals, composer, setLocals);
            a0.t_2.r(buttonKey, composer, setKey, composer, applyKey);
            l2.p_2.E(buttonNodeModifier, composer, setModifier);
            // The icon is chosen by isPlaying on each pass, so a playing state change switches it
            // without rebuilding the click action.
            i2.m0_2.b(playback.isPlaying() ? h0.d_2.x() : u8.a_2.E(), null, null, 0L, composer, 48, 12);
            composer.p(true);
            // fraction is position over duration, and 0 when duration is not positive. For
            // example, 30000 of 120000 gives 0.25, and any position with duration 0 gives 0
            // instead of dividing by zero.
            float fraction = duration.g() > 0 ? (float) position.g() / duration.g() : 0.0F;
            // Seeking needs both a ready player and a positive duration; otherwise the track gets
            // enabled = false.
            boolean seekable = playback.isReady() && duration.g() > 0;
            // Row weights must be greater than zero; the weight given here is 1.0.
            if (!(1.0F > 0.0)) {
                l1.a_2.a("invalid weight; must be greater than zero");
            }
            b3.r_2 seekModifier = k1.b_2.t(new k1.n0_2(1.0F, true), 6, 0.0F, 2);
            boolean scrubChanged = composer.h(playback);
            Object scrubSlot = composer.P();
            if (scrubChanged || scrubSlot == empty) {
                // Reference to playback.scrub. The descriptor "(FZ)V" means it takes a float and a
                // boolean and returns nothing, which matches the two-argument callback
                // showSpeedChip expects.
                b5.v_2 scrub = new b5.v_2(2, playback, PlaybackController.class, "scrub", "scrub(FZ)V", 0, 0, 3);
                composer.k0(scrub);
                scrubSlot = scrub;
            }
            // changed is passed as 0, so showSpeedChip runs all four of its own argument checks.
            showSpeedChip(fraction, seekable, seekModifier, (r8.e_2) (s8.h_2) scrubSlot, composer, 0);
            a9.g_2 timeFormat = HubRecord.idPattern;
            String positionText = f8.d0_2.u(position.g());
            b3.r_2 timeModifier = k1.g1_2.m(base, buttonSize);
            long fontSize = o2.l_2.l(12);
            x4.k_2 textAlign = new x4.k_2(6);
            i2.r3_2.b(positionText, timeModifier, 0L, fontSize, null, q4.p_2.c, 0L, textAlign, 0L, 0, false, 0, 0, null,
                    null, composer, 24624, 0, 260972);
            z3.m0_2 menuPolicy = k1.n_2.d(b3.b_2.Q, false);
            int menuKey = Long.hashCode(composer.T);
            l2.l1_2 menuLocals = composer.l();
            b3.r_2 menuNodeModifier = b3.a_2.c(base, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(menuPolicy, composer, setPolicy);
            l2.p_2.E(menuLocals, composer, setLocals);
            a0.t_2.r(menuKey, composer, setKey, composer, applyKey);
            l2.p_2.E(menuNodeModifier, composer, setModifier);
            // The speed label is formatted from playback.speed on each pass, for example 1.5 as
            // "1.5×".
            String speedText = formatSpeed(playback.speed.g());
            Object openSlot = composer.P();
            if (openSlot == empty) {
                // Both menu toggles capture only speedMenuOpen, which never changes, so they are
                // built once; 0 is used for the label's click and 1 for dismissal.
                openSlot = new MenuToggle(speedMenuOpen, 0);
                composer.k0(openSlot);
            }
            b3.r_2 speedModifier = k1.b_2.s(e1.p_2.i(base, true, null, null, (r8.a_2) openSlot, 14), 10, 12);
            boolean speedSemanticsChanged = composer.h(playback);
            Object speedSemanticsSlot = composer.P();
            if (speedSemanticsChanged || speedSemanticsSlot == empty) {
                speedSemanticsSlot = new PlaybackSemantics(playback, 1);
                composer.k0(speedSemanticsSlot);
            }
            i2.r3_2.b(speedText, j4.m_2.a(speedModifier, false, (r8.c_2) speedSemanticsSlot), 0L, o2.l_2.l(13),
                    q4.k_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262060);
            boolean menuExpanded = (Boolean) speedMenuOpen.getValue();
            Object dismissSlot = composer.P();
            if (dismissSlot == empty) {
                dismissSlot = new MenuToggle(speedMenuOpen, 1);
                composer.k0(dismissSlot);
            }
            // The menu content captures playback and speedMenuOpen.
            i2.o_2.a(menuExpanded, (r8.a_2) dismissSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    v2.j_2.d(1575644677, new e2.d1_2(8, playback, speedMenuOpen), composer), composer, 48);
            // These two p(true) calls close the speed-menu box and then the bar row, in reverse
            // order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new c1.g1_2(changed, 11, playback, modifier);
        }
    }

    /**
     * Bottom action column for the selected record. It holds a message banner, one row per
     * transfer, the optional playback bar, the record list, and a button row that switches between
     * save and remove depending on whether the record is on the phone, followed by share, favorite
     * and delete.
     */
    public static final void showMediaActions(List records, HubRecord record, int selectedIndex,
            RecordsGalleryState state, GalleryRecords gallery, PlaybackController playback, r8.c_2 onSelect,
            r8.a_2 onDelete, r8.a_2 onRemoveFromPhone, b3.r_2 modifier, l2.f0_2 composer, int changed) {
        composer.b0(-1790198271);
        // Ten arguments get bit pairs, from records at 4/2 up to modifier at 536870912/268435456.
        // 0x12492493 with 306783378 is the all-low-bits test over them.
        int mask = changed | (composer.h(records) ? 4 : 2) | (composer.f(record) ? 32 : 16)
                | (composer.d(selectedIndex) ? 256 : 128) | (composer.h(state) ? 2048 : 1024)
                | (composer.f(gallery) ? 16384 : 8192) | (composer.h(playback) ? 131072 : 65536)
                | (composer.h(onSelect) ? 1048576 : 524288) | (composer.h(onDelete) ? 8388608 : 4194304)
                | (composer.h(onRemoveFromPhone) ? 67108864 : 33554432) | (composer.f(modifier) ? 536870912 : 268435456);
        if (composer.S(mask & 1, (mask & 0x12492493) != 306783378)) {
            Context context = (Context) composer.j(c4.l0_2.b);
            Object scopeSlot = composer.P();
            Object empty = l2.j_2.a;
            if (scopeSlot == empty) {
                scopeSlot = l2.p_2.m(composer);
                composer.k0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            // pendingExport starts null. It is shared by the save action and the activity-result
            // callback created from the g.a_2 contract.
            Object exportSlot = composer.P();
            if (exportSlot == empty) {
                exportSlot = l2.p_2.w(null);
                composer.k0(exportSlot);
            }
            l2.x0_2 pendingExport = (l2.x0_2) exportSlot;
            g.a_2 contract = new g.a_2(0);
            boolean scopeChanged = composer.h(coroutineScope);
            int galleryBits = mask & 0xe000;
            boolean resultChanged = scopeChanged | galleryBits == 16384;
            Object resultSlot = composer.P();
            if (resultChanged || resultSlot == empty) {
                // The result callback captures the scope, pendingExport and gallery. It is rebuilt
                // when the scope check reports a change or gallery's field equals 16384.
                resultSlot = new ActionRunner(coroutineScope, pendingExport, gallery, 14);
                composer.k0(resultSlot);
            }
            c.n_2 launcher = h0.d_2.D(contract, (r8.c_2) resultSlot, composer, 0);
            int recordBits = mask & 0x70;
            // onSave captures record, pendingExport, the launcher and gallery, so a new launcher
            // object also rebuilds it.
            boolean saveChanged = galleryBits == 16384 | (recordBits == 32 | composer.h(launcher));
            Object saveSlot = composer.P();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new c1.i0_2(record, pendingExport, launcher, gallery, 4);
                composer.k0(saveSlot);
            }
            r8.a_2 onSave = (r8.a_2) saveSlot;
            // onShare captures scope, gallery, record and context, and is rebuilt when any of them
            // is reported changed.
            boolean shareChanged = composer.h(coroutineScope) | galleryBits == 16384 | recordBits == 32
                    | composer.h(context);
            Object shareSlot = composer.P();
            if (shareChanged || shareSlot == empty) {
                shareSlot = new c1.i0_2(coroutineScope, gallery, record, context, 5);
                composer.k0(shareSlot);
            }
            r8.a_2 onShare = (r8.a_2) shareSlot;
            b3.r_2 fullWidth = k1.g1_2.c(modifier, 1.0F);
            i3.t_2[] gradientColors = new i3.t_2[2];
            long transparent = i3.t_2.f;
            gradientColors[0] = new i3.t_2(transparent);
            // The gradient runs from transparent to i3.t_2.b at 0.82 alpha.
            long dimBlack = i3.t_2.b(0.82F, i3.t_2.b);
            gradientColors[1] = new i3.t_2(dimBlack);
            b3.r_2 gradient = e1.p_2.d(fullWidth, g8.c_2.p(f8.m_2.O(gradientColors)));
            WeakHashMap insetsCache = k1.p1_2.w;
            View view = (View) composer.j(c4.l0_2.f);
            k1.p1_2 insets = k1.r_2.f(view);
            boolean insetsChanged = composer.h(insets) | composer.h(view);
            Object insetsSlot = composer.P();
            // The insets effect object captures insets and view. It is rebuilt if either check
            // reports a change.
            if (insetsChanged || insetsSlot == empty) {
                insetsSlot = new k1.t0_2(2, insets, view);
                composer.k0(insetsSlot);
            }
            l2.p_2.d(insets, (r8.c_2) insetsSlot, composer);
            k1.k1_2 systemBars = insets.l;
            // The system-bar padding uses sides 0x20 combined with k1.b_2.j; the top bar uses 0x10
            // instead.
            int sides = 0x20 | k1.b_2.j;
            b3.r_2 insetPadded = k1.b_2.z(gradient, new k1.p0_2(systemBars, sides));
            float spacing = 10;
            b3.r_2 padded = k1.b_2.v(insetPadded, 0.0F, 28, 0.0F, spacing, 5);
            k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.g(spacing), b3.b_2.c0, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 columnNodeModifier = b3.a_2.c(padded, composer);
            b4.g_2.a.getClass();
            b4.c0_2 columnFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(columnPolicy, composer, b4.f_2.e);
            l2.p_2.E(locals, composer, b4.f_2.d);
            l2.p_2.E(compositeKey, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(columnNodeModifier, composer, b4.f_2.c);
            // The clearMessages reference is bound to gallery and rebuilt only when gallery's
            // field equals 16384.
            int clearChanged = galleryBits != 16384 ? 0 : 1;
            Object clearSlot = composer.P();
            if (clearChanged != 0 || clearSlot == empty) {
                clearSlot = new WorkerTask(0, gallery, GalleryRecords.class, "clearMessages", "clearMessages()V", 0, 0,
                        16);
                composer.k0(clearSlot);
            }
            r8.a_2 clearMessages = (r8.a_2) (s8.h_2) clearSlot;
            // Shifting right by 9 moves state's field from 0x1c00 to 0xe, so 2048 becomes 4 as the
            // first argument of showTitleText.
            int shiftedMask = mask >> 9;
            showTitleText(state, clearMessages, composer, shiftedMask & 0xe);
            composer.a0(1246863197);
            // One TransferRow per transfer segment, with a cancel action bound to gallery and that
            // transfer. The a0 and p(false) pair around the loop groups all the rows together.
            ArrayList transfers = app.camera.ui3.ByteReader.toRecordSegments(state);
            Set pcIds = state.onPc;
            boolean connected = state.available;
            int size = transfers.size();
            int index = 0;
            b3.o_2 base;
            while (true) {
                // base is assigned before the bound check, so it is set even when there are no
                // transfers.
                base = b3.o_2.a;
                if (index >= size) {
                    break;
                }
                Object item = transfers.get(index);
                index++;
                RecordTransfer transfer = (RecordTransfer) item;
                // Each transfer's cancel action is rebuilt when gallery's field equals 16384 or
                // the check on that transfer reports a change.
                boolean transferChanged = galleryBits == 16384 | composer.f(transfer);
                Object cancelSlot = composer.P();
                if (transferChanged || cancelSlot == empty) {
                    cancelSlot = new DeleteEntryAction(gallery, transfer, 1);
                    composer.k0(cancelSlot);
                }
                SharedComposables.TransferRow(transfer, (r8.a_2) cancelSlot, k1.b_2.t(base, 16, 0.0F, 2), composer, 384,
                        0);
            }
            composer.p(false);
            // The playback bar appears only when a controller is passed. Shifting right by 15
            // moves playback's bits, so 131072 becomes 4, and 0x30 is added for the modifier.
            if (playback != null) {
                composer.a0(1246871748);
                showRecordCard(playback, k1.b_2.t(base, 16, 0.0F, 2), composer, mask >> 15 & 0xe | 0x30);
            } else {
                composer.a0(-1626697);
            }
            composer.p(false);
            // Bits are moved into showRecordList's positions. records stays at 0xe; selectedIndex
            // 256 becomes 32; gallery 16384 becomes 256; onSelect 1048576 becomes 2048 via
            // shiftedMask.
            showRecordList(records, selectedIndex, gallery, onSelect, composer,
                    mask & 0xe | mask >> 3 & 0x70 | mask >> 6 & 0x380 | shiftedMask & 0x1c00);
            b3.r_2 rowModifier = k1.b_2.t(k1.g1_2.c(base, 1.0F), 30, 0.0F, 2);
            b3.h_2 centerVertically = b3.b_2.a0;
            k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            l2.l1_2 rowLocals = composer.l();
            b3.r_2 rowNodeModifier = b3.a_2.c(rowModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 rowFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(rowPolicy, composer, b4.f_2.e);
            l2.p_2.E(rowLocals, composer, b4.f_2.d);
            l2.p_2.E(rowKey, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(rowNodeModifier, composer, b4.f_2.c);
            String id = record.id;
            boolean favorite = record.isFavorite;
            // saving is true while a SAVE segment exists for this id, and it both relabels and
            // disables the save button.
            boolean saving = app.camera.ui3.ByteReader.hasSegmentOfType(state, id, TransferKind.SAVE);
            // A record already on the phone gets only the remove button; otherwise the save button
            // is shown.
            if (state.onPhone.contains(id)) {
                composer.a0(-446489053);
                o3.f_2 removeIcon = i0.h_2.e;
                // The icon is built on first use and stored in a static field, so later passes
                // reuse the same vector. The favorite, share, delete and expand icons follow the
                // same rule.
                if (removeIcon == null) {
                    o3.e_2 builder = new o3.e_2("Filled.PhonelinkErase", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o3.h0_2.a;
                    i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                    g0.w1_2 path = new g0.w1_2();
                    path.k(13.0F, 8.2F);
                    path.j(-1.0F, -1.0F);
                    path.j(-4.0F, 4.0F);
                    path.j(-4.0F, -4.0F);
                    path.j(-1.0F, 1.0F);
                    path.j(4.0F, 4.0F);
                    path.j(-4.0F, 4.0F);
                    path.j(1.0F, 1.0F);
                    path.j(4.0F, -4.0F);
                    path.j(4.0F, 4.0F);
                    path.j(1.0F, -1.0F);
                    path.j(-4.0F, -4.0F);
                    path.j(4.0F, -4.0F);
                    path.a();
                    path.k(19.0F, 1.0F);
                    path.g(9.0F);
                    path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.p(3.0F);
                    path.h(2.0F);
                    path.o(4.0F);
                    path.h(10.0F);
                    path.p(16.0F);
                    path.g(9.0F);
                    path.p(-2.0F);
                    path.g(7.0F);
                    path.p(3.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.h(10.0F);
                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.o(3.0F);
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.a();
                    o3.e_2.a(builder, path.a, fill);
                    removeIcon = builder.b();
                    i0.h_2.e = removeIcon;
                }
                // Shifting right by 18 moves onRemoveFromPhone's bits, so 67108864 becomes 256 in
                // the button's flags.
                RecordGalleryUi.IconActionButton(removeIcon, "Remove from Phone", onRemoveFromPhone, null,
                        ColorTokens.ACCENT, 52, false, composer, mask >> 18 & 0x380 | 0x30030, 72);
                composer.p(false);
            } else {
                composer.a0(-446348685);
                RecordGalleryUi.IconActionButton(f8.d0_2.y(), saving ? "Saving to Phone" : "Save to Phone", onSave, null,
                        0L, 52, !saving, composer, 196608, 24);
                composer.p(false);
            }
            k1.b_2.e(k1.e1_2.a(1.0F), composer);
            // While a SHARE segment exists for this id, the share button is disabled and labeled
            // "Preparing to Share".
            boolean preparingShare = app.camera.ui3.ByteReader.hasSegmentOfType(state, id, TransferKind.SHARE);
            o3.f_2 shareIcon = u8.a_2.f;
            if (shareIcon == null) {
                o3.e_2 builder = new o3.e_2("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = o3.h0_2.a;
                i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                g0.w1_2 path = new g0.w1_2();
                path.k(18.0F, 16.08F);
                path.d(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                path.i(8.91F, 12.7F);
                path.d(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                path.m(-0.04F, -0.47F, -0.09F, -0.7F);
                path.j(7.05F, -4.11F);
                path.d(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                path.d(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                path.m(-1.34F, -3.0F, -3.0F, -3.0F);
                path.m(-3.0F, 1.34F, -3.0F, 3.0F);
                path.d(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                path.i(8.04F, 9.81F);
                path.c(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                path.d(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.m(1.34F, 3.0F, 3.0F, 3.0F);
                path.d(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                path.j(7.12F, 4.16F);
                path.d(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                path.d(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                path.d(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                path.m(-1.31F, -2.92F, -2.92F, -2.92F);
                path.a();
                o3.e_2.a(builder, path.a, fill);
                shareIcon = builder.b();
                u8.a_2.f = shareIcon;
            }
            float buttonSize = 52;
            RecordGalleryUi.IconActionButton(shareIcon, preparingShare ? "Preparing to Share" : "Share", onShare, null,
                    0L, buttonSize, !preparingShare, composer, 196608, 24);
            k1.b_2.e(k1.e1_2.a(1.0F), composer);
            o3.f_2 favoriteIcon;
            if (favorite) {
                favoriteIcon = a.a_2.n();
            } else {
                favoriteIcon = u8.a_2.c;
                if (favoriteIcon == null) {
                    o3.e_2 builder = new o3.e_2("Filled.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o3.h0_2.a;
                    i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                    g0.w1_2 path = new g0.w1_2();
                    path.k(16.5F, 3.0F);
                    path.d(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
                    path.c(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
                    path.c(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
                    path.d(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
                    path.i(12.0F, 21.35F);
                    path.j(1.45F, -1.32F);
                    path.c(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
                    path.c(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
                    path.a();
                    path.k(12.1F, 18.55F);
                    path.j(-0.1F, 0.1F);
                    path.j(-0.1F, -0.1F);
                    path.c(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
                    path.c(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
                    path.d(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
                    path.h(1.87F);
                    path.c(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
                    path.d(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
                    path.d(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
                    path.a();
                    o3.e_2.a(builder, path.a, fill);
                    favoriteIcon = builder.b();
                    u8.a_2.c = favoriteIcon;
                }
            }
            String favoriteLabel = favorite ? "Remove from Favorites" : "Add to Favorites";
            // The favorite action captures scope, gallery and record, and is rebuilt when any of
            // them is reported changed.
            boolean favoriteChanged = composer.h(coroutineScope) | galleryBits == 16384 | recordBits == 32;
            Object favoriteSlot = composer.P();
            if (favoriteChanged || favoriteSlot == empty) {
                favoriteSlot = new g1.h_2(coroutineScope, gallery, record, 11);
                composer.k0(favoriteSlot);
            }
            RecordGalleryUi.IconActionButton(favoriteIcon, favoriteLabel, (r8.a_2) favoriteSlot, null, 0L, buttonSize,
                    connected && pcIds.contains(id), composer, 196608, 24);
            k1.b_2.e(k1.e1_2.a(1.0F), composer);
            o3.f_2 deleteIcon = h0.d_2.b;
            if (deleteIcon == null) {
                o3.e_2 builder = new o3.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = o3.h0_2.a;
                i3.o0_2 fill = new i3.o0_2(i3.t_2.b);
                g0.w1_2 path = new g0.w1_2();
                path.k(6.0F, 19.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.h(8.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(7.0F);
                path.g(6.0F);
                path.p(12.0F);
                path.a();
                path.k(19.0F, 4.0F);
                path.h(-3.5F);
                path.j(-1.0F, -1.0F);
                path.h(-5.0F);
                path.j(-1.0F, 1.0F);
                path.g(5.0F);
                path.p(2.0F);
                path.h(14.0F);
                path.o(4.0F);
                path.a();
                o3.e_2.a(builder, path.a, fill);
                deleteIcon = builder.b();
                h0.d_2.b = deleteIcon;
            }
            // Delete needs a connection, the id on the PC and the id not already deleting.
            // Shifting right by 15 moves onDelete's 8388608 to 256 in the button's flags.
            RecordGalleryUi.IconActionButton(deleteIcon, "Delete from PC", onDelete, null, ColorTokens.ERROR, buttonSize,
                    connected && pcIds.contains(id) && !state.deleting.contains(id), composer,
                    mask >> 15 & 0x380 | 0x30030, 8);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContent3(records, record, selectedIndex, state, gallery, playback, onSelect,
                    onDelete, onRemoveFromPhone, modifier, changed);
        }
    }

    /**
     * Top bar for the player: a 112-wide back box, a weighted middle column with title, phone icon
     * and created date, and a 112-wide box with the expand toggle and, for a positive fps, a
     * frame-rate badge.
     */
    public static final void showPlayerScreen(HubRecord record, boolean onPhone, boolean expanded, r8.a_2 onBack,
            r8.a_2 onToggleExpand, b3.r_2 modifier, l2.f0_2 composer, int changed) {
        composer.b0(-927213523);
        // Five arguments get bit pairs; onToggleExpand has none. 0x12493 with 74898 tests bit 0
        // and the low bits of those five fields.
        int mask = changed | (composer.f(record) ? 4 : 2) | (composer.g(onPhone) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024)
                | (composer.f(modifier) ? 131072 : 65536);
        if (composer.S(mask & 1, (0x12493 & mask) != 74898)) {
            b3.r_2 fullWidth = k1.g1_2.c(modifier, 1.0F);
            i3.t_2[] gradientColors = new i3.t_2[2];
            long black = i3.t_2.b;
            // The gradient runs from i3.t_2.b at 0.6 alpha to transparent, the opposite direction
            // to the action column's.
            long dimBlack = i3.t_2.b(0.6F, black);
            gradientColors[0] = new i3.t_2(dimBlack);
            long transparent = i3.t_2.f;
            gradientColors[1] = new i3.t_2(transparent);
            b3.r_2 gradient = e1.p_2.d(fullWidth, g8.c_2.p(f8.m_2.O(gradientColors)));
            WeakHashMap insetsCache = k1.p1_2.w;
            View view = (View) composer.j(c4.l0_2.f);
            k1.p1_2 insets = k1.r_2.f(view);
            boolean insetsChanged = composer.h(insets) | composer.h(view);
            Object insetsSlot = composer.P();
            if (insetsChanged || insetsSlot == l2.j_2.a) {
                insetsSlot = new k1.t0_2(2, insets, view);
                composer.k0(insetsSlot);
            }
            l2.p_2.d(insets, (r8.c_2) insetsSlot, composer);
            k1.k1_2 systemBars = insets.l;
            int sides = 0x10 | k1.b_2.j;
            b3.r_2 insetPadded = k1.b_2.z(gradient, new k1.p0_2(systemBars, sides));
            float edgePadding = 14;
            float gap = 8;
            b3.r_2 padded = k1.b_2.s(insetPadded, edgePadding, gap);
            b3.h_2 centerVertically = b3.b_2.a0;
            k1.d1_2 rowPolicy = k1.c1_2.a(k1.h_2.a, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            l2.l1_2 locals = composer.l();
            b3.r_2 rowNodeModifier = b3.a_2.c(padded, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b4.e_2 setPolicy = b4.f_2.e;
            l2.p_2.E(rowPolicy, composer, setPolicy);
            b4.e_2 setLocals = b4.f_2.d;
            l2.p_2.E(locals, composer, setLocals);
            Integer keyValue = compositeKey;
            b4.e_2 setKey = b4.f_2.f;
            l2.p_2.E(keyValue, composer, setKey);
            b4.d_2 applyKey = b4.f_2.g;
            l2.p_2.A(composer, applyKey);
            b4.e_2 setModifier = b4.f_2.c;
            l2.p_2.E(rowNodeModifier, composer, setModifier);
            // Both side boxes use the same width, so the weighted middle column gets equal space
            // on each side.
            float sideWidth = 112;
            b3.o_2 base = b3.o_2.a;
            b3.r_2 backBox = k1.g1_2.m(base, sideWidth);
            z3.m0_2 backPolicy = k1.n_2.d(b3.b_2.Q, false);
            int backKey = Long.hashCode(composer.T);
            l2.l1_2 backLocals = composer.l();
            b3.r_2 backNodeModifier = b3.a_2.c(backBox, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(backPolicy, composer, setPolicy);
            l2.p_2.E(backLocals, composer, setLocals);
            a0.t_2.r(backKey, composer, setKey, composer, applyKey);
            l2.p_2.E(backNodeModifier, composer, setModifier);
            // Shifting right by 3 moves onBack's 2048 to 256 in the button's flags.
            RecordGalleryUi.IconActionButton(u8.a_2.z(), "Back to Records", onBack, null, 0L, 0.0F, false, composer,
                    mask >> 3 & 0x380 | 0x30, 120);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                l1.a_2.a("invalid weight; must be greater than zero");
            }
            k1.n0_2 weight = new k1.n0_2(1.0F, true);
            b3.g_2 centerHorizontally = b3.b_2.d0;
            k1.w_2 columnPolicy = k1.u_2.a(k1.h_2.c, centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            l2.l1_2 columnLocals = composer.l();
            b3.r_2 columnNodeModifier = b3.a_2.c(weight, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(columnPolicy, composer, setPolicy);
            l2.p_2.E(columnLocals, composer, setLocals);
            a0.t_2.r(columnKey, composer, setKey, composer, applyKey);
            l2.p_2.E(columnNodeModifier, composer, setModifier);
            String title = record.displayGameName();
            int frameRate = record.fps;
            i2.r3_2.b(title, null, 0L, o2.l_2.l(17), q4.k_2.U, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    1597440, 24960, 241582);
            k1.d1_2 infoPolicy = k1.c1_2.a(k1.h_2.g(5), centerVertically, composer, 54);
            int infoKey = Long.hashCode(composer.T);
            l2.l1_2 infoLocals = composer.l();
            b3.r_2 infoNodeModifier = b3.a_2.c(base, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(infoPolicy, composer, setPolicy);
            l2.p_2.E(infoLocals, composer, setLocals);
            a0.t_2.r(infoKey, composer, setKey, composer, applyKey);
            l2.p_2.E(infoNodeModifier, composer, setModifier);
            // The phone icon is drawn only for records on this phone; its a0 and p(false) close
            // the group either way.
            if (onPhone) {
                composer.a0(1952032889);
                o3.f_2 phoneIcon = a.a_2.q();
                long tint = ColorTokens.ACCENT;
                i2.m0_2.b(phoneIcon, "On this phone", k1.g1_2.i(base, edgePadding), tint, composer, 432, 0);
            } else {
                composer.a0(1952150131);
            }
            composer.p(false);
            i2.r3_2.b(HubRecord.formatCreatedDate(record), null, i3.t_2.b(0.72F, i3.t_2.c), o2.l_2.l(12), null, null,
                    0L, null, 0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
            composer.p(true);
            composer.p(true);
            b3.r_2 actionsBox = k1.g1_2.m(base, sideWidth);
            // The actions row places its children with spacing gap (8) and the c1.y_2(11)
            // arrangement argument.
            k1.d1_2 actionsPolicy = k1.c1_2.a(new k1.f_2(gap, true, new c1.y_2(11)), centerVertically, composer, 54);
            int actionsKey = Long.hashCode(composer.T);
            l2.l1_2 actionsLocals = composer.l();
            b3.r_2 actionsNodeModifier = b3.a_2.c(actionsBox, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(actionsPolicy, composer, setPolicy);
            l2.p_2.E(actionsLocals, composer, setLocals);
            a0.t_2.r(actionsKey, composer, setKey, composer, applyKey);
            l2.p_2.E(actionsNodeModifier, composer, setModifier);
            o3.f_2 expandIcon;
            // The icon and label follow expanded: "Fit Video" while expanded and "Expand Video"
            // otherwise.
            if (expanded) {
                expandIcon = a.a_2.a;
                if (expandIcon == null) {
                    o3.e_2 builder = new o3.e_2("Filled.CloseFullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o3.h0_2.a;
                    i3.o0_2 fill = new i3.o0_2(black);
                    g0.w1_2 path = new g0.w1_2();
                    path.k(22.0F, 3.41F);
                    path.j(-5.29F, 5.29F);
                    path.i(20.0F, 12.0F);
                    path.h(-8.0F);
                    path.o(4.0F);
                    path.j(3.29F, 3.29F);
                    path.i(20.59F, 2.0F);
                    path.i(22.0F, 3.41F);
                    path.a();
                    path.k(3.41F, 22.0F);
                    path.j(5.29F, -5.29F);
                    path.i(12.0F, 20.0F);
                    path.p(-8.0F);
                    path.g(4.0F);
                    path.j(3.29F, 3.29F);
                    path.i(2.0F, 20.59F);
                    path.i(3.41F, 22.0F);
                    path.a();
                    o3.e_2.a(builder, path.a, fill);
                    expandIcon = builder.b();
                    a.a_2.a = expandIcon;
                }
            } else {
                expandIcon = f8.d0_2.T;
                if (expandIcon == null) {
                    o3.e_2 builder = new o3.e_2("Filled.OpenInFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o3.h0_2.a;
                    i3.o0_2 fill = new i3.o0_2(black);
                    g0.w1_2 path = new g0.w1_2();
                    path.k(21.0F, 11.0F);
                    path.j(0.0F, -8.0F);
                    path.j(-8.0F, 0.0F);
                    path.j(3.29F, 3.29F);
                    path.j(-10.0F, 10.0F);
                    path.j(-3.29F, -3.29F);
                    path.j(0.0F, 8.0F);
                    path.j(8.0F, 0.0F);
                    path.j(-3.29F, -3.29F);
                    path.j(10.0F, -10.0F);
                    path.a();
                    o3.e_2.a(builder, path.a, fill);
                    expandIcon = builder.b();
                    f8.d0_2.T = expandIcon;
                }
            }
            RecordGalleryUi.IconActionButton(expandIcon, expanded ? "Fit Video" : "Expand Video", onToggleExpand, null,
                    0L, 0.0F, false, composer, 384, 120);
            // A zero or negative fps shows no badge. Otherwise 45 and above reads "60 FPS" and
            // anything lower "30 FPS"; for example 50 gives "60 FPS" and 30 gives "30 FPS".
            if (frameRate > 0) {
                composer.a0(-1764109056);
                String fpsLabel = frameRate >= 45 ? "60 FPS" : "30 FPS";
                b3.r_2 badge = GlassComponents.velveVexGlassButton(app.ui.modifier.Rotation.of(base), new app.ui.shape.CornerShape(s1.e_2.a(18)), RecordGalleryUi.defaultBorderColor,
                        composer, 390, 0);
                float badgePadding = 9;
                i2.r3_2.b(fpsLabel, k1.b_2.s(badge, badgePadding, badgePadding), 0L, o2.l_2.l(11), q4.k_2.V, null, 0L,
                        null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245676);
                composer.p(false);
            } else {
                composer.a0(-1763681411);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        l2.q1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsActionHandler(record, onPhone, expanded, onBack, onToggleExpand, modifier, changed);
        }
    }

    /**
     * Message banner fed from state. error takes precedence over notice, the tap calls onDismiss,
     * and with neither set nothing is drawn.
     */
    public static final void showTitleText(RecordsGalleryState state, r8.a_2 onDismiss, l2.f0_2 composer,
            int changed) {
        composer.b0(1386542505);
        int mask;
        if ((changed & 6) == 0) {
            mask = (composer.h(state) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.h(onDismiss) ? 32 : 16;
        }
        int changedFlag = 1;
        l2.q1_2 scope;
        RecordsContentWrapper restart;
        if (composer.S(mask & 1, (mask & 0x13) != 18)) {
            String error = state.error;
            String message;
            if (error == null) {
                message = state.notice;
                if (message == null) {
                    // With neither an error nor a notice the method returns early. It still stores
                    // a restart object, built with variant 0, which differs from the 1 used at the
                    // end.
                    scope = composer.t();
                    if (scope != null) {
                        restart = new RecordsContentWrapper(state, onDismiss, changed, 0);
                        scope.d = restart;
                        return;
                    }
                    return;
                }
            } else {
                message = error;
            }
            // Only non-error messages get the dismiss effect; errors stay until tapped.
            if (error == null) {
                composer.a0(1787524981);
                // The dismiss effect is rebuilt only when onDismiss's field equals 32. It is keyed
                // on the message text, so a new notice restarts it.
                int dismissChanged = (mask & 0x70) != 32 ? 0 : changedFlag;
                Object dismissSlot = composer.P();
                if (dismissChanged != 0 || dismissSlot == l2.j_2.a) {
                    dismissSlot = new EffectBlocks(onDismiss, null, 6);
                    composer.k0(dismissSlot);
                }
                l2.p_2.g(message, composer, (r8.e_2) dismissSlot);
                composer.p(false);
            } else {
                composer.a0(1787621081);
                composer.p(false);
            }
            b3.r_2 bannerModifier = k1.b_2.t(k1.g1_2.c(b3.o_2.a, 1.0F), 16, 0.0F, 2);
            float corner = 14;
            // The banner is filled at 0.85 alpha with ColorTokens.ERROR for errors and
            // ColorTokens.ACCENT for notices, clipped to corner 14, and clickable with onDismiss.
            i2.r3_2.b(message,
                    k1.b_2.s(e1.p_2.i(e1.p_2.e(f3.g_2.b(bannerModifier, s1.e_2.a(corner)),
                            i3.t_2.b(0.85F, state.error != null ? ColorTokens.ERROR : ColorTokens.ACCENT),
                            i3.z_2.b), false, null, null, onDismiss, 15), corner, 10),
                    0L, o2.l_2.l(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new RecordsContentWrapper(state, onDismiss, changed, 1);
        scope.d = restart;
    }

    /**
     * A whole number is printed without decimals, so 2.0 gives "2×". Other values get one decimal
     * under Locale.ROOT, so 0.5 gives "0.5×" with a dot in every locale.
     */
    public static final String formatSpeed(float speed) {
        return (speed % 1.0F == 0.0F ? String.valueOf((int) speed)
                : String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1))) + "\u00d7";
    }
}
