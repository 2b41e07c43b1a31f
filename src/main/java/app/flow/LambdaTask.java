/*
 * Bundles many small callbacks into one r8.a_2: a kind number picks which branch a() runs, and
 * receiver and argument hold that branch's two operands, cast to the types the branch needs.
 * Branches include searching a composition's slot table for an object, forwarding a USB client
 * socket's bytes as channel frames, tracking H.264 parameter sets and the input backlog of a
 * live-view decoder, placing text selection handles, walking a scatter set, checking camera stream
 * use cases, firing a text classification intent and toggling record selection. Most branches
 * return e8.n_2.a, and the rest return a computed value. The fields are final, so all changing
 * state lives in the operands.
 */
package app.flow;

import app.camera.capture.c2_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import b4.m0_2;

import app.usb.ClientSession;
import app.usb.UsbHubBridge;

import kotlinx.coroutines.CoroutineScope;
import c9.z_2;

import e1.q_2;

import app.diagnostics.d0_2;
import app.diagnostics.j2_2;
import app.diagnostics.l2_2;
import app.diagnostics.n1_2;
import app.diagnostics.o1_2;
import app.diagnostics.p1_2;

import f8.u_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import l2.e1_2;
import l2.f0_2;
import l2.r1_2;
import l2.v_2;
import l2.z1_2;

import app.liveview.decoder.LiveViewDecoder;

import text.style.l0_2;
import text.style.o0_2;

import velvevex.state.CameraMode;

import app.h264.H264AccessUnit;
import app.h264.NalUnit;

import app.records.HubRecord;
import app.records.RecordChunkBuffer;
import app.records.RecordRepository;

import app.seek.a1_2;

import r4.x_2;

import t.g1_2;
import t.h1_2;

import app.ui.layout.d1_2;
import app.ui.layout.k0_2;
import app.ui.layout.y_2;

import z0.j0_2;

import z3.s_2;
import z3.x0_2;

import app.camera.ui2.ExportScope;
import app.camera.ui2.ModeSelectorKt;
import app.camera.ui2.RecordGalleryUi;

/**
 * Holds a kind tag and two untyped operands; a() casts them per kind, so a kind paired with
 * operands of the wrong types fails with ClassCastException only when a() runs.
 */
public final class LambdaTask implements r8.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pass a receiver and argument of the exact types the chosen kind's case casts
     * to.
     */
    public LambdaTask(int i, Object r, Object obj) {
        this.kind = i;
        this.receiver = r;
        this.argument = obj;
    }

    /**
     * Fixes kind 7, which hands the continuation to the scope when a() runs.
     */
    public LambdaTask(CoroutineScope coroutineScope, r8.c_2 continuation) {
        this.kind = 7;
        this.receiver = coroutineScope;
        this.argument = (k8.j_2) continuation;
    }

    /**
     * Fixes kind 14; only the resolver and the document uri are kept, and the repository is not
     * stored.
     */
    public LambdaTask(RecordRepository recordRepository, ContentResolver contentResolver, Uri uri) {
        this.kind = 14;
        this.receiver = contentResolver;
        this.argument = uri;
    }

    @Override
    public final Object a() {
        // Each case casts receiver and argument to its own types; any kind outside 0 to 28 falls
        // through to default.
        switch (this.kind) {
            case 0: {
                // Finds the first group node or slot in the wrapped composition's slot table that
                // holds obj, either directly or as the value a z1_2 returns from a(), then builds
                // a path to it.
                ContextElement contextElement = (ContextElement) this.receiver;
                Object obj = this.argument;
                f0_2 composition = contextElement.state;
                o2.i_2 slotTable = composition.c;
                o2.h_2 reader = slotTable.d();
                MotionPhase mPhase = null;
                int group = 0;
                try {
                    int nextGroup;
                    // Labelled so that a slot match can leave both the slot loop and the group
                    // loop at once.
                    search:
                    for (; group < slotTable.R; group = nextGroup) {
                        // A group's node is checked before its slots, so a node match is recorded
                        // with a null slot.
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            if (node == obj || ((node instanceof z1_2 ? (z1_2) node : null) != null ? ((z1_2) node).a() : null) == obj) {
                                mPhase = new MotionPhase(group, null);
                                break;
                            }
                        }
                        // groups is a flat int table with five entries per group; the fifth entry
                        // of the next group marks where this group's slots end, e.g. group 3 ends
                        // at groups[4*5+4] = groups[24], and the last group ends at reader.e.
                        int[] groups = reader.b;
                        int slotStart = o2.k_2.b(groups, group);
                        nextGroup = group + 1;
                        int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.h(group, slot);
                            if (value == obj || ((value instanceof z1_2 ? (z1_2) value : null) != null ? ((z1_2) value).a() : null) == obj) {
                                mPhase = new MotionPhase(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the reader even if a lookup throws.
                    reader.c();
                }
                List list;
                // A second reader is opened for building the path, because the first one is
                // already closed.
                if (mPhase != null) {
                    int groupIndex = mPhase.group;
                    Integer slotIndex = mPhase.slot;
                    o2.h_2 pathReader = slotTable.d();
                    ArrayList path;
                    try {
                        path = i0.h_2.M(pathReader, groupIndex, slotIndex);
                    } finally {
                        pathReader.c();
                    }
                    // The path and the composition's I() list are combined through f8.n_2.w0.
                    list = f8.n_2.w0(path, composition.I());
                } else {
                    // With no match the list is u_2.Q and no reader is reopened.
                    list = u_2.Q;
                }
                // The trace also carries the composition's C flag.
                return new CompositionTrace(list, composition.C);
            }
            case 1:
                ((c.j_2) this.receiver).c = (r8.a_2) this.argument;
                // e8.n_2.a is the value most cases return when they produce nothing else.
                return e8.n_2.a;
            case 2:
                ((e9.n_2) this.receiver).x(this.argument);
                return e8.n_2.a;
            case 3: {
                ClientSession clientSession = (ClientSession) this.receiver;
                UsbHubBridge usbHubBridge = (UsbHubBridge) this.argument;
                // One 61440-byte buffer is reused for every read from the client socket.
                byte[] buffer = new byte[61440];
                try {
                    // Forwarding ends when the session is closed, when read returns a negative
                    // count at end of stream, or when an IOException leaves the loop.
                    while (!clientSession.closed) {
                        int read = clientSession.client.getInputStream().read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // A zero-length read sends nothing and loops again.
                        if (read > 0) {
                            // Each chunk goes out as a channel frame of type 2 tagged with the
                            // session id, passing only the bytes actually read.
                            usbHubBridge.sendChannelFrame(clientSession.id, 2, buffer, read);
                        }
                    }
                } catch (IOException unused) {
                }
                // Close runs on every exit from the loop, including after an IOException.
                clientSession.close(true);
                return e8.n_2.a;
            }
            case 4: {
                q_2 node = (q_2) this.receiver;
                m0_2 layoutNode = (m0_2) this.argument;
                // Recomputes the node's m0 from its h0, using the layout node's Q.d(), its layout
                // direction and the layout node itself.
                node.m0 = node.h0.a(layoutNode.Q.d(), layoutNode.getLayoutDirection(), layoutNode);
                return e8.n_2.a;
            }
            case 5:
                ((a9.g_2) this.receiver).R = b4.m_2.h((e1.m0_2) this.argument, x0_2.a);
                return e8.n_2.a;
            case 6: {
                n1_2 selectionManager = (n1_2) this.receiver;
                // Only the a field of the size value read from the argument is used.
                long size = ((y4.l_2) ((l2.x0_2) this.argument).getValue()).a;
                // packed offset with both coordinates unspecified
                long position = 9205357640488583168L;
                d0_2 selection = selectionManager.f();
                if (selection != null) {
                    y_2 handle = selectionManager.e();
                    int handleIndex;
                    if (handle == null) {
                        handleIndex = -1;
                    } else {
                        // Maps the handle through o1_2's switch table: 1 places the handle at
                        // selection.a, 2 at selection.b, 3 throws because a cursor is unsupported,
                        // and any other index throws c9.p_2.
                        handleIndex = o1_2.$SwitchMap$t1$y_2[handle.ordinal()];
                    }
                    // With no handle, or no selection, the position stays unspecified.
                    if (handleIndex != -1) {
                        if (handleIndex != 1) {
                            if (handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new c9.p_2();
                                }
                                throw new IllegalStateException("SelectionContainer does not support cursor");
                            }
                            position = p1_2.r(selectionManager, size, selection.b);
                        } else {
                            position = p1_2.r(selectionManager, size, selection.a);
                        }
                    }
                }
                return new h3.b_2(position);
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                k8.j_2 continuationImpl = (k8.j_2) this.argument;
                // Passes the scope, a null second argument, a d8.q_2 wrapping the continuation,
                // and 1 to c9.z_2.r.
                z_2.r(coroutineScope, null, new d8.q_2((r8.c_2) continuationImpl, null), 1);
                return e8.n_2.a;
            }
            case 8: {
                j2_2 selectionManager = (j2_2) this.receiver;
                long size = ((y4.l_2) ((l2.x0_2) this.argument).getValue()).a;
                // packed offset with both coordinates unspecified
                long position = 9205357640488583168L;
                // The position stays unspecified unless a drag position, non-empty text, a handle,
                // a text state, a layout result and visible text are all present.
                h3.b_2 dragPosition = selectionManager.i();
                if (dragPosition != null) {
                    long dragOffset = dragPosition.a;
                    m4.g_2 text = selectionManager.m();
                    if (text != null && text.R.length() != 0) {
                        y_2 handle = (y_2) selectionManager.q.getValue();
                        int handleIndex;
                        if (handle == null) {
                            handleIndex = -1;
                        } else {
                            handleIndex = l2_2.$SwitchMap$t1$y_2[handle.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long rangeEdge;
                            // Handles 1 and 2 take the upper 32 bits of the range and 3 takes the
                            // lower 32 bits, e.g. range 0x0000000500000009 gives offset 5 or 9;
                            // any other index throws c9.p_2.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new c9.p_2();
                                }
                                long range = selectionManager.n().b;
                                int rangeMarker = o0_2.c;
                                rangeEdge = range & 0xffffffffL;
                            } else {
                                long range = selectionManager.n().b;
                                int rangeMarker = o0_2.c;
                                rangeEdge = range >> 32;
                            }
                            int offset = (int) rangeEdge;
                            k0_2 textState = selectionManager.d;
                            if (textState != null) {
                                d1_2 layoutResult = textState.d();
                                if (layoutResult != null) {
                                    k0_2 currentState = selectionManager.d;
                                    if (currentState != null) {
                                        m4.g_2 visibleText = currentState.a.a;
                                        if (visibleText != null) {
                                            // The offset is mapped through selectionManager.b,
                                            // then passed with 0 and the visible text length to
                                            // o4.b_2.w, so it is taken against the visible text
                                            // rather than the original.
                                            int transformedOffset = o4.b_2.w(selectionManager.b.b(offset), 0, visibleText.R.length());
                                            // The drag x is read from the float bits in the upper
                                            // 32 bits of the layout result's d(dragOffset).
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.d(dragOffset) >> 32));
                                            l0_2 textLayout = layoutResult.a;
                                            m4.p_2 paragraphs = textLayout.b;
                                            int line = paragraphs.d(transformedOffset);
                                            float lineLeft = textLayout.e(line);
                                            float lineRight = textLayout.f(line);
                                            // The line's left and right edges are ordered with min
                                            // and max before going to o4.b_2.v, so right-to-left
                                            // lines, whose edges come reversed, still work.
                                            float clampedX = o4.b_2.v(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // Places the handle when size compares equal to 0, or
                                            // when the drag x is no further than half the width in
                                            // size's upper 32 bits from clampedX; integer division
                                            // means width 40 or 41 both allow a gap of up to 20.
                                            if (y4.l_2.a(size, 0L) || !(Math.abs(intBitsToFloat - clampedX) > (int) (size >> 32) / 2)) {
                                                float lineTop = paragraphs.f(line);
                                                // centerY lies halfway between f(line) and b(line),
                                                // e.g. 10 and 30 give 20.
                                                float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                // Packs the x float bits into the upper 32 bits and
                                                // the y float bits into the lower 32 bits; masking y
                                                // keeps its sign bit from spilling into x.
                                                position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new h3.b_2(position);
            }
            case 9: {
                LiveViewDecoder liveViewDecoder = (LiveViewDecoder) this.receiver;
                H264AccessUnit h264AccessUnit = (H264AccessUnit) this.argument;
                // NAL unit types: 5 = IDR slice, 7 = SPS, 8 = PPS
                boolean hasParameterSets = h264AccessUnit.nalTypes.contains(7) || h264AccessUnit.nalTypes.contains(8);
                byte[] accessUnitBytes = h264AccessUnit.bytes;
                // NAL units are only scanned for SPS or PPS when the access unit's type list
                // reports one of them.
                if (hasParameterSets) {
                    Iterator it = f8.d0_2.G(accessUnitBytes).iterator();
                    while (it.hasNext()) {
                        NalUnit nalUnit = (NalUnit) it.next();
                        int type = nalUnit.type;
                        if (type == 7 || type == 8) {
                            // Copies the payload between payloadOffset and endOffset so it can be
                            // compared by content with the stored copy.
                            byte[] payload = f8.m_2.W(accessUnitBytes, nalUnit.payloadOffset, nalUnit.endOffset);
                            int unitType = nalUnit.type;
                            // A changed PPS or SPS replaces the stored copy and stops the codec;
                            // an identical one leaves the codec running.
                            if (unitType != 7) {
                                if (unitType == 8 && !Arrays.equals(payload, liveViewDecoder.ppsBytes)) {
                                    liveViewDecoder.ppsBytes = payload;
                                    liveViewDecoder.stopCodec();
                                }
                            } else if (!Arrays.equals(payload, liveViewDecoder.spsBytes)) {
                                liveViewDecoder.spsBytes = payload;
                                liveViewDecoder.stopCodec();
                            }
                        }
                    }
                }
                // While needsInputFeed is set, every unit except an IDR unit (type 5) is dropped
                // and only advances the frame index.
                if (!liveViewDecoder.needsInputFeed || h264AccessUnit.nalTypes.contains(5)) {
                    if (h264AccessUnit.nalTypes.contains(5)) {
                        // An IDR unit clears the flag, so decoding resumes from it.
                        liveViewDecoder.needsInputFeed = false;
                    }
                    // With four or more inputs queued, the backlog is discarded and counted into
                    // frameCounter, e.g. 4 pending inputs add 4.
                    if (liveViewDecoder.pendingInputs.size() >= 4) {
                        liveViewDecoder.frameCounter += (long) liveViewDecoder.pendingInputs.size();
                        liveViewDecoder.pendingInputs.clear();
                        liveViewDecoder.pendingFrameCount = 0;
                        // A non-IDR unit after a flush sets needsInputFeed and is dropped, so
                        // later units wait for the next IDR unit.
                        if (!h264AccessUnit.nalTypes.contains(5)) {
                            liveViewDecoder.needsInputFeed = true;
                            liveViewDecoder.advanceFrameIndex();
                        } else {
                            // An IDR unit after a flush reports frameCounter to frameRequester and
                            // becomes the only pending input.
                            liveViewDecoder.frameRequester.g(liveViewDecoder.frameCounter);
                            liveViewDecoder.pendingInputs.add(h264AccessUnit);
                            // pendingFrameCount is set to the queue size after each add, before
                            // inputs are fed.
                            liveViewDecoder.pendingFrameCount = liveViewDecoder.pendingInputs.size();
                            liveViewDecoder.feedInputBuffers();
                        }
                    } else {
                        liveViewDecoder.pendingInputs.add(h264AccessUnit);
                        liveViewDecoder.pendingFrameCount = liveViewDecoder.pendingInputs.size();
                        liveViewDecoder.feedInputBuffers();
                    }
                } else {
                    liveViewDecoder.advanceFrameIndex();
                }
                return e8.n_2.a;
            }
            case 10: {
                c2_2 counterHolder = (c2_2) this.receiver;
                r1_2 target = (r1_2) this.argument;
                // target.a() runs only when the counter read from counterHolder.R is zero.
                if (((v2.a_2) counterHolder.R).get() == 0) {
                    target.a();
                }
                return e8.n_2.a;
            }
            case 11: {
                j0_2 scatterSet = (j0_2) this.receiver;
                l2.o_2 consumer = (l2.o_2) this.argument;
                // Passes each slot whose control byte is below 128 to the consumer; metadata packs
                // eight control bytes per long, one per slot, with slot 0 in the lowest byte.
                Object[] elements = scatterSet.b;
                long[] metadata = scatterSet.a;
                // lastGroup is metadata.length - 2, so an array of fewer than two longs visits
                // nothing.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // Skips a whole word when each of its eight bytes has the top bit set and
                        // the lowest bit clear, e.g. all 0x80; every such byte is 128 or more, so
                        // no slot to visit is lost.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotsInGroup is 8 before lastGroup, since a negative difference
                            // turns into a positive value whose top bit is 0; at lastGroup the
                            // difference is 0, ~0 >>> 31 is 1, and the count is 7.
                            int slotsInGroup = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // The element index is groupIndex * 8 + slot, e.g. group 2, slot 3
                                // gives index 19.
                                if (((255 & word)) < 128) {
                                    consumer.z(elements[(groupIndex << 3) + slot]);
                                }
                                // Shifts the next slot's control byte into the low byte.
                                word >>= 8;
                            }
                            // A count below 8 only occurs at lastGroup, so the walk ends there.
                            if (slotsInGroup != 8) {
                                break;
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        } else if (groupIndex == lastGroup) {
                            break;
                        } else {
                            groupIndex++;
                        }
                    }
                }
                return e8.n_2.a;
            }
            case 12: {
                v_2 state = (v_2) this.receiver;
                n1.w_2 owner = (n1.w_2) this.argument;
                n1.g_2 value = (n1.g_2) state.getValue();
                // Pairs the x8.d_2 read from owner.d.f with the current state value, and both go
                // into the returned n1.h_2 together with the owner.
                e2.k_2 pair = new e2.k_2((x8.d_2) owner.d.f.getValue(), value);
                return new n1.h_2(owner, value, pair);
            }
            case 13: {
                a9.g_2 streamRef = (a9.g_2) this.receiver;
                RecordChunkBuffer recordChunkBuffer = (RecordChunkBuffer) this.argument;
                InputStream inputStream = (InputStream) streamRef.R;
                // Closes the stream held in streamRef.R without reporting errors, then sets R to
                // null.
                RecordChunkBuffer.closeQuietly(inputStream);
                streamRef.R = null;
                return e8.n_2.a;
            }
            case 14: {
                ContentResolver contentResolver = (ContentResolver) this.receiver;
                Uri uri = (Uri) this.argument;
                Serializable result;
                // Any Throwable from deleting the document is caught and stored through u8.a_2.r
                // instead of thrown; on success the Boolean returned by deleteDocument is stored.
                try {
                    result = Boolean.valueOf(DocumentsContract.deleteDocument(contentResolver, uri));
                } catch (Throwable th) {
                    result = u8.a_2.r(th);
                }
                // Both outcomes are wrapped in an e8.j_2, so the caller checks the result instead
                // of catching.
                return new e8.j_2(result);
            }
            case 15: {
                y2.g_2 additionalParams = (y2.g_2) this.receiver;
                y2.e_2 record = (y2.e_2) this.argument;
                // Builds an a1_2 from the params, f8.v_2.Q and the record.
                return new a1_2(additionalParams, f8.v_2.Q, record);
            }
            case 16: {
                v_2 state = (v_2) this.receiver;
                p1.c_2 settingsSource = (p1.c_2) this.argument;
                p1.p_2 value = (p1.p_2) state.getValue();
                e2.k_2 pair = new e2.k_2((x8.d_2) ((o1.j0_2) settingsSource.d.f).getValue(), value);
                // Same shape as kind 12, reading the x8.d_2 from settingsSource.d.f through an
                // o1.j0_2 cast.
                return new p1.q_2(settingsSource, value, pair);
            }
            case 17: {
                h1_2 cameraInfo = (h1_2) this.receiver;
                List list = (List) this.argument;
                u.k_2 characteristics = cameraInfo.m;
                g0.g_2 defaultConfig = g1_2.a;
                boolean supported = false;
                // Below API 33 the use-case key is not read and the result is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] useCases = (long[]) characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A missing or empty use-case array also gives false.
                    if (useCases != null && useCases.length != 0) {
                        // Boxes the advertised use cases into a set for membership tests on each
                        // requested item.
                        HashSet hashSet = new HashSet();
                        for (long useCase : useCases) {
                            hashSet.add(Long.valueOf(useCase));
                        }
                        // Yields true only when every item's c.Q is among the advertised use
                        // cases; an empty list gives true once the array is non-empty.
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                supported = true;
                                break;
                            }
                            if (!hashSet.contains(((g0.l2_2) it.next()).c.Q)) {
                                break;
                            }
                        }
                    }
                }
                return supported;
            }
            case 18: {
                x_2 newValue = (x_2) this.receiver;
                l2.x0_2 valueState = (l2.x0_2) this.argument;
                // Writes newValue only when its b or c differs from the current value, so an equal
                // value triggers no state write.
                if (!o0_2.b(newValue.b, ((x_2) valueState.getValue()).b) || !s8.j_2.c(newValue.c, ((x_2) valueState.getValue()).c)) {
                    valueState.setValue(newValue);
                }
                return e8.n_2.a;
            }
            case 19:
                ((a9.g_2) this.receiver).R = ((r8.a_2) this.argument).a();
                return e8.n_2.a;
            case 20: {
                // Measures the s_2 produced by the argument through C0, converts the result with
                // o4.b_2.J, and wraps it in y4.j_2.
                long packedSize = o4.b_2.J(((a2.k_2) this.receiver).C0((s_2) ((r8.a_2) this.argument).a()));
                return new y4.j_2(packedSize);
            }
            case 21: {
                w1.d_2 dispatcher = (w1.d_2) this.receiver;
                w1.g_2 event = (w1.g_2) this.argument;
                // Forwards the event to dispatcher.d.g.
                dispatcher.d.g(event);
                return e8.n_2.a;
            }
            case 22: {
                Context context = (Context) this.receiver;
                TextClassification textClassification = (TextClassification) this.argument;
                String text = textClassification.getText();
                // The request code is the text's hash code, or 0 when the text is null.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // On API 34 and later the send uses options built by n4.a_2.b, and a cancelled
                // intent is only logged; on earlier versions the CanceledException propagates
                // unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(n4.a_2.b(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        // rethrow never returns; the throw only lets the catch block end.
                        throw rethrow(e);
                    }
                }
                return e8.n_2.a;
            }
            case 23:
                ((r8.c_2) this.receiver).g((CameraMode) this.argument);
                return e8.n_2.a;
            case 24: {
                // Feedback a(0) fires before the action runs.
                q3.a_2 feedback = (q3.a_2) this.receiver;
                r8.a_2 action = (r8.a_2) this.argument;
                ((q3.c_2) feedback).a(0);
                action.a();
                return e8.n_2.a;
            }
            case 25: {
                l8.a_2 entries = (l8.a_2) this.receiver;
                // ModeSelectorKt.nearestItemIndex picks the index from the argument and
                // entries.a(), and that entry is returned.
                return ((l8.b_2) entries).get(ModeSelectorKt.nearestItemIndex((m1.v_2) this.argument, ((f8.a_2) entries).a()));
            }
            case 26: {
                ArrayList modelsList = (ArrayList) this.receiver;
                l2.x0_2 selectionState = (l2.x0_2) this.argument;
                // Collects every record id, and f8.n_2.G0 turns the list into the set used for the
                // update.
                ArrayList arrayList = new ArrayList(f8.o_2.d0(modelsList));
                Iterator it = modelsList.iterator();
                while (it.hasNext()) {
                    arrayList.add(((HubRecord) it.next()).id);
                }
                Set selectableIds = f8.n_2.G0(arrayList);
                boolean allSelected = true;
                int count = modelsList.size();
                // allSelected stays true only when every record id is in the current selection; an
                // empty list counts as all selected.
                for (int index = 0; index < count; index++) {
                    HubRecord record = (HubRecord) modelsList.get(index);
                    if (!((Set) selectionState.getValue()).contains(record.id)) {
                        allSelected = false;
                        break;
                    }
                }
                // When all records are selected, the state is rewritten with f8.d0_2.E and the
                // ids; otherwise it is rewritten with f8.d0_2.K, so each call writes a new Set.
                if (allSelected) {
                    selectionState.setValue(f8.d0_2.E((Set) selectionState.getValue(), (Iterable) selectableIds));
                } else {
                    selectionState.setValue(f8.d0_2.K((Set) selectionState.getValue(), (Iterable) selectableIds));
                }
                return e8.n_2.a;
            }
            // Passes the ExportScope to the callback's g.
            case 27:
                ((r8.c_2) this.receiver).g((ExportScope) this.argument);
                return e8.n_2.a;
            case 28: {
                q3.a_2 feedback = (q3.a_2) this.receiver;
                l2.x0_2 selectAllState = (l2.x0_2) this.argument;
                ((q3.c_2) feedback).a(0);
                // Feedback a(0) fires first, then the select-all state is set to true.
                RecordGalleryUi.setSelectAllState(selectAllState, true);
                return e8.n_2.a;
            }
            default: {
                l2.x0_2 valueState = (l2.x0_2) this.receiver;
                e1_2 intState = (e1_2) this.argument;
                // Clears the value state and then raises the int state by one, e.g. 3 becomes 4.
                valueState.setValue(null);
                intState.h(intState.g() + 1);
                return e8.n_2.a;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so any Throwable leaves unchanged.
        throw (T) thrown;
    }
}
