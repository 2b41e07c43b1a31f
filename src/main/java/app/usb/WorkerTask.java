/*
 * Runs one of seventeen bodies chosen by mode when invoked, with the receiver as the object each
 * body works on. Modes 0 to 4 are loops for a USB hub bridge: reading accessory frames, relaying
 * datagrams, accepting video and records sockets, and draining an app packet queue. Each of these
 * blocks the calling thread until the bridge's closed flag is seen set. Mode 7 settles statuses
 * across a node tree, mode 13 builds a signed token for a hub client, and the other modes make a
 * single call or return a value. Any Throwable, checked ones included, leaves invoke unchanged
 * through sneakyThrow.
 */
package app.usb;

import arrays.ArrayUtil;

import app.api.ResultHandler;
import app.camera.capture.SessionStore;

import coroutines.CoroutineUtils;

import app.crypto.HexCodec;
import app.api.SequenceUpdate;

import diagnostics.InvariantChecks;

import focus.LayoutNode;
import focus.ModifierNode;
import focus.NodeOwner;
import focus.NodeStatus;
import focus.TraversalState;

import functions.Clock2;

import app.h264.FrameMagic;

import app.hub2.HubClient;
import app.hub2.HubWorker;

import internal.KotlinIntrinsics;

import app.pairing.PairingHub;

import app.records.GalleryRecords;
import app.records.RecordRepository;

import app.render.blur.DrawHost;

import scroll.ScrollHost;

import sets.IndexedSet;

import app.compose.bridge.TextLayoutSource;

import tree.ContextUtils;
import app.api.HubApiClient;
import tree.NodeContent;
import tree.NodeHolder;

import ui.Modifier;

import values.Pair;
import values.UnitValue;

public final class WorkerTask extends s8.h_2 implements Clock2 {
    public final int mode;
    /**
     * mode alone chooses the body that invoke runs, and the receiver passed to the superclass must
     * be of the type that body casts to.
     */
    public WorkerTask(int arity, Object receiver, Class owner, String name, String signature, int argCount, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags, argCount);
        this.mode = mode;
    }
    @Override public final Object invoke() {
        try {
            switch (this.mode) {
                // Reads the accessory stream in chunks of up to 16 KiB and gives each chunk to a
                // parser holding a 128 KiB buffer. The parser returns a list of (type, payload)
                // pairs, and each pair is handed to handleFrame in order. A negative read count
                // ends the loop. The finally closes the bridge however the loop exits, including
                // when read throws.
                case 0: {
                    UsbHubBridge owner = (UsbHubBridge) this.receiver;
                    owner.getClass();
                    UsbFrameParser parser = new UsbFrameParser();
                    parser.buffer = new byte[131072];
                    byte[] readBuffer = new byte[16384];
                    try {
                        while (!owner.closed) {
                            int bytesRead = owner.accessoryInput.read(readBuffer);
                            if (bytesRead < 0) {
                                break;
                            }
                            java.util.ArrayList frames = parser.parseFrames(bytesRead, readBuffer);
                            int size = frames.size();
                            int index = 0;
                            while (index < size) {
                                Object element = frames.get(index);
                                index++;
                                Pair it = (Pair) element;
                                owner.handleFrame(((java.lang.Number) it.first).intValue(), (byte[]) it.second);
                            }
                        }
                    } finally {
                        owner.close();
                    }
                    return UnitValue.INSTANCE;
                }
                // Each packet must start with a 16-byte token equal to the session key's value;
                // shorter packets are ignored. A matching packet records its sender as the
                // datagram target even while the hub is disconnected, but the bytes after the
                // token are written as a type 1 frame only while it is connected. For example, a
                // 100-byte packet at offset 0 forwards bytes 16 to 99, a payload of 84 bytes.
                case 1: {
                    UsbHubBridge owner = (UsbHubBridge) this.receiver;
                    byte[] buffer = new byte[2048];
                    while (!owner.closed) {
                        // A fresh packet each round restores the length to 2048, because receive
                        // shrinks a packet's length to the size of the datagram it last received.
                        java.net.DatagramPacket packet = new java.net.DatagramPacket(buffer, 2048);
                        owner.datagramSocket.receive(packet);
                        SessionStore owner2 = owner.sessionKey;
                        byte[] buffer2 = packet.getData();
                        KotlinIntrinsics.checkNotNullExpressionValue(buffer2, "getData(...)");
                        int offset = packet.getOffset();
                        int length = packet.getLength();
                        owner2.getClass();
                        if (length >= 16) {
                            boolean matches = true;
                            byte[] token = ArrayUtil.copyOfRange(buffer2, offset, offset + 16);
                            byte[] expected = (byte[]) owner2.value;
                            if (token.length == 16) {
                                // Constant-time comparison of the 16-byte token.
                                int accumulator = 0;
                                int count = token.length;
                                for (int i = 0; i < count; i++) {
                                    accumulator |= token[i] ^ expected[i];
                                }
                                matches = accumulator == 0;
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                owner.datagramTarget = packet.getSocketAddress();
                                if (owner.hubConnected) {
                                    int packetStart = packet.getOffset() + 16;
                                    byte[] buffer3 = packet.getData();
                                    KotlinIntrinsics.checkNotNullExpressionValue(buffer3, "getData(...)");
                                    int packetOffset = packet.getOffset();
                                    UsbHubBridge.writeFrame(owner, 1, ArrayUtil.copyOfRange(buffer3, packetStart, packet.getLength() + packetOffset));
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Unlike mode 4, this loop makes no hub or channel-count check before passing the
                // socket to startClient with an admitter of mode 0.
                case 2: {
                    UsbHubBridge owner = (UsbHubBridge) this.receiver;
                    while (!owner.closed) {
                        java.net.Socket admittedClient = owner.videoServer.accept();
                        KotlinIntrinsics.checkNotNull(admittedClient);
                        owner.startClient(admittedClient, "Vistaflow-USB-VideoAdmit", new SocketAdmitter(owner, 0));
                    }
                    return UnitValue.INSTANCE;
                }
                // The 250 ms poll timeout lets the loop recheck the closed flag at least that
                // often while the queue is idle. A packet taken while no app socket is set is
                // dropped. A write IOException closes the app socket and the loop carries on.
                case 3: {
                    UsbHubBridge owner = (UsbHubBridge) this.receiver;
                    while (!owner.closed) {
                        byte[] packet = (byte[]) owner.appPacketQueue.poll(250L, java.util.concurrent.TimeUnit.MILLISECONDS);
                        if (packet == null) {
                            continue;
                        }
                        java.net.Socket socket = owner.appSocket;
                        if (socket == null) {
                            continue;
                        }
                        try {
                            socket.getOutputStream().write(packet);
                        } catch (java.io.IOException e) {
                            owner.closeAppSocket();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Admits a records client only while the hub is connected and fewer than 16
                // channels are registered; otherwise the new socket is closed at once and any
                // close error is logged. For example, with 16 entries in channels, the next
                // connection is closed.
                case 4: {
                    UsbHubBridge owner = (UsbHubBridge) this.receiver;
                    while (!owner.closed) {
                        java.net.Socket admittedClient = owner.recordsServer.accept();
                        if (owner.hubConnected && owner.channels.size() < 16) {
                            KotlinIntrinsics.checkNotNull(admittedClient);
                            owner.startClient(admittedClient, "Vistaflow-USB-RecordsAdmit", new SocketAdmitter(owner, 1));
                        } else {
                            try {
                                admittedClient.close();
                            } catch (java.lang.Throwable t) {
                                CoroutineUtils.logError(t);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    DrawHost service = (DrawHost) this.receiver;
                    service.stopRendering();
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    ScrollHost target = (ScrollHost) this.receiver;
                    return LayoutNode.copyOf(target.scrollPosition);
                }
                // With no root, every node in the event set is marked Inactive. With an attached
                // root, the walk climbs from the root through each ancestor's chain of nodes. Each
                // node with mask bit 0x400 raises activeParentCount. Each event node met gets the
                // root's status while the count is at most 1 and ActiveParent after that, and is
                // removed from the set. Any event nodes left afterwards are set Inactive. A root
                // that exists but is unattached skips the walk.
                case 7: {
                    NodeStatus inactiveStatus = NodeStatus.Inactive;
                    TraversalState traversal = (TraversalState) this.receiver;
                    IndexedSet removed = traversal.targetNodes;
                    IndexedSet added = traversal.eventNodes;
                    NodeOwner owner = traversal.owner;
                    LayoutNode activeNode = owner.getRoot();
                    if (activeNode == null) {
                        // Walks the occupied slots of the set, eight per metadata group.
                        Object[] elements = added.elements;
                        long[] metadata = added.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // A control byte with its high bit set and its low bit clear marks
                                // a free slot; the group is scanned only if at least one of its
                                // eight bytes is not of that form.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // ~(group - lastGroup) >>> 31 is 0 before the last group and 1
                                    // at it. For example, with lastGroup 2, groups 0 and 1 scan 8
                                    // slots and group 2 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xFFL) < 128L) {
                                            ((ModifierNode) elements[(group << 3) + slot]).updateStatus(inactiveStatus);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeNode.attached) {
                        // A root found in the removed set first invalidates its ancestors; only
                        // then is its status read for the walk.
                        if (removed.contains(activeNode)) {
                            activeNode.invalidateAncestors();
                        }
                        NodeStatus nodeStatus = activeNode.getStatus();
                        if (!activeNode.head.attached) {
                            InvariantChecks.fail("visitAncestors called on an unattached node");
                        }
                        Modifier node = activeNode.head;
                        NodeContent layoutNode = ContextUtils.findNearest(activeNode);
                        int activeParentCount = 0;
                        while (layoutNode != null) {
                            // 0x1400 combines bits 0x400 and 0x1000, so a level whose aggregate
                            // child mask has neither bit is skipped without visiting its nodes.
                            if ((layoutNode.holder.tail.aggregateChildMask & 0x1400) != 0) {
                                for (; node != null; node = node.next) {
                                    int mask = node.mask;
                                    if ((mask & 0x1400) != 0) {
                                        if ((mask & 0x400) != 0) {
                                            activeParentCount++;
                                        }
                                        if (node instanceof ModifierNode && added.contains(node)) {
                                            // The count is raised before this test, so a 0x400
                                            // event node that is the first one met still receives
                                            // the root's status, while later ones get
                                            // ActiveParent.
                                            if (activeParentCount <= 1) {
                                                ((ModifierNode) node).updateStatus(nodeStatus);
                                            } else {
                                                ((ModifierNode) node).updateStatus(NodeStatus.ActiveParent);
                                            }
                                            added.remove(node);
                                        }
                                    }
                                }
                            }
                            // Moves up one level and restarts the node chain from that level's
                            // head; when there is no parent, the outer loop ends.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeHolder holder = layoutNode.holder;
                                if (holder != null) {
                                    node = holder.head;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Event nodes not reached from the active node become inactive.
                        Object[] elements = added.elements;
                        long[] metadata = added.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xFFL) < 128L) {
                                            ((ModifierNode) elements[(group << 3) + slot]).updateStatus(inactiveStatus);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The owner is reset when no root remains or the root ended Inactive. Both
                    // node sets are then emptied and the scheduled flag is cleared, so the next
                    // pass starts from empty sets.
                    if (owner.getRoot() == null || owner.root.getStatus() == inactiveStatus) {
                        owner.reset();
                    }
                    removed.clear();
                    added.clear();
                    traversal.scheduled = false;
                    return UnitValue.INSTANCE;
                }
                // Modes 8 and 10 both return the device name, and modes 9 and 11 both return the
                // microsecond clock reading.
                case 8: {
                    HubClient owner = (HubClient) this.receiver;
                    return HubClient.deviceName(owner);
                }
                case 9: {
                    HubClient owner = (HubClient) this.receiver;
                    owner.getClass();
                    return HubClient.nowMicroseconds2();
                }
                case 10: {
                    HubClient owner = (HubClient) this.receiver;
                    return HubClient.deviceName(owner);
                }
                case 11: {
                    HubClient owner = (HubClient) this.receiver;
                    owner.getClass();
                    return HubClient.nowMicroseconds2();
                }
                // Both flags are set under the client's lock before the mode 2 worker is queued on
                // the IO executor.
                case 12: {
                    HubClient owner = (HubClient) this.receiver;
                    synchronized (owner) {
                        owner.keepOpen = false;
                        owner.closing = true;
                        owner.ioExecutor.execute(new HubWorker(owner, 2));
                        return UnitValue.INSTANCE;
                    }
                }
                // The sender is read under the client's lock only while the session is active; the
                // token itself is built outside the lock, and null is returned when the session is
                // inactive. The token is the magic bytes, then the session id, which must be 16
                // bytes long or IllegalArgumentException is thrown, then the sequence bytes. A MAC
                // keyed by the pairing secret over the label, the session id and the sequence
                // follows. The session key's value is prefixed when a key is set.
                case 13: {
                    HubClient owner = (HubClient) this.receiver;
                    HubApiClient bridge = null;
                    synchronized (owner) {
                        if (owner.Session.active) {
                            bridge = owner.sender;
                        }
                    }
                    byte[] token = null;
                    if (bridge != null) {
                        ResultHandler owner2 = (ResultHandler) bridge.handler;
                        byte[] magic = FrameMagic.MAGIC;
                        byte[] sessionId = (byte[]) owner2.nonce;
                        HubApiClient requestData = (HubApiClient) owner2.client;
                        // The counter advances atomically through SequenceUpdate, and the new
                        // value goes into both the body and the MAC input.
                        long counter = ((java.util.concurrent.atomic.AtomicLong) requestData.data).updateAndGet(new SequenceUpdate(requestData));
                        byte[] pairingSecret = ((PairingHub) owner2.pairing).secret;
                        if (!(sessionId.length == 16)) throw new IllegalArgumentException("Failed requirement.");
                        byte[] sequence = HexCodec.longToBytes(counter);
                        byte[] body = ArrayUtil.concat(ArrayUtil.concat(FrameMagic.MAGIC, sessionId), sequence);
                        token = ArrayUtil.concat(body, HexCodec.mac(pairingSecret, new byte[][]{HexCodec.utf8("liveview"), sessionId, sequence}));
                        SessionStore sessionKey = (SessionStore) bridge.data;
                        if (sessionKey != null) {
                            token = ArrayUtil.concat((byte[]) sessionKey.value, token);
                        }
                    }
                    return token;
                }
                case 14: {
                    TextLayoutSource owner = (TextLayoutSource) this.receiver;
                    return owner.getTextStyle();
                }
                // Mode 15 clears the repository's error and the default clears its messages; any
                // mode above 15 lands in the default.
                case 15: {
                    GalleryRecords owner = (GalleryRecords) this.receiver;
                    ((RecordRepository) owner).clearError();
                    return UnitValue.INSTANCE;
                }
                default: {
                    GalleryRecords owner = (GalleryRecords) this.receiver;
                    ((RecordRepository) owner).clearMessages();
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw statement is never reached, because sneakyThrow always throws the original
            // Throwable itself, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
