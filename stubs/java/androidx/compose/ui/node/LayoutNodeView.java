/*
 * Lays out children as an Android FrameLayout with its own row and column pass, unlike Compose's
 * LayoutNode, which measures and places through its MeasurePolicy. Here a policy only sets
 * orientation, spacing, arrangement and alignment through configure, and each modifier chain
 * becomes view layout params, padding, background, outline, click listener and layout listener.
 */
package androidx.compose.ui.node;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.compose.ui.node.LayoutNode as a View: the node that ComposeUiNode's factory (b4.f_2.b)
 * creates for Layout/Box/Row/Column. A plain renderer, not Compose measuring.
 *
 * The measure policy setter (b4.f_2.e) calls policy.configure(this) when the policy is a z3.m0_2; a policy stand-in
 * overrides that default method and calls setArrangement(COLUMN|ROW|BOX, spacingDp, arrangement, alignment):
 * COLUMN lays children out top to bottom, ROW start to end (both with weights, spacing and cross alignment),
 * BOX stacks them (FrameLayout) at the alignment. The modifier setter (b4.f_2.c) calls applyModifier(this, m),
 * which leaf stand-ins (TextView for Text, ImageView for Image ...) call for their own views too.
 */
public class LayoutNodeView extends FrameLayout {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;

    /** Main-axis arrangements (Arrangement.Top/Start, Bottom/End, Center, SpaceBetween, SpaceAround, SpaceEvenly). */
    public static final int ARRANGE_START = 0;
    public static final int ARRANGE_END = 1;
    public static final int ARRANGE_CENTER = 2;
    public static final int ARRANGE_SPACE_BETWEEN = 3;
    public static final int ARRANGE_SPACE_AROUND = 4;
    public static final int ARRANGE_SPACE_EVENLY = 5;

    private static final Map<View, ModifierState> APPLIED = new WeakHashMap<>();
    private static final Map<View, int[]> ORIGINAL_PADDING = new WeakHashMap<>();

    public int orientation = BOX;
    public int spacingPx;
    public int arrangement = ARRANGE_START;
    /** Column: horizontal gravity of children; Row: vertical; Box: the content alignment (Gravity). */
    public int alignment = Gravity.TOP | Gravity.START;
    public Object measurePolicy;
    public Modifier modifier = b3.o_2.a;
    public Object localMap;
    public int compositeKeyHash;

    private static volatile Context hostContext;

    /** Set by the host (ComposeView) before it composes: the context the node factories give their views. */
    public static void setHostContext(Context context) {
        hostContext = context;
    }

    /** The context for new node and leaf views: the host's, else the application's. */
    public static Context hostContext() {
        Context context = hostContext;
        if (context != null) {
            return context;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host context for the layout node views", e);
        }
    }

    public LayoutNodeView() {
        this(hostContext());
    }

    public LayoutNodeView(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    // ---- setters used by ComposeUiNode's Set* functions ----

    public void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
        if (policy instanceof z3.m0_2) {
            ((z3.m0_2) policy).configure(this);
        } else {
            // A policy that cannot configure this view gives a top-start Box, unlike Compose,
            // where a custom MeasurePolicy measures and places the children itself.
            setArrangement(BOX, 0, ARRANGE_START, Gravity.TOP | Gravity.START);
        }
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? b3.o_2.a : modifier;
        applyModifier(this, this.modifier);
    }

    /**
     * How the children are laid out: orientation BOX/COLUMN/ROW, spacing between children (dp), main-axis
     * arrangement (ARRANGE_*) and alignment (an alignment object of b3 or a Gravity int; cross axis for
     * Column/Row, content alignment for Box).
     */
    public void setArrangement(int orientation, float spacingDp, int arrangement, Object alignment) {
        this.orientation = orientation;
        this.spacingPx = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        this.arrangement = arrangement;
        int gravity = gravityOf(alignment);
        this.alignment = gravity == -1 ? Gravity.TOP | Gravity.START : gravity;
        requestLayout();
    }

    /** The android.view.Gravity of an alignment stand-in (b3 alignments), a Gravity Integer, or -1. */
    public static int gravityOf(Object alignment) {
        if (alignment instanceof Integer) {
            return (Integer) alignment;
        }
        if (alignment instanceof androidx.compose.ui.Alignment) {
            return ((androidx.compose.ui.Alignment) alignment).getGravity();
        }
        if (alignment instanceof androidx.compose.ui.Alignment.Horizontal) {
            return ((androidx.compose.ui.Alignment.Horizontal) alignment).getGravity();
        }
        if (alignment instanceof androidx.compose.ui.Alignment.Vertical) {
            return ((androidx.compose.ui.Alignment.Vertical) alignment).getGravity();
        }
        return -1;
    }

    // ---- modifiers ----

    /** Applies a modifier chain to any view (layout node or leaf): size, padding, background, click, label ... */
    public static void applyModifier(View view, Modifier modifier) {
        ModifierState state = new ModifierState(view);
        if (modifier != null) {
            modifier.foldIn(null, (acc, element) -> {
                if (element instanceof ModifierElement) {
                    ((ModifierElement) element).apply(view, state);
                }
                return null;
            });
        }
        ModifierState previous = APPLIED.put(view, state);
        commit(view, state, previous);
    }

    /** The modifier state last applied to a view, or null. */
    public static ModifierState stateOf(View view) {
        return APPLIED.get(view);
    }

    private static void commit(View view, ModifierState s, ModifierState previous) {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        ViewGroup.LayoutParams params;
        if (old instanceof LayoutParams) {
            params = old;
        } else if (old == null || view.getParent() == null || view.getParent() instanceof FrameLayout) {
            params = old == null ? new LayoutParams(s.width, s.height) : new LayoutParams(old);
        } else {
            params = old;
        }
        params.width = s.width;
        params.height = s.height;
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            margins.setMargins(s.marginStart, s.marginTop, s.marginEnd, s.marginBottom);
            margins.setMarginStart(s.marginStart);
            margins.setMarginEnd(s.marginEnd);
        }
        if (params instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) params;
            lp.weight = s.weight;
            lp.fill = s.weightFill;
            lp.align = s.gravity;
            lp.gravity = s.gravity;
            lp.maxWidth = s.maxWidth;
            lp.maxHeight = s.maxHeight;
        }
        view.setLayoutParams(params);

        if (s.paddingSet || (previous != null && previous.paddingSet)) {
            int[] original = ORIGINAL_PADDING.get(view);
            if (original == null) {
                original = new int[]{view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom()};
                ORIGINAL_PADDING.put(view, original);
            }
            view.setPaddingRelative(original[0] + s.paddingStart, original[1] + s.paddingTop,
                    original[2] + s.paddingEnd, original[3] + s.paddingBottom);
        }
        view.setMinimumWidth(s.minWidth);
        view.setMinimumHeight(s.minHeight);

        Drawable background = s.background();
        if (background != null || (previous != null && !previous.backgrounds.isEmpty())) {
            view.setBackground(background);
        }
        if (s.clipShape != null) {
            final float radius = s.cornerRadiusPx(s.clipShape);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), Math.min(radius, Math.min(v.getWidth(), v.getHeight()) / 2.0f));
                }
            });
            view.setClipToOutline(true);
        } else if (previous != null && previous.clipShape != null) {
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        }

        if (s.onClick != null) {
            final kotlin.jvm.functions.Function0<?> onClick = s.onClick;
            final boolean enabled = s.clickEnabled;
            view.setOnClickListener(v -> {
                if (enabled) {
                    onClick.invoke();
                }
            });
            view.setClickable(enabled);
        } else if (previous != null && previous.onClick != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (s.label != null || (previous != null && previous.label != null)) {
            view.setContentDescription(s.label);
        }
        view.setAlpha(s.alpha);
        view.setVisibility(s.hidden ? View.INVISIBLE : View.VISIBLE);
        view.setTranslationX(s.translationX);
        view.setTranslationY(s.translationY);

        if (!s.layoutCallbacks.isEmpty() && (previous == null || previous.layoutCallbacks.isEmpty())) {
            view.addOnLayoutChangeListener(LAYOUT_LISTENER);
        }
        view.requestLayout();
    }

    /**
     * Runs only when Android lays this view out and reports it through onLayoutChange. Compose
     * calls onGloballyPositioned whenever the node's position on screen may have changed,
     * including when only an ancestor moves. onSizeChanged gets the width in the high 32 bits and
     * the height in the low 32 bits: 300 by 120 gives (300L << 32) | 120.
     */
    private static final View.OnLayoutChangeListener LAYOUT_LISTENER = (v, l, t, r, b, ol, ot, or, ob) -> {
        ModifierState state = APPLIED.get(v);
        if (state == null) {
            return;
        }
        boolean resized = (r - l) != (or - ol) || (b - t) != (ob - ot);
        for (ModifierElement.LayoutCallback callback : new ArrayList<>(state.layoutCallbacks)) {
            if (callback.a != null) {
                callback.a.invoke(new z3.s_2(v));
            }
            if (callback.b != null && resized) {
                callback.b.invoke(((long) (r - l) << 32) | ((b - t) & 0xffffffffL));
            }
        }
    };

    // ---- layout params ----

    /** The layout params of a node's child: weight and alignment besides FrameLayout's. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public float weight;
        public boolean fill = true;
        /** The child's own Gravity (align modifier), or -1. */
        public int align = -1;
        public int maxWidth = Integer.MAX_VALUE;
        public int maxHeight = Integer.MAX_VALUE;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams other = (LayoutParams) source;
                weight = other.weight;
                fill = other.fill;
                align = other.align;
                maxWidth = other.maxWidth;
                maxHeight = other.maxHeight;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private static LayoutParams lp(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p instanceof LayoutParams) {
            return (LayoutParams) p;
        }
        LayoutParams converted = new LayoutParams(p == null ? new ViewGroup.LayoutParams(-2, -2) : p);
        child.setLayoutParams(converted);
        return converted;
    }

    // ---- measuring and layout ----

    private boolean measuringScrolled;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // verticalScroll/horizontalScroll (and lazy lists): the content is measured unbounded along the scroll axis
        // and the node keeps the incoming size.
        int scrollAxis = androidx.compose.foundation.ScrollElement.axisOf(this);
        if (scrollAxis != 0 && !measuringScrolled) {
            int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measuringScrolled = true;
            try {
                onMeasure(scrollAxis == 2 ? unbounded : widthSpec, scrollAxis == 1 ? unbounded : heightSpec);
            } finally {
                measuringScrolled = false;
            }
            setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), resolveSize(getMeasuredHeight(), heightSpec));
            return;
        }
        if (orientation == BOX) {
            for (int i = 0; i < getChildCount(); i++) {
                LayoutParams p = lp(getChildAt(i));
                p.gravity = p.align != -1 ? p.align : alignment;
            }
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        boolean vertical = orientation == COLUMN;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainAvail = MeasureSpec.getSize(mainSpec) - mainPad;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);

        List<View> children = visibleChildren();
        int used = spacingPx * Math.max(0, children.size() - 1);
        float totalWeight = 0;
        int crossMax = 0;
        List<View> weighted = new ArrayList<>();
        for (View child : children) {
            LayoutParams p = lp(child);
            int mainSize = vertical ? p.height : p.width;
            // A child whose main size is MATCH_PARENT (fillMaxWidth in a Row, fillMaxHeight in a
            // Column) gets weight 1 and shares the free space with weighted siblings. In Compose,
            // such a child takes all the main-axis space left when its turn comes in order, which
            // can leave nothing for later siblings.
            float weight = p.weight > 0 ? p.weight : (mainSize == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED ? 1 : 0);
            if (weight > 0 && mainMode != MeasureSpec.UNSPECIFIED) {
                totalWeight += weight;
                weighted.add(child);
                used += mainMargins(p, vertical);
                continue;
            }
            int remaining = Math.max(0, mainAvail - used - mainMargins(p, vertical));
            int childMain = mainMode == MeasureSpec.UNSPECIFIED
                    ? childSpec(mainSize == LayoutParams.MATCH_PARENT ? LayoutParams.WRAP_CONTENT : mainSize, MeasureSpec.UNSPECIFIED, 0, maxOf(p, vertical))
                    : childSpec(mainSize, MeasureSpec.AT_MOST, remaining, maxOf(p, vertical));
            measureChildAxes(child, p, vertical, childMain, crossMode, crossAvail);
            used += mainSizeOf(child, vertical) + mainMargins(p, vertical);
            crossMax = Math.max(crossMax, crossSizeOf(child, vertical) + crossMargins(p, vertical));
        }
        if (!weighted.isEmpty()) {
            int free = Math.max(0, mainAvail - used);
            for (View child : weighted) {
                LayoutParams p = lp(child);
                float weight = p.weight > 0 ? p.weight : 1;
                int share = Math.round(free * weight / totalWeight);
                // With fill false the share is only an upper bound (AT_MOST), as in Compose's
                // weight(fill = false).
                int childMain = MeasureSpec.makeMeasureSpec(share, p.fill || p.weight <= 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                measureChildAxes(child, p, vertical, childMain, crossMode, crossAvail);
                used += mainSizeOf(child, vertical);
                crossMax = Math.max(crossMax, crossSizeOf(child, vertical) + crossMargins(p, vertical));
            }
        }
        int crossSize = crossMode == MeasureSpec.EXACTLY ? crossAvail : crossMax;
        if (crossMode == MeasureSpec.AT_MOST) {
            crossSize = Math.min(crossSize, crossAvail);
        }
        // Children that fill the cross axis take the final cross size when it was not known before.
        if (crossMode != MeasureSpec.EXACTLY) {
            for (View child : children) {
                LayoutParams p = lp(child);
                if ((vertical ? p.width : p.height) == LayoutParams.MATCH_PARENT) {
                    int exact = MeasureSpec.makeMeasureSpec(Math.max(0, crossSize - crossMargins(p, vertical)), MeasureSpec.EXACTLY);
                    int main = MeasureSpec.makeMeasureSpec(mainSizeOf(child, vertical), MeasureSpec.EXACTLY);
                    if (vertical) {
                        child.measure(exact, main);
                    } else {
                        child.measure(main, exact);
                    }
                }
            }
        }
        int mainSize = used + mainPad;
        int totalCross = crossSize + crossPad;
        if (vertical) {
            setMeasuredDimension(resolveSize(Math.max(totalCross, getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(mainSize, getSuggestedMinimumHeight()), heightSpec));
        } else {
            setMeasuredDimension(resolveSize(Math.max(mainSize, getSuggestedMinimumWidth()), widthSpec),
                    resolveSize(Math.max(totalCross, getSuggestedMinimumHeight()), heightSpec));
        }
    }

    private List<View> visibleChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                children.add(child);
            }
        }
        return children;
    }

    private static int maxOf(LayoutParams p, boolean vertical) {
        return vertical ? p.maxHeight : p.maxWidth;
    }

    private static int childSpec(int size, int mode, int avail, int max) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            return max == Integer.MAX_VALUE ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        int limit = Math.min(avail, max);
        return MeasureSpec.makeMeasureSpec(Math.max(0, limit), size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private void measureChildAxes(View child, LayoutParams p, boolean vertical, int childMain, int crossMode, int crossAvail) {
        int crossSize = vertical ? p.width : p.height;
        int avail = Math.max(0, crossAvail - crossMargins(p, vertical));
        int childCross = childSpec(crossSize, crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST,
                avail, vertical ? p.maxWidth : p.maxHeight);
        if (vertical) {
            child.measure(childCross, childMain);
        } else {
            child.measure(childMain, childCross);
        }
    }

    private static int mainSizeOf(View child, boolean vertical) {
        return vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
    }

    private static int crossSizeOf(View child, boolean vertical) {
        return vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
    }

    private static int mainMargins(LayoutParams p, boolean vertical) {
        return vertical ? p.topMargin + p.bottomMargin : p.getMarginStart() + p.getMarginEnd();
    }

    private static int crossMargins(LayoutParams p, boolean vertical) {
        return vertical ? p.getMarginStart() + p.getMarginEnd() : p.topMargin + p.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (orientation == BOX) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        boolean vertical = orientation == COLUMN;
        List<View> children = visibleChildren();
        int mainStart = vertical ? getPaddingTop() : getPaddingLeft();
        int mainEnd = (vertical ? bottom - top - getPaddingBottom() : right - left - getPaddingRight());
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossEnd = vertical ? right - left - getPaddingRight() : bottom - top - getPaddingBottom();
        int content = 0;
        for (View child : children) {
            content += mainSizeOf(child, vertical) + mainMargins(lp(child), vertical);
        }
        int n = children.size();
        int free = Math.max(0, mainEnd - mainStart - content - spacingPx * Math.max(0, n - 1));
        float position = mainStart;
        float gap = spacingPx;
        switch (arrangement) {
            case ARRANGE_END:
                position += free;
                break;
            case ARRANGE_CENTER:
                position += free / 2.0f;
                break;
            case ARRANGE_SPACE_BETWEEN:
                gap += n > 1 ? free / (float) (n - 1) : 0;
                break;
            case ARRANGE_SPACE_AROUND:
                gap += n > 0 ? free / (float) n : 0;
                position += n > 0 ? free / (2.0f * n) : 0;
                break;
            case ARRANGE_SPACE_EVENLY:
                gap += free / (float) (n + 1);
                position += free / (float) (n + 1);
                break;
            default:
                break;
        }
        for (View child : children) {
            LayoutParams p = lp(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int gravity = p.align != -1 ? p.align : alignment;
            int crossSize = vertical ? w : h;
            int crossBefore = vertical ? p.getMarginStart() : p.topMargin;
            int crossAfter = vertical ? p.getMarginEnd() : p.bottomMargin;
            int axisGravity = vertical ? (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK)
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK);
            int cross;
            if (axisGravity == Gravity.CENTER_HORIZONTAL || axisGravity == Gravity.CENTER_VERTICAL) {
                cross = crossStart + crossBefore + (crossEnd - crossStart - crossBefore - crossAfter - crossSize) / 2;
            } else if (axisGravity == Gravity.RIGHT || axisGravity == Gravity.BOTTOM) {
                cross = crossEnd - crossAfter - crossSize;
            } else {
                cross = crossStart + crossBefore;
            }
            position += vertical ? p.topMargin : p.getMarginStart();
            int main = Math.round(position);
            if (vertical) {
                child.layout(cross, main, cross + w, main + h);
                position += h + p.bottomMargin + gap;
            } else {
                child.layout(main, cross, main + w, cross + h);
                position += w + p.getMarginEnd() + gap;
            }
        }
    }
}
