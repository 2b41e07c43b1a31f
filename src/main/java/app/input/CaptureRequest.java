/*
 * Packs up to three captured objects and an integer selector into one zero-argument callback. a()
 * switches on kind, casts the three slots to the types that branch expects, and runs that branch's
 * action. Callers must pair each kind with objects of the matching types, or the cast fails with
 * ClassCastException. Most branches invoke callbacks or write state and return the shared unit
 * value e8.n_2.a, while cases 2 and 3 build and return a new object. Any Throwable raised inside
 * passes through sneakyThrow, so checked exceptions escape without being declared.
 */
package app.input;

import velvevex.state.CameraAction;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import app.records.GalleryRecords;
import app.records.HubRecord;
import screens.MenuOption;
import app.camera.ui2.PlayerMode;
import app.camera.ui2.SettingsSyncJob;

/**
 * All four fields are final and are set once in a constructor, so an instance always runs the same
 * branch with the same objects.
 */
public final class CaptureRequest implements r8.a_2 {
    /**
     * Selects the branch in a(). Values 0 to 11 have their own case, and any other value falls to
     * the default branch, such as the 12 that ComposableLambda passes.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureRequest(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1 and stores the three composition objects in order. The fourth argument is
     * accepted but not kept.
     */
    public CaptureRequest(l2.f0_2 composer, p2.a_2 slots, o2.h_2 group, l2.s0_2 unused) {
        this.kind = 1;
        this.first = composer;
        this.second = slots;
        this.third = group;
    }

    @Override
    public final Object a() {
        // The try wraps every branch so that any Throwable, checked or not, is rethrown through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    ViewportNode node = (ViewportNode) this.first;
                    ScrollAnimation animation = (ScrollAnimation) this.second;
                    ScrollSpec spec = (ScrollSpec) this.third;
                    RequestQueue queue = node.requests;
                    e8.n_2 unit;
                    int visible;
                    // resume every pending request whose bounds are already visible
                    while (true) {
                        // The queue is read from its last element, so the most recently added
                        // request is checked first. The loop stops at the first request whose
                        // bounds are known and not in view, or when the queue is empty. A request
                        // with null bounds is resumed as well.
                        m2.e_2 items = queue.items;
                        int size = items.S;
                        unit = e8.n_2.a;
                        visible = 1;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        h3.c_2 bounds = (h3.c_2) ((BringRequest) items.Q[size]).bounds.a();
                        if (bounds == null ? false : !ViewportNode.isInView(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // Removes the last element and resumes its continuation with unit, so the
                        // caller waiting on that request can continue.
                        m2.e_2 pending = queue.items;
                        ((BringRequest) pending.k(pending.S - 1)).continuation.o(unit);
                    }
                    // visible is 1 here, so the ternary is nonzero only when the focused child's
                    // bounds are known and in view. Only then is tracking switched off.
                    if (node.trackingFocusedChild) {
                        h3.c_2 bounds = (h3.c_2) node.focusedChildBounds.a();
                        if ((bounds == null || !ViewportNode.isInView(node, bounds, 0L, 0L, 3) ? 0 : visible) != 0) {
                            node.trackingFocusedChild = false;
                        }
                    }
                    // The target is computed only after the queue has been drained and the focus
                    // flag updated.
                    animation.target = ViewportNode.computeTarget(node, spec, 0L);
                    return unit;
                }
                // Each piece of composer state this branch replaces is saved first and restored in
                // its own finally block, innermost first. The slots, group, indices and map
                // therefore return to their previous values however the branch exits.
                case 1: {
                    l2.f0_2 composer = (l2.f0_2) this.first;
                    p2.a_2 slots = (p2.a_2) this.second;
                    o2.h_2 group = (o2.h_2) this.third;
                    p2.b_2 state = composer.M;
                    p2.a_2 previousSlots = state.b;
                    try {
                        state.b = slots;
                        o2.h_2 previousGroup = composer.G;
                        int[] previousIndices = composer.o;
                        z0.w_2 previousMap = composer.v;
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.G = group;
                            boolean previousFlag = state.e;
                            try {
                                state.e = false;
                                throw null;
                            } finally {
                                state.e = previousFlag;
                            }
                        } finally {
                            composer.G = previousGroup;
                            composer.o = previousIndices;
                            composer.v = previousMap;
                        }
                    } finally {
                        state.b = previousSlots;
                    }
                }
                case 2: {
                    l2.v_2 lazyValue = (l2.v_2) this.first;
                    m1.v_2 owner = (m1.v_2) this.second;
                    m1.c_2 config = (m1.c_2) this.third;
                    // getValue is called once, and the same resolved value goes both into the
                    // provider and into the result.
                    m1.h_2 value = (m1.h_2) lazyValue.getValue();
                    e2.k_2 provider = new e2.k_2((x8.d_2) owner.e.f.getValue(), value);
                    return new m1.j_2(owner, value, config, provider);
                }
                case 3: {
                    l2.m2_2 content = (l2.x0_2) this.first;
                    l2.m2_2 onEvent = (l2.x0_2) this.second;
                    r8.a_2 count = (r8.a_2) this.third;
                    // Both state holders and count are read at call time, so the new object
                    // captures their current values rather than the holders.
                    return new p1.p_2((r8.g_2) content.getValue(), (r8.c_2) onEvent.getValue(),
                            ((Number) count.a()).intValue());
                }
                case 4: {
                    o2.b_2 anchor = (o2.b_2) this.first;
                    o2.m_2 reader = (o2.m_2) this.second;
                    p2.k0_2 tracker = (p2.k0_2) this.third;
                    // With an anchor, the reader first moves by the distance from its position t
                    // to the anchor. Groups are then collected starting from that position.
                    if (anchor != null) {
                        reader.a(reader.c(anchor) - reader.t);
                    }
                    int current = reader.t;
                    Integer groupIndex = null;
                    List groups = i0.h_2.f(reader, null, current, null);
                    a3.c_2 last = (a3.c_2) f8.n_2.u0(groups);
                    // groupIndex comes from the c field of the last collected group. With an empty
                    // list it stays null, and the tracker is asked with null.
                    if (last != null) {
                        groupIndex = last.c;
                    }
                    List rest = tracker.d(groupIndex);
                    // When there is a group index and the tracker returned entries, the first
                    // entry is rebuilt with the same key and info plus groupIndex and placed ahead
                    // of the other entries. The result lists the collected groups first, then that
                    // list, together with tracker.e().
                    if (groupIndex != null && !rest.isEmpty()) {
                        a3.c_2 head = (a3.c_2) f8.n_2.l0(rest);
                        List tail = f8.n_2.k0(rest);
                        int key = head.a;
                        a3.p_2 info = head.b;
                        rest = f8.n_2.w0(u8.a_2.L(new a3.c_2(key, info, groupIndex)), tail);
                    }
                    return new a3.a_2(f8.n_2.w0(groups, rest), tracker.e());
                }
                case 5: {
                    q1.h_2 requester = (q1.h_2) this.first;
                    h3.c_2 rect = q1.h_2.R0(requester, (b4.m1_2) this.second, (b4.j0_2) this.third);
                    h3.c_2 result;
                    // A null rectangle from the requester gives a null result. Otherwise the
                    // rectangle is shifted by the negated relocation offset.
                    if (rect != null) {
                        ViewportNode node = requester.e0;
                        // A viewport size equal to ZERO is reported as use before the parents are
                        // placed.
                        if (y4.l_2.a(node.viewportSize, SizeConstants.ZERO)) {
                            j1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flipping both sign bits negates the packed offset
                        result = rect.j(node.relocationOffset(rect, node.containerSize(), 0L) ^ 0x8000000080000000L);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 6: {
                    v2.b_2 holder = (v2.b_2) this.first;
                    androidx.lifecycle.b1_2 owner = (androidx.lifecycle.b1_2) this.second;
                    s8.r_2 slot = (s8.r_2) this.third;
                    holder.a();
                    AtomicInteger counter = (v2.a_2) owner.S;
                    // The slot sits in bits 27 to 30 of the counter. For example, 0x18000005 >>>
                    // 27 & 0xf is 3, so with expected 3 the counter becomes 0x18000004.
                    int expected = slot.Q;
                    int current;
                    // decrement only while the top bits still hold the expected slot
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return e8.n_2.a;
                }
                case 7: {
                    r8.c_2 callback = (r8.c_2) this.first;
                    l2.x0_2 visibleState = (l2.x0_2) this.second;
                    l2.d1_2 value = (l2.d1_2) this.third;
                    // The flag is set to false before the callback runs, and the callback receives
                    // the value as it is at that moment.
                    visibleState.setValue(Boolean.FALSE);
                    callback.g(value.g());
                    break;
                }
                case 8: {
                    CameraAction action = (CameraAction) this.first;
                    r8.c_2 onMode = (r8.c_2) this.second;
                    r8.c_2 onAction = (r8.c_2) this.third;
                    int ordinal = action.ordinal();
                    // Ordinal 4 selects REPLAY and ordinal 5 selects WALKING through onMode. Every
                    // other action is passed to onAction unchanged.
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            onAction.g(action);
                        } else {
                            onMode.g(PlayerMode.WALKING);
                        }
                    } else {
                        onMode.g(PlayerMode.REPLAY);
                    }
                    return e8.n_2.a;
                }
                case 9: {
                    r8.c_2 callback = (r8.c_2) this.first;
                    String text = (String) this.second;
                    r8.a_2 onDone = (r8.a_2) this.third;
                    // The text reaches the callback before onDone runs.
                    callback.g(text);
                    onDone.a();
                    break;
                }
                case 10: {
                    r8.c_2 callback = (r8.c_2) this.first;
                    MenuOption option = (MenuOption) this.second;
                    ((l2.x0_2) this.third).setValue(Boolean.FALSE);
                    callback.g(option);
                    break;
                }
                case 11: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                    GalleryRecords galleryRecords = (GalleryRecords) this.second;
                    HubRecord hubRecord = (HubRecord) this.third;
                    // Hands the scope a suspending block that runs a SettingsSyncJob with selector
                    // 2 over both records. a() returns unit as soon as this call returns.
                    c9.z_2.r(scope, null, (kotlin.jvm.functions.Function2) (receiver, continuation) -> new SettingsSyncJob(2, galleryRecords, hubRecord).run((kotlin.coroutines.Continuation) continuation), 3);
                    break;
                }
                // Reached for kind 12 from ComposableLambda and for any other unlisted kind. The
                // third slot's state is cleared to null before the text goes to the callback.
                default: {
                    r8.c_2 callback = (r8.c_2) this.first;
                    String text = (String) this.second;
                    ((l2.x0_2) this.third).setValue(null);
                    callback.g(text);
                    break;
                }
            }
            return e8.n_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is required. The
     * cast is erased, and the original Throwable is thrown unchanged. The return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
