package app.camera.capture;

import android.media.Image;
import android.os.Build;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import app.auth.AuthenticatedAccount;
import barcode.core.NotFoundException;
import app.barcode.common.BitMatrix;
import app.barcode.detector.Candidate;
import app.barcode.detector.PatternFinder;
import app.barcode.detector.PatternMatch;
import app.camera.Kernel;
import app.camera.Mapper;
import app.camera.Point3;
import app.camera.Projection;
import app.camera.Segment;
import app.camera.Units;
import app.camera.compat.PermissionCompat;
import app.camera.constraint.Constraint;
import app.camera.core.CameraContext;
import app.camera.core.ImageListener;
import app.camera.core.ImageSource;
import app.camera.core.RotationMode;
import app.camera.image.Transformable;
import app.camera.metadata.FrameMetadata;
import app.camera.selection.Empty;
import app.camera.selection.Failure;
import app.camera.selection.Result;
import app.camera.selection.Success;
import app.camera.support.ConfigurationException;
import app.camera.support.TaggedImageInfo;
import app.camera.support.UseCaseChecks;
import app.camera.usecase.IdSet;
import app.camera.usecase.UseCaseType;
import app.check.StateChecks;
import java.util.function.Consumer;
import app.compose.internal.Charsets;
import app.compose.internal.StringUtil;
import app.compose.motion.DecayCalculator;
import app.compose.motion.DecayDefaults;
import app.compose.runtime.RuntimeChecks;
import app.compose.snapshot.Defaults;
import app.compose.snapshot.Holder;
import app.compose.unit.Config;
import app.compose.unit.Direction;
import app.compose.unit.LayoutSnapshot;
import app.compose.unit.Offset;
import app.compose.values.ManagedValues;
import app.compose.values.ResultCallback;
import app.concurrent.Observable;
import app.coroutines.CoroutineUtils;
import app.coroutines.SessionStateException;
import app.function.Clock2;
import app.layout.LayoutUtil;
import app.liveview.decoder.QueuedFrame;
import app.task.Task;
import app.ui.ContextUtils;
import app.ui.DepthNode;
import app.ui.DepthSortedSet;
import app.hub.client.HubApiClient;
import app.util.ArrayUtil;
import app.util.CollectionUtil;
import app.util.ErrorCache;
import app.util.NalParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionStore implements FrameSource, Transformable, Mapper, ResultCallback, ImageSource, Observable {

    /**
     * The backing object for this instance; its class depends on the constructor and the type tag,
     * and any method that casts it to another class throws ClassCastException.
     */
    public Object value;

    /**
     * Stores the tag and object without checks, so the caller must pass a kind whose switch
     * branches in getPoint, onFailure, onSuccess and toString match the object's class.
     */
    public SessionStore(int kind, Object store) {
        this.type = kind;
        this.value = store;
    }

    /**
     * Builds the type-18 instance that verifySocketToken compares against; the token is stored
     * before its length is checked, and any length other than 16 throws IllegalArgumentException.
     */
    public SessionStore(byte[] token) {
        this.type = 18;
        this.value = token;
        if (token.length != 16) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Type 10 indexes the Kernel array, so index must lie within the point's component count; type
     * 11 returns its single Kernel for every index; every other type casts value itself to
     * Projection.
     */
    public Projection getPoint(int index) {
        switch (type) {

            case 10: return ((Kernel[]) value)[index];

            case 11: return (Kernel) value;

            default: return (Projection) value;

        }
    }

    /**
     * Depth-first search over subsets of constraints from index onward, taking each constraint
     * before leaving it out, so the first Success found keeps as many early constraints as
     * possible. For constraints [A, B] the leaves are tried as [A, B], [A], [B], [] in that order.
     * Each leaf passes only if every constraint in the ordered set matches and
     * PermissionCompat.apply accepts it; any other leaf yields Empty.EMPTY. There can be up to 2^n
     * leaves.
     */
    public Result applyFilters(Environment env, ArrayList constraints, int index, List selected) {
        if (index >= constraints.size()) {
            LinkedHashSet set = NalParser.intersectOrdered((Set) env.allowed, selected);
            set.toString();
            Objects.toString((List) env.names);
            CameraContext environment = (CameraContext) this.value;
            IdSet idSet = new IdSet(set);
            Iterator iterator = set.iterator();
            // Any constraint that fails to match breaks out of the loop and the leaf returns
            // Empty.EMPTY.
            while (true) {
                if (!iterator.hasNext()) {
                    try {
                        // A rejection from PermissionCompat.apply as IllegalArgumentException or
                        // ConfigurationException ends this leaf with Empty.EMPTY rather than
                        // propagating.
                        PermissionCompat.apply(environment, env, idSet);
                    } catch (IllegalArgumentException | ConfigurationException e) {
                        break;
                    }
                    return new Success(new IdSet(set));
                }
                Constraint constraint = (Constraint) iterator.next();
                if (!constraint.matches(env, environment)) {
                    constraint.toString();
                    break;
                }
            }
            return Empty.EMPTY;
        }
        int next = index + 1;
        // The branch that includes constraints[index] runs first, and its Success wins; the
        // exclusion branch runs only when the first one finds nothing.
        Result result = applyFilters(env, constraints, next, CollectionUtil.appendTo(selected, constraints.get(index)));
        if (result instanceof Success) {
            return result;
        }
        return applyFilters(env, constraints, next, selected);
    }

    /**
     * Checks that the use cases in list can serve the constraint's mode: ordinals 0 to 2 need a
     * VideoCaptureUseCase or a preview use case, ordinal 3 needs an ImageCaptureUseCase, and any
     * other ordinal throws SessionStateException. Returns a Failure that names the missing
     * use-case type, or null when the requirement is met. An empty list leaves both flags at 0, so
     * every accepted mode returns a Failure.
     */
    public static Failure createCaptureIntent(Constraint constraint, List list) {
        int hasVideoOrPreview = 0;
        int hasImageCapture;
        // The labeled blocks set hasImageCapture to 1 as soon as an ImageCaptureUseCase appears,
        // and to 0 when the iterator runs out first.
        found: {
            notFound: {
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notFound;
                        }
                    } while (!((UseCase) iterator.next() instanceof ImageCaptureUseCase));
                    hasImageCapture = 1;
                    break found;
                }
            }
            hasImageCapture = 0;
        }
        // Stops at the first use case that is a VideoCaptureUseCase or that
        // UseCaseChecks.isPreview accepts.
        if (list == null || !list.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) list) {
                if (!(useCase instanceof VideoCaptureUseCase) && !UseCaseChecks.isPreview(useCase)) {
                    continue;
                }
                hasVideoOrPreview = 1;
                break;
            }
        }
        int ordinal = constraint.mode().ordinal();
        String missing;
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                throw new SessionStateException();
            }
            missing = UseCaseType.IMAGE_CAPTURE.toString();
            if (hasImageCapture != 0) {
                missing = null;
            }
        } else {
            // Modes 0 to 2 share one requirement, so the Failure names both acceptable types
            // joined by " or ".
            missing = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
            if (hasVideoOrPreview != 0) {
                missing = null;
            }
        }
        if (missing != null) {
            return new Failure(missing, constraint);
        }
        return null;
    }

    /**
     * Returns the stored installation id when it is present and not blank; otherwise generates a
     * random UUID, lowercases it with Locale.ROOT so the stored form does not depend on the device
     * locale, saves it, and returns it. A blank stored value is treated as absent and overwritten.
     */
    public String getInstallationId() {
        HubApiClient client = (HubApiClient) value;
        String stored = client.getString("authentication.installation-id");
        if (stored != null) {
            if (StringUtil.isBlank(stored)) {
                stored = null;
            }
            if (stored != null) {
                return stored;
            }
        }
        String generated = UUID.randomUUID().toString();
        String id = generated.toLowerCase(Locale.ROOT);
        client.putString("authentication.installation-id", id);
        return id;
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged is only available from API level 27, so on older
     * releases this call does nothing.
     */
    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) value).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    /**
     * A blank stored token is reported as null, in the same way as a missing key.
     */
    public String getRefreshToken() {
        String token;
        token = ((HubApiClient) value).getString("authentication.refresh-token");
        if (token != null && !StringUtil.isBlank(token)) {
            return token;
        }
        return null;
    }

    /**
     * A null token removes the entry instead of storing an empty value.
     */
    public void setRefreshToken(String token) {
        putOrRemove("authentication.refresh-token", token);
    }

    /**
     * Read through getMillis, so a missing entry or one that does not parse returns null instead
     * of throwing.
     */
    public Long getLastVerifiedAtMillis() {
        return getMillis("authentication.last-verified-at");
    }

    /**
     * Stored as a decimal string so getMillis can parse it back; null clears the entry.
     */
    public void setLastVerifiedAtMillis(Long millis) {
        putOrRemove("authentication.last-verified-at", millis == null ? null : millis.toString());
    }

    public Long getNextVerificationAtMillis() {
        return getMillis("authentication.next-verification-at");
    }

    /**
     * Same encoding as setLastVerifiedAtMillis; null clears the entry.
     */
    public void setNextVerificationAtMillis(Long millis) {
        putOrRemove("authentication.next-verification-at", millis == null ? null : millis.toString());
    }

    /** The pending Patreon sign-in as "client_state|expiresAtMillis", or null. */
    public String getPendingSignInState() {
        return ((HubApiClient) value).getString("authentication.pending-sign-in");
    }

    /**
     * A null state removes the pending sign-in entry.
     */
    public void setPendingSignInState(String state) {
        putOrRemove("authentication.pending-sign-in", state);
    }

    /** Stores the account as the four Base64url parts (no padding) that getCachedAccount reads. */
    public void cacheAccount(AuthenticatedAccount account) {
        // The URL-safe alphabet never produces '.', which is why '.' can separate the parts and
        // getCachedAccount can split on it; the order id, displayName, source, status must match
        // the order the reader passes to the constructor.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{account.id, account.displayName, account.source, account.status}) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(encoder.encodeToString(part.getBytes(Charsets.UTF_8)));
        }
        ((HubApiClient) value).putString("authentication.cached-account", sb.toString());
    }

    /**
     * Parses the stored decimal text: "1500" gives 1500, while text such as "12a" raises
     * NumberFormatException, which is caught and returned as null, like a missing key.
     */
    private Long getMillis(String key) {
        String stored = ((HubApiClient) value).getString(key);
        if (stored == null) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(stored));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Funnels every auth setter through one rule: null removes the key, any other string replaces
     * it.
     */
    private void putOrRemove(String key, String stored) {
        HubApiClient client = (HubApiClient) value;
        if (stored == null) {
            client.remove(key);
        } else {
            client.putString(key, stored);
        }
    }

    /**
     * Reports an unattached node through StateChecks before removing it; returns the
     * DepthSortedSet's own result.
     */
    public boolean removeNode(DepthNode node) {
        if (!node.isAttached()) {
            StateChecks.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) value).remove(node);
    }

    /**
     * Walks a Bresenham line over the BitMatrix from the start toward the end and counts colour
     * changes: state 0 waits for a white pixel, state 1 for black, state 2 for white again. At
     * that third change it returns the Euclidean distance from the start. For a horizontal line at
     * y 5 from x 0 whose pixels are black, black, white, white, black, white, the states advance
     * at x 2 and x 4 and the result is 5 at x 5. It returns NaN if the walk ends before state 2.
     */
    public float lineDistance(int fromX, int fromY, int toX, int toY) {
        int steep;
        // The axis with the larger change becomes the major axis, so each step advances it by
        // exactly one pixel.
        if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
            steep = 1;
        } else {
            steep = 0;
        }
        int end;
        int start;
        if (steep != 0) {
            start = fromY;
            end = toY;
        } else {
            start = fromX;
            fromX = fromY;
            end = toX;
            toX = toY;
        }
        // From here start/end run along the major axis, fromX/toX along the minor one.
        int dx = Math.abs(end - start);
        int dy0 = toX - fromX;
        int dy = Math.abs(dy0);
        // Starting the error at minus half of dx makes the first minor step happen near the middle
        // of each run instead of at its start.
        int error = -dx / 2;
        int xStep;
        if (start < end) {
            xStep = 1;
        } else {
            xStep = -1;
        }
        int yStep;
        if (fromX < toX) {
            yStep = 1;
        } else {
            yStep = -1;
        }
        // One step past end, so the end pixel is still tested before the loop stops.
        int xLimit = end + xStep;
        int x = start;
        int y = fromX;
        int state = 0;
        double sqrt;
        while (true) {
            if (x != xLimit) {
                int px, py;
                // When steep, the major coordinate is y in the matrix, so the pair is swapped back
                // before reading the pixel.
                if (steep != 0) {
                    px = y;
                } else {
                    px = x;
                }
                if (steep != 0) {
                    py = x;
                } else {
                    py = y;
                }
                boolean inBlack;
                if (state == 1) {
                    inBlack = true;
                } else {
                    inBlack = false;
                }
                if (inBlack == ((BitMatrix) value).get(px, py)) {
                    if (state == 2) {
                        double along = x - start;
                        double across = y - fromX;
                        sqrt = Math.sqrt(across * across + along * along);
                        break;
                    }
                    state++;
                }
                error += dy;
                if (error <= 0) {
                    x += xStep;
                    continue;
                }
                // If the minor coordinate has already reached its end, the walk stops here rather
                // than stepping past it.
                if (y != toX) {
                    y += yStep;
                    error -= dx;
                    x += xStep;
                    continue;
                }
            }
            // Reaching the end while still in state 2 counts as a run that ends just past the
            // endpoint, measured with the full minor offset dy0; any earlier state yields NaN.
            if (state != 2) {
                return Float.NaN;
            }
            double along = xLimit - start;
            double across = dy0;
            sqrt = Math.sqrt(across * across + along * along);
            break;
        }
        return (float) sqrt;
    }

    /**
     * Adds the run toward (toX, toY) to the run in the mirrored direction from the same start, and
     * subtracts 1 because the start pixel is counted in both. The mirrored endpoint is shrunk
     * proportionally to stay inside the matrix: from (10, 20) toward (30, 40) the mirror x is -10,
     * so scaleX is 10 / 20 = 0.5, x is clamped to 0, and y becomes 20 - 20 * 0.5 = 10, giving (0,
     * 10). A NaN from either walk makes the sum NaN.
     */
    public float measureLine(int fromX, int fromY, int toX, int toY) {
        BitMatrix matrix = (BitMatrix) value;
        float forward = lineDistance(fromX, fromY, toX, toY);
        int otherX = fromX - (toX - fromX);
        int otherY = 0;
        float scaleX;
        if (otherX < 0) {
            scaleX = (float) fromX / (fromX - otherX);
            otherX = 0;
        } else {
            int width = matrix.width;
            if (otherX >= width) {
                scaleX = (float) (width - 1 - fromX) / (otherX - fromX);
                otherX = width - 1;
            } else {
                scaleX = 1.0F;
            }
        }
        float startY = fromY;
        // The y offset is scaled by the same factor as x so the clamped mirror point stays on the
        // original line.
        int projectedY = (int) (startY - (toY - fromY) * scaleX);
        float scaleY;
        if (projectedY < 0) {
            scaleY = startY / (fromY - projectedY);
        } else {
            int height = matrix.height;
            if (projectedY >= height) {
                scaleY = (float) (height - 1 - fromY) / (projectedY - fromY);
                otherY = height - 1;
            } else {
                otherY = projectedY;
                scaleY = 1.0F;
            }
        }
        return lineDistance(fromX, fromY, (int) ((otherX - fromX) * scaleY + fromX), otherY) + forward - 1.0F;
    }

    /**
     * Treats the ErrorCache as a queue of frames in time order and picks one for the window target
     * ± tolerance / 2 (integer division). Leading frames go to skip while the next frame is
     * already at or before the window's start; at least one frame always remains. For target 100
     * and tolerance 20 (window 90 to 110) with timestamps 70, 85, 95, frame 70 is skipped and 85
     * is returned. A head frame later than 110 stays queued and null is returned.
     */
    public QueuedFrame pollFirstInRange(long target, long tolerance, Consumer skip) {
        ErrorCache cache = (ErrorCache) value;
        long half = tolerance / 2;
        long low = target - half;
        while (cache.size() >= 2) {
            Long timestamp = ((QueuedFrame) cache.get(1)).timestamp;
            // A null timestamp on the second frame stops the skipping, and a null timestamp on the
            // head lets it be returned whatever the target.
            if (timestamp == null || timestamp > low) {
                break;
            }
            skip.accept(cache.removeFirst());
        }
        QueuedFrame frame = (QueuedFrame) cache.peek();
        if (frame != null) {
            Long timestamp = frame.timestamp;
            if (timestamp == null || timestamp <= target + half) {
                return (QueuedFrame) cache.removeFirst();
            }
        }
        return null;
    }

    private final void handleError(Throwable e) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long computeTransform(Point3 initial, Point3 target, Point3 velocity) {
        return ((TransformChain) value).computeTransform(initial, target, velocity);
    }

    /**
     * Reads exactly 16 bytes from the socket, looping because read may return fewer, and compares
     * them with the expected token in store, which must be the byte-array instance. End of stream
     * before 16 bytes gives false. Any IOException, including a SocketTimeoutException after the
     * 2000 ms limit, also gives false, and the socket is left open for the caller to handle.
     */
    public static boolean verifySocketToken(SessionStore store, Socket socket) {
        boolean ok;
        try {
            socket.setSoTimeout(2000);
            InputStream inputStream = socket.getInputStream();
            byte[] token = new byte[16];
            int read;
            // Each read asks only for the bytes still missing, so partial reads fill the buffer in
            // order.
            for (int i = 0; i < 16; i += read) {
                read = inputStream.read(token, i, 16 - i);
                if (read < 0) {
                    token = null;
                    break;
                }
            }
            if (token == null) {
                ok = false;
            } else {
                byte[] expected = (byte[]) store.value;
                if (token.length == 16) {
                    int length = token.length;
                    int diff = 0;
                    // Compares every byte so the timing does not reveal where a mismatch is.
                    for (int k = 0; k < length; k++) {
                        diff |= token[k] ^ expected[k];
                    }
                    ok = diff == 0;
                } else {
                    ok = false;
                }
            }
            // After a match the read timeout is reset to 0, meaning no limit, so later idle
            // periods on the connection do not raise timeouts; a mismatch leaves the 2000 ms limit
            // in place.
            if (ok) {
                socket.setSoTimeout(0);
            }
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getRowStride2() {
        // The three plane getters serve an instance whose value is an Image.Plane and pass the
        // plane's own stride and buffer through.
        return ((Image.Plane) value).getRowStride();
    }

    @Override
    public void close() {
        ((Accumulator) value).close();
    }

    /**
     * The listener is wrapped in a ListenerAdapter built with this instance, so callbacks go
     * through the adapter rather than straight to the caller's listener.
     */
    @Override
    public void addListener(ImageListener listener, Executor executor) {
        ((Accumulator) value).addListener(new ListenerAdapter(3, this, listener), executor);
    }

    @Override
    public int getPixelStride2() {
        return ((Image.Plane) value).getPixelStride();
    }

    /**
     * Null passes through as null. Otherwise the frame keeps its own width and height and gets
     * metadata with a null first field, the default rotation mode and the frame's capture time.
     */
    public static WrappedFrame wrapImage(FrameImage frame) {
        if (frame == null) {
            return null;
        }
        RotationMode defaults = RotationMode.DEFAULT;
        return new WrappedFrame(frame, new Size(frame.getWidth(), frame.getHeight()), new TaggedImageInfo(new FrameMetadata(null, defaults, frame.getImageInfo().getCaptureTime())));
    }

    @Override
    public FrameImage acquireImage() {
        // Both acquire methods wrap the accumulator's image with wrapImage, so a null from the
        // accumulator is returned as null.
        return wrapImage(((Accumulator) value).acquireImage());
    }

    @Override
    public int getFormat() {
        return ((Accumulator) value).getFormat();
    }

    @Override
    public int getHeight() {
        return ((Accumulator) value).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((Accumulator) value).getSurface();
    }

    @Override
    public int getWidth() {
        return ((Accumulator) value).getWidth();
    }

    @Override
    public ByteBuffer getBuffer2() {
        return ((Image.Plane) value).getBuffer();
    }

    @Override
    public Point3 interpolate(long time, Point3 initial, Point3 target, Point3 velocity) {
        return ((TransformChain) value).interpolate(time, initial, target, velocity);
    }

    @Override
    public void release() {
        ((Accumulator) value).release();
    }

    /**
     * Positions and sizes are packed as two 32-bit halves, x in the high half and y in the low
     * half; the high half is read through an int cast, so it is signed. The clock's current
     * snapshot offset is added to offset on each axis before LayoutUtil.resolve is applied. For
     * packed (3 << 32) | 4 and offset (10, 2), the axes resolve from 13 and 6. Only the horizontal
     * axis depends on the layout direction, and the vertical result is masked so it cannot spill
     * into the high half.
     */
    @Override
    public long resolveLayoutOffset(Offset offset, long areaSize, Direction direction, long contentSize) {
        long packed = ((LayoutSnapshot) ((Clock2) value).now()).packed;
        return (long) LayoutUtil.resolve(offset.x + (int) (packed >> 32), (int) (contentSize >> 32), (int) (areaSize >> 32), direction == Direction.Ltr) << 32
                | LayoutUtil.resolve(offset.y + (int) (packed & 0xffffffffL), (int) (contentSize & 0xffffffffL), (int) (areaSize & 0xffffffffL), true)
                & 0xffffffffL;
    }

    @Override
    public Point3 extrapolate(long time, Point3 initial, Point3 target, Point3 velocity) {
        return ((TransformChain) value).extrapolate(time, initial, target, velocity);
    }

    @Override
    public int getTimestamp() {
        return ((Accumulator) value).getTimestamp();
    }

    @Override
    public Point3 mapPoint(Point3 initial, Point3 target, Point3 velocity) {
        return ((TransformChain) value).mapPoint(initial, target, velocity);
    }

    /**
     * Type 1 closes a FrameImage and type 2 closes a Releasable; other types ignore the failure. A
     * Throwable from close is thrown again unwrapped through rethrow.
     */
    @Override
    public void onFailure(Throwable e) {
        int i = type;
        try {
            switch (i) {

                case 1: ((FrameImage) value).close(); break;

                case 2: ((Releasable) value).close(); break;

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public FrameImage acquireLatestImage() {
        return wrapImage(((Accumulator) value).acquireLatestImage());
    }

    /**
     * Reports an unattached node through StateChecks before adding it, as removeNode does.
     */
    public void addNode(DepthNode node) {
        if (!node.isAttached()) {
            StateChecks.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) value).add(node);
    }

    /**
     * The result is cast to Void on every branch, so any non-null result throws
     * ClassCastException. Types 1 and 2 ignore success, and every other type runs the Task held in
     * value.
     */
    @Override
    public void onSuccess(Object result) {
        int i = type;
        Void v;
        switch (i) {

            case 1:
                v = (Void) result;
                return;

            case 2:
                v = (Void) result;
                return;

            default:
                v = (Void) result;
                ((Task) value).run();
                return;

        }
    }

    /**
     * Only a type-8 instance shows its DepthSortedSet's contents; other types use Object's default
     * text.
     */
    @Override
    public String toString() {
        int i = type;
        switch (i) {

            case 8: return ((DepthSortedSet) value).toString();

            default: return super.toString();

        }
    }

    /**
     * Reads back the value written by cacheAccount and returns null when the key is missing.
     * Returns null as well when the text does not split into exactly four parts, when a part is
     * not valid Base64url, or when the constructor throws: each of these is caught and turned into
     * a failure result, which is then discarded.
     */
    public AuthenticatedAccount getCachedAccount() {
        String encoded;
        Object result = null;
        Object account = null;
        encoded = ((HubApiClient) value).getString("authentication.cached-account");
        if (encoded != null) {
            Object parsed;
            try {
                List parts = StringUtil.split(encoded, new char[]{'.'}, 0, 6);
                if (parts.size() != 4) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList decoded = new ArrayList(parts.size());
                for (String part : (List<String>) parts) {
                    byte[] bytes = Base64.getUrlDecoder().decode(part);
                    decoded.add(new String(bytes, Charsets.UTF_8));
                }
                parsed = new AuthenticatedAccount((String) decoded.get(0), (String) decoded.get(1), (String) decoded.get(2), (String) decoded.get(3));
            } catch (Throwable e) {
                parsed = CoroutineUtils.failure(e);
            }
            // Only a value that is not a failure is kept, so a failed parse ends as null instead
            // of an exception.
            if (!(parsed instanceof kotlin.Result.Failure)) {
                result = parsed;
            }
            return (AuthenticatedAccount) result;
        }
        return (AuthenticatedAccount) account;
    }

    /**
     * Measures the run between the two candidates in both directions and averages the two
     * measurements divided by 7: forward 70 and backward 56 give 126 / 14 = 9. When one direction
     * is NaN the other is divided by 7 alone, and when both are NaN the result is NaN.
     */
    public float scoreCandidate(Candidate from, Candidate to) {
        int x0 = (int) from.x;
        int y0 = (int) from.y;
        int x1 = (int) to.x;
        int y1 = (int) to.y;
        float forward = measureLine(x0, y0, x1, y1);
        float backward = measureLine((int) to.x, y1, (int) from.x, y0);
        if (Float.isNaN(forward)) {
            return backward / 7.0F;
        }
        if (Float.isNaN(backward)) {
            return forward / 7.0F;
        }
        return (forward + backward) / 14.0F;
    }

    /**
     * Clamps a square window with half-size allowanceFactor * moduleSize around the centre to the
     * matrix and throws NotFoundException when either side is below 3 * moduleSize. For module
     * size 4, factor 5 and centre x 10 the window spans x 0 to 30, width 30, which passes the
     * 12-pixel minimum. Each row is scanned for white-black-white runs that PatternFinder
     * confirms. If no row yields a match, the finder's first stored candidate is returned, and an
     * empty candidate list throws NotFoundException.
     */
    public PatternMatch findPattern(float moduleSize, int centerX, int centerY, float allowanceFactor) throws NotFoundException {
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, centerX - allowance);
        BitMatrix matrix = (BitMatrix) value;
        int width = Math.min(matrix.width - 1, centerX + allowance) - left;
        float minSize = 3.0F * moduleSize;
        if (width < minSize) {
            throw NotFoundException.getInstance();
        }
        int top = Math.max(0, centerY - allowance);
        int height = Math.min(matrix.height - 1, centerY + allowance) - top;
        if (height < minSize) {
            throw NotFoundException.getInstance();
        }
        BitMatrix image = (BitMatrix) value;
        PatternFinder finder = new PatternFinder(image, left, top, width, height, moduleSize);
        int finderWidth = finder.width;
        int startX = finder.startX;
        int maxX = finderWidth + startX;
        int finderHeight = finder.height;
        int middleY = finderHeight / 2 + finder.startY;
        int[] stateCount = new int[3];
        // Row counters 0, 1, 2, 3, 4 map to y = middle, middle - 1, middle + 1, middle - 2, middle
        // + 2, so rows near the centre are tried first.
        for (int row = 0; row < finderHeight; row++) {
            // Scans rows alternately below and above the middle.
            int y = ((row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x;
            // Leading white pixels are skipped because a white run cut off by the window edge has
            // no known length.
            for (x = startX; x < maxX && !image.get(x, y); x++) {
            }
            int state = 0;
            for (; x < maxX; x++) {
                if (image.get(x, y)) {
                    if (state == 1) {
                        stateCount[1]++;
                    } else if (state == 2) {
                        // A black pixel after the second white run closes a white-black-white
                        // triple; if it is rejected, the trailing white becomes the leading white
                        // and counting starts again with this black pixel.
                        if (finder.isPatternCross(stateCount)) {
                            PatternMatch match = finder.checkCenter(y, x, stateCount);
                            if (match != null) {
                                return match;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        state = 1;
                    } else {
                        state++;
                        stateCount[state]++;
                    }
                } else {
                    if (state == 1) {
                        state++;
                    }
                    stateCount[state]++;
                }
            }
            // A triple still open at the row's end is checked once, with maxX as its end position.
            if (finder.isPatternCross(stateCount)) {
                PatternMatch match = finder.checkCenter(y, maxX, stateCount);
                if (match != null) {
                    return match;
                }
            }
        }
        ArrayList candidates = finder.candidates;
        if (candidates.isEmpty()) {
            throw NotFoundException.getInstance();
        }
        return (PatternMatch) candidates.get(0);
    }

    /**
     * Creates the backing object for tags that need no arguments: a DepthSortedSet for 8, a
     * ManagedValues store for 16, a Holder for 19, an ErrorCache queue for 29 and an empty
     * AtomicReference for any other tag, while 24 leaves value null.
     */
    public SessionStore(int kind) {
        this.type = kind;
        switch (kind) {

            case 8: this.value = new DepthSortedSet(ContextUtils.DEFAULT); break;

            case 16: {
                    ManagedValues state = new ManagedValues();
                    this.value = state;
                    // A store that is not composing is entered once: a second entry fails through
                    // RuntimeChecks, and otherwise it is prepared and marked as entered.
                    if (!state.composing) {
                        if (state.entered) {
                            RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        state.prepare();
                        state.entered = true;
                    }
                    break;
                }

            case 19: {
                    Holder holder = Defaults.DEFAULT;
                    this.value = new Holder();
                    break;
                }

            case 24: break;

            case 29: this.value = new ErrorCache(); break;

            default: this.value = new AtomicReference(null); break;

        }
    }

    /**
     * Removes every authentication key except the installation id, which therefore survives a
     * sign-out.
     */
    public void clearAuthCache() {
        Iterable iterable = ArrayUtil.asIterable(new String[]{"authentication.refresh-token", "authentication.cached-account", "authentication.last-verified-at", "authentication.next-verification-at", "authentication.pending-sign-in"});
        HubApiClient client = (HubApiClient) value;
        for (String key : (Iterable<String>) iterable) {
            client.remove(key);
        }
    }

    public SessionStore(Config config) {
        this.type = 7;
        this.value = new DecayCalculator(DecayDefaults.DEFAULT, config);
    }

    /**
     * Builds a type-9 grid with one row per band between consecutive ys values, so xs must have as
     * many rows as ys. Within a band, cell c pairs x values 2c and 2c + 1 from this row and the
     * next into one Segment. Codes 0, 4 and 5 select modes 3, 4 and 5; 1 and 2 select 1 and 2; 3
     * alternates with the previous 1 or 2, so two 3s in a row give 2 then 1; any other code keeps
     * the previous mode.
     */
    public SessionStore(int[] modes, float[] ys, float[][] xs) {
        this.type = 9;
        int count = ys.length - 1;
        Segment[][] result = new Segment[count][];
        int prevDir = 1;
        int mode = 1;
        int next;
        for (int row = 0; row < count; row = next) {
            int code = modes[row];
            int kind = 3;
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            kind = 4;
                            if (code != 4) {
                                kind = 5;
                                if (code == 5) {
                                    mode = kind;
                                }
                            } else {
                                mode = kind;
                            }
                        } else {
                            if (prevDir != 1) {
                                prevDir = 1;
                            } else {
                                prevDir = 2;
                            }
                            mode = prevDir;
                        }
                    } else {
                        prevDir = 2;
                        mode = prevDir;
                    }
                } else {
                    prevDir = 1;
                    mode = prevDir;
                }
            } else {
                mode = kind;
            }
            float[] xsRow = xs[row];
            next = row + 1;
            float[] xsNext = xs[next];
            float lo = ys[row];
            float hi = ys[next];
            int half = xsRow.length / 2;
            int cellCount = xsRow.length % 2 + half;
            Segment[] cells = new Segment[cellCount];
            int j;
            for (int cell = 0; cell < cellCount; cell = j + 1) {
                int idx = cell * 2;
                int idx1 = idx + 1;
                j = cell;
                cells[j] = new Segment(mode, lo, hi, xsRow[idx], xsRow[idx1], xsNext[idx], xsNext[idx1]);
            }
            result[row] = cells;
        }
        this.value = result;
    }

    /**
     * A non-null point gives one Kernel per component; without one a single Kernel is used. Either
     * is wrapped in a TransformChain that the transform methods forward to.
     */
    public SessionStore(float damping, float stiffness, Point3 point) {
        this.type = 13;
        int[] unused = Units.INDICES;
        SessionStore inner = point != null ? new SessionStore(point, damping, stiffness) : new SessionStore(damping, stiffness);
        this.value = new TransformChain(inner);
    }

    /**
     * Every component gets a Kernel with the same damping and stiffness, seeded with that
     * component's value, which getPoint then indexes.
     */
    public SessionStore(Point3 point, float damping, float stiffness) {
        this.type = 10;
        int count = point.size();
        Kernel[] kernels = new Kernel[count];
        for (int i = 0; i < count; i++) {
            kernels[i] = new Kernel(damping, stiffness, point.get(i));
        }
        this.value = kernels;
    }

    public SessionStore(float damping, float stiffness) {
        this.type = 11;
        this.value = new Kernel(damping, stiffness, 0.01F);
    }

    /**
     * Fixed by every constructor, it selects the branches of getPoint, onFailure, onSuccess and
     * toString.
     */
    public final int type;

    /**
     * Java erases the generic cast, so any Throwable, checked or not, is thrown unwrapped without
     * a throws clause; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
