/*
 * One adapter class plays many unrelated roles. The int kind chosen at construction decides which
 * object the public value field holds, and each method casts value to the type it needs, so a
 * method called on an instance built for another role fails with a ClassCastException. Hub methods
 * build signed HTTP requests through send or get, check the status with ensureSuccess or
 * statusError, and parse JSON bodies into records, libraries or support requests. Other methods
 * parse SVG path data into path nodes, apply pivot-based transforms to a draw host, remap tracking
 * poses through an axis permutation, schedule lazy list and grid prefetches outside snapshot
 * observation, and relay menu, future, profile-install and observation callbacks.
 */
package app.hub.client;

import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import app.diagnostics2.HubSupportRequest;
import app.diagnostics2.ReportSupport;
import app.diagnostics2.UrlCodecKt;
import app.records.HttpStatusException;
import app.records.HubEndpoint;
import app.records.HubRecord;
import app.records.HubRecordLibrary;
import app.records.HttpHead;
import app.records.SocketInputStream;
import arch.Mapper;
import auth.SignedHeaders;
import axes.AxisMapping;
import axes.AxisSettings;
import axes.MappedAxis;
import base.Concat;
import base.DrawHost;
import base.ViewTask;
import callbackfuture.Completer;
import callbackfuture.FutureResolver;
import channels.ChannelSource;
import channels.WatchChannel;
import checks.Preconditions;
import collections.ScatterSet;
import compat.insets.ControllerHolder;
import compat.insets.WindowControllerImpl;
import compat.insets.WindowControllerImpl35;
import core.Pair;
import kotlin.Result.Failure;
import functions.Function0;
import kotlin.jvm.functions.Function1;
import futures.AsyncTransform;
import futures.FutureChain;
import futures.FutureWrappers;
import futures.ListFuture;
import geometry.Constraints;
import geometry.IntRect;
import gridcontent.LinePrefetchContent;
import http.HubResponse;
import app.compose.internal.Charsets;
import kotlintext.TextParsing;
import kotlintext.TextPattern;
import lang.IntRef;
import kotlin.jvm.internal.Intrinsics;
import lazygrid.GridLayout;
import lazygrid.GridState;
import lazyitems.PrefetchContent;
import lazylist.ListLayout;
import lazylist.ListState;
import libraryjson.LibraryParser;
import listenable.ListenableFuture;
import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;
import menuwidget.ItemHoverListener;
import menuwidget.MenuPresenter;
import menuwidget.PopupCallback;
import net.HubHttpClient;
import pathnodes.ArcTo;
import pathnodes.Close;
import pathnodes.CurveTo;
import pathnodes.FloatParsing;
import pathnodes.HorizontalTo;
import pathnodes.LineTo;
import pathnodes.MoveTo;
import pathnodes.QuadTo;
import pathnodes.ReflectiveCurveTo;
import pathnodes.ReflectiveQuadTo;
import pathnodes.RelativeArcTo;
import pathnodes.RelativeCurveTo;
import pathnodes.RelativeHorizontalTo;
import pathnodes.RelativeLineTo;
import pathnodes.RelativeMoveTo;
import pathnodes.RelativeQuadTo;
import pathnodes.RelativeReflectiveCurveTo;
import pathnodes.RelativeReflectiveQuadTo;
import pathnodes.RelativeVerticalTo;
import pathnodes.VerticalTo;
import prefetch.PrefetchHandle;
import prefetch.PrefetchState;
import profiler.InstallResultCallback;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import recordjson.RecordJson;
import results.Results;
import saver.StateSaver;
import signing.RequestSigner;
import snapshots.Snapshot;
import snapshots.SnapshotFactory;
import snapshots.Snapshots;
import state.JsonReader;
import state.MultiChannelManager;
import state.SingleChannelManager;
import state.StateErrors;
import state.StateFactory;
import state.StateOwner;
import state.Subscription;
import strings.StringBuilderUtil;
import tracking.pose.Quaternion;
import tracking.pose.TrackingPose;
import tracking.pose.Vector3;
import watch.ObservationManager;
import wire.WireFormat;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiAdapter implements InstallResultCallback, FutureResolver, AsyncTransform, PopupCallback, PresenterCallback, ItemHoverListener {
    /**
     * Selects the role and never changes after construction. attach switches on it, with 3 meaning
     * a FutureChain, and the single-argument constructor uses it to pick the initial value.
     */
    public final int kind;
    /**
     * The role object that each method casts. It is not final because parsePath swaps in a larger
     * float buffer and runAndWatch replaces a single-channel manager with a multi-channel one.
     */
    public Object value;

    /**
     * Wraps an existing role object as it is. For parsePath it must be a float[] of length at
     * least 1, because the first number is written to slot 0 before any growth.
     */
    public ApiAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Leaves value null. focusAndShowKeyboard and hideKeyboard then do nothing, and runAndWatch
     * treats a null value as a disposed manager.
     */
    public ApiAdapter(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Creates the default role object for the given kind. Any kind not listed gets a mutable state
     * holding false.
     */
    public ApiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.value = new Region();
                return;
            case 17:
                this.value = new HubHttpClient(13);
                return;
            case 20:
                // The client variant depends on the API level: release 28 and above get one
                // argument, older releases another.
                this.value = Build.VERSION.SDK_INT >= 28 ? new HubHttpClient(18) : new HubHttpClient(19);
                return;
            case 21:
                // Kind 21 keeps a copy-on-write list, so iterating it is not disturbed by
                // concurrent adds or removes.
                this.value = new CopyOnWriteArrayList<>();
                new HashMap<>();
                return;
            case 25:
                this.value = new Vector3(0.0, 0.07, 0.0);
                return;
            case 27:
                // The provider gets this adapter before value is assigned, so at that moment it
                // holds an adapter whose value is still null.
                this.value = new NodeProvider(this);
                return;
            case 29:
                this.value = new AxisSettings();
                return;
            default:
                this.value = StateFactory.mutableStateOf(Boolean.FALSE);
                return;
        }
    }

    /**
     * Kind 23 wraps a view. API 30 and above use a controller holder bound to the view, and older
     * releases fall back to a nested kind 22 adapter holding the view.
     */
    public ApiAdapter(View view) {
        this.kind = 23;
        if (Build.VERSION.SDK_INT >= 30) {
            ControllerHolder holder = new ControllerHolder(22, view);
            holder.view = view;
            this.value = holder;
        } else {
            this.value = new ApiAdapter(22, view);
        }
    }

    /**
     * Kind 24 builds a window controller for the API level. Releases 35 and above, 30 to 34, and
     * older ones each get their own pairing of implementation and flag, and all of them share a
     * kind 23 adapter for the view.
     */
    public ApiAdapter(Window window, View view) {
        this.kind = 24;
        ApiAdapter viewAdapter = new ApiAdapter(view);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            this.value = new WindowControllerImpl35(window, viewAdapter, 1);
        } else if (sdk >= 30) {
            this.value = new WindowControllerImpl(window, viewAdapter, 1);
        } else {
            this.value = new WindowControllerImpl(window, viewAdapter, 0);
        }
    }

    /**
     * Reads the current list layout without recording a snapshot read, so scheduling a prefetch
     * does not make the caller depend on the measure result. It then schedules the item at index
     * with the layout's constraints and the state's priority flag.
     */
    public static PrefetchHandle schedulePrefetch(ApiAdapter adapter, int index) {
        ListState state = (ListState) adapter.value;
        Snapshot snapshot = Snapshots.current();
        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
        // Makes the snapshot current with observation suspended. The finally block restores the
        // previous snapshot and observer even if reading the measure result throws.
        Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
        ListLayout layout;
        try {
            layout = (ListLayout) state.measureResult.getValue();
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer);
        }
        // Requires the list to have been measured: a null measure result makes the layout
        // dereference here throw a NullPointerException.
        return state.prefetchState.schedule(index, layout.constraints, state.highPriority, new PrefetchContent(index, layout));
    }

    /**
     * Accepts only 2xx statuses. For example, 204 passes, while 199 and 300 throw the
     * HttpStatusException built by statusError.
     */
    public static void ensureSuccess(HubResponse response) {
        try {
            int status = response.status;
            if (200 > status || status >= 300) {
                throw statusError(response);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw in front of it is never reached. Checked
            // exceptions leave unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sums left[i] * right[i] over the indices of left. For example, {1,2,3} with {4,5,6} gives 4
     * + 10 + 18 = 32. right must be at least as long as left.
     */
    public static double dot(double[] left, double[] right) {
        Intrinsics.checkNotNullParameter(left, "<this>");
        Iterator iterator = new IntProgression(0, left.length - 1, 1).iterator();
        double sum = 0.0;
        while (true) {
            IntProgressionIterator indices = (IntProgressionIterator) iterator;
            if (!indices.hasMore) {
                return sum;
            }
            int index = indices.nextInt();
            sum += left[index] * right[index];
        }
    }

    /**
     * Status 401 and 403 share one message and 404 has its own. Any other code goes into the text,
     * so 500 reads "VelveVex Hub answered 500.".
     */
    public static HttpStatusException statusError(HubResponse response) {
        int status;
        return new HttpStatusException((status = response.status) != 401 && status != 403
                ? status != 404 ? Concat.wrapInt(status, "VelveVex Hub answered ", ".") : "This record is no longer on the PC."
                : "VelveVex Hub refused the request. Keep the app connected to the PC and try again.", status);
    }

    /**
     * Multiplies two 3x3 matrices row by column and reads only the first three rows and columns of
     * each input. Each product[row][column] is the sum over k of left[row][k] * right[k][column],
     * so the identity times M yields a fresh copy of M's values.
     */
    public static double[][] multiply(double[][] left, double[][] right) {
        double[][] product = new double[3][];
        for (int row = 0; row < 3; row++) {
            double[] productRow = new double[3];
            for (int column = 0; column < 3; column++) {
                Iterator iterator = new IntProgression(0, 2, 1).iterator();
                double sum = 0.0;
                while (true) {
                    IntProgressionIterator indices = (IntProgressionIterator) iterator;
                    if (!indices.hasMore) {
                        break;
                    }
                    int index = indices.nextInt();
                    sum += left[row][index] * right[index][column];
                }
                productRow[column] = sum;
            }
            product[row] = productRow;
        }
        return product;
    }

    // Parses SVG path data into path nodes; the float buffer kept in value grows when it fills up.
    public static ArrayList parsePath(ApiAdapter adapter, String pathData) {
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int position;
        // Trims leading and trailing characters at or below the space code, so tabs, newlines and
        // other control characters count as whitespace.
        for (position = 0; position < end && Intrinsics.compare(pathData.charAt(position), 32) <= 0; position++) {}
        for (; end > position && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        // Each outer pass handles one command letter and the numbers that follow it.
        while (position < end) {
            int next;
            char command;
            while (true) {
                next = position + 1;
                command = pathData.charAt(position);
                // OR-ing with 0x20 lower-cases ASCII letters, so a single range test covers both
                // upper and lower case.
                int lower = command | 0x20;
                // The product is non-positive only when lower lies between 'a' and 'z'. 'e' is
                // excluded so that it is skipped rather than taken as a command.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If the text ends before a command letter is found, the zero character marks this
                // pass as having no command.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                position = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // 'z' takes no numbers, so number parsing is skipped. count keeps the previous
                // command's value, which the Z case never reads.
                if (lower != 122) {
                    for (; next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0; next++) {}
                    // isArc turns on the one-character limit that the loop below applies to the
                    // two arc flags.
                    int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float number;
                    do {
                        long result;
                        // The two arc flags are single characters that may follow each other without separators.
                        if (isArc != 0 && 3 <= count && count < 5) {
                            result = FloatParsing.parse(pathData, next, Math.min(next + 1, end));
                        } else {
                            result = FloatParsing.parse(pathData, next, end);
                        }
                        // The parse result is packed: the high 32 bits hold the index after the
                        // number and the low 32 bits hold the float bits. A NaN value ends the
                        // number list for this command.
                        next = (int) (result >>> 32);
                        number = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            float[] values = (float[]) adapter.value;
                            int grown = count + 1;
                            values[count] = number;
                            // The buffer doubles once a write fills its last slot, so the next
                            // write always has room. For example, a 4-slot buffer becomes 8 slots
                            // after the fourth number.
                            if (grown >= values.length) {
                                System.arraycopy(values, 0, adapter.value = new float[grown * 2], 0, values.length);
                            }
                            count = grown;
                        }
                        // Skips whitespace and commas between numbers, so "10,20" and "10 20"
                        // parse alike.
                        for (; next < end && (Intrinsics.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {}
                    } while (next < end && !Float.isNaN(number));
                }
                // Reads the buffer again, since growth may have replaced it during parsing.
                float[] args = (float[]) adapter.value;
                // Start index for the implicit line-to pairs that follow a move-to's first pair.
                int offset = 2;
                switch (command) {
                    case 'A':
                        {
                            // Only complete groups of seven are emitted. With count 15, last is 8,
                            // so groups start at 0 and 7 and the fifteenth number is dropped.
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                // A flag is true for any nonzero number, so 1 and 2 both mean
                                // true.
                                nodes.add(new ArcTo(args[i], args[i + 1], args[i + 2],
                                        Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0,
                                        args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                nodes.add(new CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new HorizontalTo(args[i]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new LineTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    // Extra pairs after a move-to become straight lines. "M 0 0 10 10" yields
                    // MoveTo(0,0) and then LineTo(10,10). Fewer than two numbers add nothing.
                    case 'M':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new MoveTo(args[0], args[1]));
                                for (; offset <= last; offset += 2) {
                                    nodes.add(new LineTo(args[offset], args[offset + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new ReflectiveQuadTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new VerticalTo(args[i]));
                            }
                            break;
                        }
                    // Both cases add the same shared Close instance, since closing needs no
                    // arguments.
                    case 'Z':
                    case 'z':
                        {
                            nodes.add(Close.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int i = 0; i <= last; i += 7) {
                                nodes.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2],
                                        Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0,
                                        args[i + 5], args[i + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int i = 0; i <= last; i += 6) {
                                nodes.add(new RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new RelativeHorizontalTo(args[i]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new RelativeLineTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    // Extra pairs after a relative move-to become relative line-tos, mirroring the
                    // M case.
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                nodes.add(new RelativeMoveTo(args[0], args[1]));
                                for (; offset <= last; offset += 2) {
                                    nodes.add(new RelativeLineTo(args[offset], args[offset + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int i = 0; i <= last; i += 4) {
                                nodes.add(new RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int i = 0; i <= last; i += 2) {
                                nodes.add(new RelativeReflectiveQuadTo(args[i], args[i + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int i = 0; i <= last; i++) {
                                nodes.add(new RelativeVerticalTo(args[i]));
                            }
                            break;
                        }
                    // Any other letter in the a to z range, such as 'b' or 'x', fails here. 'e'
                    // never gets here because the scan skips it.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Continue from just past the last consumed number, or just past the letter for
                // 'z'.
                position = next;
            } else {
                // No command was found, so next is already at or past the end and the outer loop
                // stops.
                position = next;
            }
        }
        return nodes;
    }

    /**
     * Scales about the pivot by translating to it, scaling, and translating back, which keeps the
     * pivot fixed. The pivot packs the x float bits in the high 32 bits and the y float bits in
     * the low 32 bits. Scaling by 2 around (10, 10) leaves (10, 10) in place and maps (11, 10) to
     * (12, 10).
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasTransform transform = ((DrawHost) this.value).getTransform();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        transform.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Schedules one prefetch per item on the given grid line and returns the handles. A pending
     * layout is used ahead of the measured one when hasPendingLayout is set. With no layout at
     * all, the list comes back empty.
     */
    public ArrayList scheduleGridPrefetch(int line) {
        ArrayList handles = new ArrayList<>();
        GridState state = (GridState) this.value;
        Snapshot snapshot = Snapshots.current();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
        try {
            GridLayout layout = state.hasPendingLayout ? state.pendingLayout : (GridLayout) state.measureResult.getValue();
            if (layout != null) {
                // A single counter, starting at 1, that every item's prefetch content on this line
                // shares.
                IntRef remaining = new IntRef();
                remaining.element = 1;
                List items = (List) layout.lineItems.itemsOnLine(line);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Pair item = (Pair) items.get(i);
                    PrefetchState prefetchState = state.prefetchState;
                    int index = ((Number) item.first).intValue();
                    long constraints = ((Constraints) item.second).value;
                    StateSaver saver = GridState.SAVER;
                    // Grid items are scheduled with the priority flag off, whereas list prefetch
                    // passes the state's own flag.
                    handles.add(prefetchState.schedule(index, constraints, false,
                            new LinePrefetchContent(null, remaining, items, line, layout)));
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer);
        }
        return handles;
    }

    /**
     * Shared path for the hub calls that are not plain reads. A JSON content type is set only when
     * a body is present, and the signer receives the method and path but no body.
     */
    public HubResponse send(HubEndpoint endpoint, String method, String path, byte[] body) {
        return HubHttpClient.request((HubHttpClient) this.value, endpoint.host, endpoint.port, method, path, body,
                body != null ? "application/json" : null, 0, RequestSigner.sign(endpoint, method, path), 64);
    }

    /**
     * Replaces the held region's shape with the rectangle's edges.
     */
    public void setRegion(IntRect rect) {
        ((Region) this.value).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Checks the id with RecordJson.isValidId before any request, so only validated ids reach the
     * URL path. A 404 returns null, any other non-2xx status throws, and a 2xx body must be
     * exactly one JSON value.
     */
    public HubRecord setFavorite(HubEndpoint endpoint, String id, boolean favorite) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        a9.g_2 idPattern = HubRecord.idPattern;
        if (!RecordJson.isValidId(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The boolean is appended as text, giving a body such as {"is_favorite":true}.
        byte[] bytes = ("{\"is_favorite\":" + favorite + "}").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HubResponse response = send(endpoint, "PUT", "/records/" + id + "/favorite", bytes);
        if (response.status == 404) {
            return null;
        }
        ensureSuccess(response);
        String body = response.bodyText();
        JsonReader reader = new JsonReader(body);
        Serializable parsed = reader.readValue();
        reader.skipWhitespace();
        // Content after the first JSON value is rejected with its position, so a body like "{} x"
        // fails.
        if (!reader.isAtEnd()) {
            throw new IllegalArgumentException(Concat.withInt("Trailing JSON content at ", reader.position));
        }
        return RecordJson.parseRecord(parsed);
    }

    /**
     * Accepts only "standard" and "phone", quotes the value through WireFormat into the JSON body,
     * and parses the response as the full record library.
     */
    public HubRecordLibrary setRecordFormat(HubEndpoint endpoint, String format) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(format, "format");
        if (!format.equals("standard") && !format.equals("phone")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bytes = Concat.join("{\"record_format\":", WireFormat.quote(format), "}").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HubResponse response = send(endpoint, "PUT", "/records/settings", bytes);
        ensureSuccess(response);
        return LibraryParser.parse(response.bodyText());
    }

    /**
     * Only 30 and 60 pass. For example, 60 produces the body {"recording_fps":60}.
     */
    public HubRecordLibrary setRecordingFps(HubEndpoint endpoint, int fps) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        if (fps != 30 && fps != 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bytes = Concat.wrapInt(fps, "{\"recording_fps\":", "}").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HubResponse response = send(endpoint, "PUT", "/records/settings", bytes);
        ensureSuccess(response);
        return LibraryParser.parse(response.bodyText());
    }

    /**
     * If the held view edits text or is in edit mode, it requests focus itself. Otherwise the
     * method uses whatever has focus in the view's hierarchy, then falls back to the content view.
     * A task is posted to the target only while its window has focus.
     */
    public void focusAndShowKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewTask(26, target));
            }
        }
    }

    /**
     * Returns null on any non-200 status, on an unparseable body, or when the returned fields fail
     * the checks below. Unlike the record methods, parse errors here are caught rather than
     * thrown. The response is limited to 16384 bytes.
     */
    public HubSupportRequest fetchPhoneReport(HubEndpoint endpoint, String caseId) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(caseId, "caseId");
        if (!UrlCodecKt.isValidCaseId(caseId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HubResponse response = get(endpoint, "/support/phone-report?case=".concat(caseId), 16384);
        int status = response.status;
        HubSupportRequest request = null;
        if (status != 200) {
            return null;
        }
        String body = response.bodyText();
        Serializable parsed;
        try {
            JsonReader reader = new JsonReader(body);
            parsed = reader.readValue();
            reader.skipWhitespace();
            if (!reader.isAtEnd()) {
                throw new IllegalArgumentException("Trailing JSON content at " + reader.position);
            }
        } catch (Throwable e) {
            parsed = Results.failure(e);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        Map map;
        if (parsed instanceof Map) {
            map = (Map) parsed;
        } else {
            map = null;
        }
        if (map != null) {
            Object caseValue = map.get("case_id");
            String reportedCase;
            if (caseValue instanceof String) {
                reportedCase = (String) caseValue;
            } else {
                reportedCase = null;
            }
            List problems = ReportSupport.includedKeys;
            Object discordValue = map.get("discord");
            String discord = ReportSupport.sanitizeContact(discordValue instanceof String ? (String) discordValue : null);
            Object problemValue = map.get("problem");
            String problem = ReportSupport.sanitizeDescription(problemValue instanceof String ? (String) problemValue : null);
            // The echoed case id must equal the requested one and pass validation. The contact and
            // description must also survive sanitizing, so a report for another case is never
            // returned.
            if (Intrinsics.areEqual(reportedCase, caseId) && UrlCodecKt.isValidCaseId(reportedCase) && discord != null && problem != null) {
                request = new HubSupportRequest(reportedCase, discord, problem);
            }
        }
        return request;
    }

    /**
     * Downloads at most 4194304 bytes (4 MiB). A 404 or an empty body returns null, so a non-null
     * result always has at least one byte.
     */
    public byte[] fetchThumbnail(HubEndpoint endpoint, String id) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        a9.g_2 idPattern = HubRecord.idPattern;
        if (!RecordJson.isValidId(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HubResponse response = get(endpoint, Concat.join("/records/", id, "/thumbnail"), 4194304);
        if (response.status == 404) {
            return null;
        }
        ensureSuccess(response);
        byte[] body = response.body;
        if (body.length == 0) {
            return null;
        }
        return body;
    }

    // Rotates the pose into the mapped axis frame: R' = P * R * P^T, with P the axis permutation matrix.
    public TrackingPose remapPose(TrackingPose pose) {
        Intrinsics.checkNotNullParameter(pose, "pose");
        // The position goes through the same permutation as remapVector.
        Vector3 position = remapVector(pose.position);
        Quaternion rotation = pose.orientation;
        Intrinsics.checkNotNullParameter(rotation, "quaternion");
        AxisMapping mapping = (AxisMapping) this.value;
        MappedAxis xAxis = mapping.x;
        double[][] axes = new double[3][];
        double[] row0 = new double[3];
        // Row i of P holds a single 1 at the ordinal of the source axis chosen for output axis i.
        // If mapping.x uses ordinal 2, row0 is {0,0,1}.
        int ordinal = xAxis.axis.ordinal();
        double one = 1;
        row0[ordinal] = one;
        axes[0] = row0;
        MappedAxis yAxis = mapping.y;
        double[] row1 = new double[3];
        row1[yAxis.axis.ordinal()] = one;
        axes[1] = row1;
        MappedAxis zAxis = mapping.z;
        double[] row2 = new double[3];
        row2[zAxis.axis.ordinal()] = one;
        axes[2] = row2;
        // Normalizing first keeps the rotation matrix orthonormal even when the input quaternion
        // has drifted from unit length.
        Quaternion unit = rotation.normalized();
        double two = 2;
        double y = unit.y;
        double yy = y * y;
        double z = unit.z;
        double zz = z * z;
        double x = unit.x;
        double xy = x * y;
        double w = unit.w;
        double zw = z * w;
        double xz = x * z;
        double yw = y * w;
        double[][] matrix = new double[3][];
        // Unit quaternion to rotation matrix. The identity quaternion (0,0,0,1) gives the identity
        // matrix.
        matrix[0] = new double[]{one - (zz + yy) * two, (xy - zw) * two, (yw + xz) * two};
        double xx = x * x;
        double yz = y * z;
        double xw = x * w;
        matrix[1] = new double[]{(zw + xy) * two, one - (zz + xx) * two, (yz - xw) * two};
        matrix[2] = new double[]{(xz - yw) * two, (xw + yz) * two, one - (yy + xx) * two};
        double[][] rotated = multiply(axes, matrix);
        double[][] transposed = new double[3][];
        // P is a permutation matrix, so its transpose is also its inverse.
        for (int row = 0; row < 3; row++) {
            double[] transposedRow = new double[3];
            for (int column = 0; column < 3; column++) {
                transposedRow[column] = axes[column][row];
            }
            transposed[row] = transposedRow;
        }
        double[][] m = multiply(rotated, transposed);
        double m00 = m[0][0];
        double m11 = m[1][1];
        double m22 = m[2][2];
        // Converts the matrix back to a quaternion and picks the branch that keeps the divisor s
        // large: positive trace first, otherwise the largest diagonal entry. For the identity,
        // trace is 3 and s = sqrt(4) * 2 = 4, giving w = 1 and x = y = z = 0.
        double trace = m00 + m11 + m22;
        Quaternion result;
        if (trace > 0.0) {
            double s = Math.sqrt(trace + 1.0) * two;
            result = new Quaternion((m[2][1] - m[1][2]) / s, (m[0][2] - m[2][0]) / s,
                    (m[1][0] - m[0][1]) / s, s * 0.25);
        } else if (m00 > m11 && m00 > m22) {
            double s = Math.sqrt(one + m00 - m11 - m22) * two;
            result = new Quaternion(s * 0.25, (m[0][1] + m[1][0]) / s,
                    (m[0][2] + m[2][0]) / s, (m[2][1] - m[1][2]) / s);
        } else if (m11 > m22) {
            double s = Math.sqrt(one + m11 - m00 - m22) * two;
            result = new Quaternion((m[0][1] + m[1][0]) / s, s * 0.25,
                    (m[1][2] + m[2][1]) / s, (m[0][2] - m[2][0]) / s);
        } else {
            double s = Math.sqrt(one + m22 - m00 - m11) * two;
            result = new Quaternion((m[0][2] + m[2][0]) / s, (m[1][2] + m[2][1]) / s,
                    s * 0.25, (m[1][0] - m[0][1]) / s);
        }
        // The result is normalized again to absorb rounding from the matrix round trip.
        return TrackingPose.copy(pose, position, result.normalized(), 0L, null, 28);
    }

    /**
     * Output component i is the source component at the ordinal chosen for axis i, found with one
     * dot product per row. With x mapped to ordinal 1, y to 0 and z to 2, (1,2,3) becomes (2,1,3).
     */
    public Vector3 remapVector(Vector3 vector) {
        Intrinsics.checkNotNullParameter(vector, "vector");
        double[] components = {vector.x, vector.y, vector.z};
        AxisMapping mapping = (AxisMapping) this.value;
        MappedAxis xAxis = mapping.x;
        double[][] axes = new double[3][];
        double[] row0 = new double[3];
        int ordinal = xAxis.axis.ordinal();
        double one = 1;
        row0[ordinal] = one;
        axes[0] = row0;
        MappedAxis yAxis = mapping.y;
        double[] row1 = new double[3];
        row1[yAxis.axis.ordinal()] = one;
        axes[1] = row1;
        MappedAxis zAxis = mapping.z;
        double[] row2 = new double[3];
        row2[zAxis.axis.ordinal()] = one;
        axes[2] = row2;
        return new Vector3(dot(axes[0], components), dot(axes[1], components), dot(axes[2], components));
    }

    /**
     * Applies straight to the host's current transform, so it composes with earlier scale, rotate
     * and inset calls.
     */
    public void translate(float dx, float dy) {
        ((DrawHost) this.value).getTransform().translate(dx, dy);
    }

    /**
     * Closing a submenu first closes its whole root menu. The event is then forwarded to the
     * presenter's callback when one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((MenuPresenter) this.value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Maps the input synchronously with the held Mapper and wraps the result as a future.
     */
    @Override
    public ListenableFuture apply(Object input) {
        return FutureWrappers.wrap(((Mapper) this.value).map(input));
    }

    /**
     * Kind 3 holds a FutureChain, and every other kind is treated as a ListFuture. A second attach
     * is rejected by the state check because completer is already set. The returned label names
     * the chain itself, or this adapter for a ListFuture.
     */
    @Override
    public Object attach(Completer completer) {
        switch (this.kind) {
            case 3:
                {
                    FutureChain chain = (FutureChain) this.value;
                    Preconditions.checkState("The result can only set once!", chain.completer == null);
                    chain.completer = completer;
                    return "FutureChain[" + chain + "]";
                }
            default:
                {
                    ListFuture future = (ListFuture) this.value;
                    Preconditions.checkState("The result can only set once!", future.completer == null);
                    future.completer = completer;
                    return "ListFuture[" + this + "]";
                }
        }
    }

    /**
     * Clears pending hover tasks, finds the shown menu that owns the hovered item, and posts a
     * task 200 ms later using that menu as the token. The task gets the next shown menu, or null
     * when the hovered menu is the last. A menu that is not shown is ignored.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) this.value;
        Handler handler = popup.handler;
        ShownMenu noMenu = null;
        // A null token removes every pending callback and message on the handler.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu) shownMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        ShownMenu nextMenu = index < shownMenus.size() ? (ShownMenu) shownMenus.get(index) : noMenu;
        handler.postAtTime(new com.google.ar.core.g_2(this, nextMenu, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * A null menu returns false. Otherwise the cast requires a SubMenuModel, and getClass throws
     * if its item is null. The answer comes from the presenter's callback, or is false when there
     * is none.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuPresenter presenter = (MenuPresenter) this.value;
        if (menu == null) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Drops only the task that onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Maps the profile install code to its constant name. Codes 6, 7 and 8 are logged as errors,
     * with data cast to Throwable. Unlisted codes such as 9 get an empty message. Every code is
     * then set on the receiver.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Adds no extra data for any virtual view.
     */
    public void addExtraData(int virtualViewId, NodeInfo info, String key, Bundle arguments) {
    }

    /**
     * Sends a POST with no body, so no content type is set. The case, contact and description are
     * URL-encoded in the query, and only the case id is validated. Returns true only for a 200
     * reply whose JSON object has claimed equal to boolean true. The string "true", a parse error
     * or any other status gives false.
     */
    public boolean submitHubReport(HubEndpoint endpoint, String caseId, String discord, String problem) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        if (!UrlCodecKt.isValidCaseId(caseId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String encodedCase = UrlCodecKt.encode(caseId);
        String encodedDiscord = UrlCodecKt.encode(discord);
        String encodedProblem = UrlCodecKt.encode(problem);
        // The query lists case, then discord, then problem, each value already encoded.
        String path = "/support/hub-report?" + StringBuilderUtil.build("case=", encodedCase, "&discord=", encodedDiscord, "&problem=").append(encodedProblem).toString();
        Map map = null;
        HubResponse response = send(endpoint, "POST", path, null);
        int status = response.status;
        boolean claimed = false;
        if (status != 200) {
            return false;
        }
        Serializable parsed;
        try {
            String body = response.bodyText();
            JsonReader reader = new JsonReader(body);
            parsed = reader.readValue();
            reader.skipWhitespace();
            if (!reader.isAtEnd()) {
                throw new IllegalArgumentException("Trailing JSON content at " + reader.position);
            }
        } catch (Throwable e) {
            parsed = Results.failure(e);
        }
        if (parsed instanceof Failure) {
            parsed = null;
        }
        if (parsed instanceof Map) {
            map = (Map) parsed;
        }
        return map != null ? Intrinsics.areEqual(map.get("claimed"), Boolean.TRUE) : claimed;
    }

    /**
     * No virtual node info is provided, so every id gives null.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * getClass serves only as a null check: it throws when value is null and otherwise has no
     * effect.
     */
    public void requireOwner() {
        ((StateOwner) this.value).getClass();
    }

    /**
     * 200 and 204 count as deleted and 404 counts as already gone, so deleting twice does not
     * throw. Any other status throws, including 201, which ensureSuccess would accept.
     */
    public void deleteRecord(HubEndpoint endpoint, String id) throws HttpStatusException {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(id, "id");
        a9.g_2 idPattern = HubRecord.idPattern;
        if (!RecordJson.isValidId(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HubResponse response = send(endpoint, "DELETE", "/records/".concat(id), null);
        int status = response.status;
        if (status != 200 && status != 204) {
            if (status != 404) {
                throw statusError(response);
            }
            return;
        }
    }

    /**
     * Reports no focused virtual node for any focus type.
     */
    public NodeInfo findFocusedNode(int focusType) {
        return null;
    }

    /**
     * GET counterpart of send, with no body or content type. maxBytes goes straight to the client:
     * callers pass 16384 for reports, 2097152 for metadata and lists, and 4194304 for thumbnails.
     */
    public HubResponse get(HubEndpoint endpoint, String path, int maxBytes) {
        return HubHttpClient.request((HubHttpClient) this.value, endpoint.host, endpoint.port, "GET", path, null, null, maxBytes,
                RequestSigner.sign(endpoint, "GET", path), 48);
    }

    /**
     * Asks the input method service to hide the soft keyboard for the held view's window. A null
     * view does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Shrinks the drawing size by the given insets and moves the origin to the inset corner.
    public void inset(float left, float top, float right, float bottom) {
        DrawHost host = (DrawHost) this.value;
        CanvasTransform transform = host.getTransform();
        // The size packs the width in the high 32 bits and the height in the low 32 bits. For
        // example, 100x50 inset by 10 on every side becomes 80x30.
        float width = Float.intBitsToFloat((int) (host.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (host.getSize() & 0xffffffffL)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // A negative result, such as a 10-wide area inset by 6 on each side (giving -2), goes to
        // Requirements.fail before the size is stored.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            Requirements.fail("Width and height must be greater than or equal to zero");
        }
        host.setSize(size);
        // Translating by the left and top insets puts the new origin at the inset corner.
        transform.translate(left, top);
    }

    /**
     * Fetches the whole library with a 2 MiB limit. Any non-2xx status throws, including 404.
     */
    public HubRecordLibrary listRecords(HubEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        HubResponse response = get(endpoint, "/records", 2097152);
        ensureSuccess(response);
        return LibraryParser.parse(response.bodyText());
    }

    /**
     * Reads one record's metadata. A 404 returns null, while other non-2xx statuses or trailing
     * JSON throw.
     */
    public HubRecord fetchRecord(HubEndpoint endpoint, String id) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(id, "id");
        a9.g_2 idPattern = HubRecord.idPattern;
        if (!RecordJson.isValidId(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        HubResponse response = get(endpoint, Concat.join("/records/", id, "/metadata"), 2097152);
        if (response.status == 404) {
            return null;
        }
        ensureSuccess(response);
        String body = response.bodyText();
        JsonReader reader = new JsonReader(body);
        Serializable parsed = reader.readValue();
        reader.skipWhitespace();
        if (!reader.isAtEnd()) {
            throw new IllegalArgumentException(Concat.withInt("Trailing JSON content at ", reader.position));
        }
        return RecordJson.parseRecord(parsed);
    }

    /**
     * Sends a GET over a raw socket and returns the socket, still open, inside a
     * SocketInputStream. A negative offset is rejected before connecting. A positive offset adds a
     * Range header and requires 206, while offset 0 requires 200. For example, offset 1000 sends
     * "Range: bytes=1000-".
     */
    public SocketInputStream openRecordStream(HubEndpoint endpoint, HubRecord record, long offset) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            Intrinsics.checkNotNullParameter(record, "record");
            a9.g_2 idPattern = HubRecord.idPattern;
            String id = record.id;
            if (!RecordJson.isValidId(id)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String path = "/records/".concat(id);
            HubHttpClient client = (HubHttpClient) this.value;
            String host = endpoint.host;
            int port = endpoint.port;
            SignedHeaders headers = RequestSigner.sign(endpoint, "GET", path);
            Intrinsics.checkNotNullParameter(host, "host");
            if (offset < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Socket socket = client.openSocket(host, port, headers);
            Exception failure;
            try {
                String extraHeaders = HubHttpClient.headerLines(headers) + (offset > 0L ? "Range: bytes=" + offset + "-\r\n" : "");
                HubHttpClient.writeRequest(socket, host, port, "GET", path, null, null, extraHeaders);
                // A 262144-byte buffer wraps the socket input. The head is read from this same
                // buffer, so body bytes already buffered stay available to the returned stream.
                BufferedInputStream stream = new BufferedInputStream(socket.getInputStream(), 262144);
                HttpHead head = WireFormat.readHead(stream);
                int status = head.status;
                if (status != (offset > 0L ? 206 : 200)) {
                    throw new HttpStatusException("The PC answered " + status + " for this record.", status);
                }
                String contentLength;
                return new SocketInputStream(socket, stream,
                        (contentLength = (String) head.headers.get("content-length")) != null ? TextParsing.parseLongOrNull(contentLength) : null);
            } catch (Exception e) {
                // On any failure after connecting, the socket is closed, a close error is
                // swallowed, and the first exception is rethrown.
                failure = e;
            }
            try {
                socket.close();
            } catch (Throwable closeError) {
                Results.failure(closeError);
            }
            throw failure;
        } catch (Throwable thrown) {
            // Errors from validation or I/O are rethrown unchanged, as in ensureSuccess.
            throw sneakyThrow(thrown);
        }
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Rotates about the packed pivot the same way scale does: translate to the pivot, rotate,
     * translate back. Rotating 90 degrees about (10, 10) leaves that point fixed.
     */
    public void rotate(float degrees, long pivot) {
        CanvasTransform transform = ((DrawHost) this.value).getTransform();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        transform.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Runs block in a nested snapshot whose read observer records the state reads for channel,
     * bracketed by begin and end on the manager. When a single-channel manager meets a different
     * channel, it is first promoted to a multi-channel manager that carries over its
     * subscriptions.
     */
    public Object runAndWatch(WatchChannel channel, Function0 block) {
        if ((ObservationManager) this.value == null) {
            StateErrors.fail("Called runAndWatch on a manager that has been disposed of");
        }
        ObservationManager manager = (ObservationManager) this.value;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            ChannelSource current = single.channel;
            // Promotion happens only when a channel is already tracked and the new one differs. A
            // first or repeated channel keeps the single manager.
            if (current != null && !current.equals(channel)) {
                MultiChannelManager multi = new MultiChannelManager();
                ChannelSource existing = single.channel;
                if (existing == null) {
                    StateErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ScatterSet subscribers = single.subscribers;
                ArrayList subscriptions = multi.subscriptions;
                // A null set means the lone subscriber sits in its own field, so exactly one
                // subscription is carried over.
                if (subscribers == null) {
                    Object subscriber = single.subscriber;
                    Intrinsics.checkNotNull(subscriber);
                    subscriptions.add(new Subscription(subscriber, existing));
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    int lastGroup = metadata.length - 2;
                    // Walk the metadata groups of the set, eight slots per word; a byte below 0x80 marks a used slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word is skipped only when all eight of its slots are marked empty.
                            // The right-hand constant is 0x8080808080808080 read as a signed long.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last, after which the walk stops.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object subscriber = elements[(group << 3) + slot];
                                        subscriptions.add(new Subscription(subscriber, existing));
                                    }
                                    // Shifts the next slot's metadata byte into the low bits.
                                    word >>= 8;
                                }
                                if (slots != 8) {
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
                // The multi manager is activated before the single one is disposed. value is
                // switched last, so the rest of this call uses the promoted manager.
                multi.activate();
                single.dispose();
                this.value = multi;
            }
        }
        ObservationManager active = (ObservationManager) this.value;
        Intrinsics.checkNotNull(active);
        Function1 observer = active.observerFor(channel);
        // The snapshot is nested from the global one so that reads inside block reach observer. It
        // is disposed in finally even if block throws, but end runs only after block returns
        // normally.
        Snapshot snapshot = SnapshotFactory.global().takeNestedSnapshot(observer);
        active.begin(channel);
        Object result;
        try {
            // makeCurrent returns the previously current snapshot, which finally restores so the
            // thread's snapshot is back in place after block.
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.end();
        return result;
    }

    /**
     * The erased generic cast lets a checked exception pass without a throws clause, and the
     * original throwable is rethrown as it is. The return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
