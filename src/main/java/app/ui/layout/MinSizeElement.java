/*
 * Modifier element that builds a MinSizeNode from its SizeInfo. On update, it resolves that
 * SizeInfo against the node's layout direction, gives the result to the node together with the
 * current font resolver, records it in the node's MinSizeState, and then invalidates layout.
 * Equality and hashing use only sizeInfo, so elements with equal SizeInfo compare equal and
 * produce the same hash.
 */
package app.ui.layout;

import app.compose.node.ContextUtils;
import app.compose.node.ModifierNodeElement;
import app.compose.scope.ScopeState;
import app.intrinsics.KotlinIntrinsics;
import app.log.Logger;
import errors.SessionStateException;
import app.ui.modifier.ModifierNode;
import app.ui.unit.LayoutDirection;
import text.font.FontResolver;
import text.style.SizeInfo;
import text.style.TextStyles;

/**
 * ModifierNodeElement que crea el MinSizeNode y, al actualizarse, le pasa
 * el estilo resuelto con la dirección del layout y el resolvedor de fuentes.
 */
final class MinSizeElement extends ModifierNodeElement {
    public final SizeInfo sizeInfo;

    @Override
    public final ModifierNode create() {
        return new MinSizeNode(sizeInfo);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        MinSizeNode minSizeNode = (MinSizeNode) modifierNode;
        LayoutDirection layoutDirection = ContextUtils.requireLayoutNode(minSizeNode).layoutDirection;
        SizeInfo resolvedSizeInfo = TextStyles.resolve(sizeInfo, layoutDirection);
        // The font resolver comes from the composition local at update time and is not stored in
        // the element.
        minSizeNode.setValues(resolvedSizeInfo, (FontResolver) ContextUtils.currentValueOf(minSizeNode, ScopeState.fontResolverLocal));
        MinSizeState minSizeState = minSizeNode.minSizeState;
        // setValues has already run before this check; a node without a MinSizeState makes update
        // log an error and throw.
        if (minSizeState == null) {
            Logger.error("Min size state is not set.");
            throw new SessionStateException();
        }
        // Mask 23 is 1+2+4+16, so bits 1 and 2 keep the stored layout direction and density, while
        // bit 8 is clear and resolvedSizeInfo replaces the stored size info.
        MinSizeState.update(minSizeState, null, null, resolvedSizeInfo, 23);
        // Layout is invalidated on every update, even when MinSizeState.update found nothing
        // different.
        ContextUtils.invalidateLayout(minSizeNode);
    }

    @Override
    public final int hashCode() {
        return sizeInfo.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinSizeElement)) {
            return false;
        }
        SizeInfo otherSizeInfo = ((MinSizeElement) other).sizeInfo;
        return KotlinIntrinsics.areEqual(this.sizeInfo, otherSizeInfo);
    }

    public MinSizeElement(SizeInfo sizeInfo) {
        this.sizeInfo = sizeInfo;
    }
}
