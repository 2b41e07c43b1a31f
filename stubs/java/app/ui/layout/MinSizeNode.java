package app.ui.layout;

/**
 * Stand-in under an invented name for the Modifier.Node of a min-lines/min-size text modifier: keeps the size info
 * and font resolver that setValues passes; minSizeState is the constrainer state, set once measuring has made one.
 */
public final class MinSizeNode extends app.ui.modifier.ModifierNode {
    public text.style.SizeInfo sizeInfo;
    public text.font.FontResolver fontResolver;
    public MinSizeState minSizeState;

    public MinSizeNode(text.style.SizeInfo sizeInfo) {
        this.sizeInfo = sizeInfo;
    }

    /** Stores the resolved size info and the font resolver. */
    public void setValues(text.style.SizeInfo sizeInfo, text.font.FontResolver fontResolver) {
        this.sizeInfo = sizeInfo;
        this.fontResolver = fontResolver;
    }
}
