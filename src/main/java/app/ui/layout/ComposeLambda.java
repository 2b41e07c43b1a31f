/*
 * Composable lambda object whose kind field, fixed by the constructor used, picks one of two
 * bodies when it is invoked with a Composer and an integer of changed flags. Kind 0 holds a
 * Modifier and a packed size. When the size is a specified value, it emits a box layout node sized
 * from that value and places the Indicator inside it. Otherwise it calls Indicator directly with
 * the modifier. Kind 1 holds a label string and passes it, together with the packed size, to
 * ValueLabel; both paths return the shared unit value.
 */
package app.ui.layout;

import app.camera.ui2.CameraScreenKt;
import app.compose.node.NodeFactories;
import app.compose.node.NodeFactory;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.Composer;
import app.core.UnitValue;
import app.functional.Function2;
import app.layout.measure.MeasurePolicy;
import app.ui.foundation.BoxLayouts;
import app.ui.foundation.SizeModifiers;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierResolver;
import app.ui.unit.PackedSize;

public final class ComposeLambda implements Function2 {
    /**
     * 0 selects the modifier and indicator body; every other value reaches the label body through
     * the default case.
     */
    public final int kind;
    public final long packedSize;
    /**
     * Holds a Modifier for kind 0 or a String label for kind 1, and invoke casts it according to
     * kind.
     */
    public final Object content;

    public ComposeLambda(long packedSize, Modifier modifier) {
        this.kind = 0;
        this.packedSize = packedSize;
        this.content = modifier;
    }

    public ComposeLambda(String normalizedLabel, long packedSize, int flags) {
        this.kind = 1;
        this.content = normalizedLabel;
        this.packedSize = packedSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                Modifier modifier2 = (Modifier) this.content;
                composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The low bits of the changed flags decide whether the body runs; when the
                // composer declines, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    long j = this.packedSize;
                    // valor empaquetado de tamaño no especificado
                    if (j != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944);
                        // Width and height are unpacked from the same long and applied to the
                        // modifier before it is resolved, so the sizing belongs to the enclosing
                        // box.
                        Modifier sizedModifier = SizeModifiers.sizeIn(modifier2, PackedSize.width(j), PackedSize.height(j), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.DEFAULT, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap map = composer.currentLocals();
                        Modifier resolvedModifier = ModifierResolver.resolve(sizedModifier, composer);
                        NodeFactory factory = NodeFactories.constructor;
                        // A node is created from the factory only while the composer is inserting;
                        // on later passes the existing node is reused, and the properties below
                        // are set in both cases.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setProperty(measurePolicy, composer, NodeFactories.setMeasurePolicy);
                        ComposeUtils.setProperty(map, composer, NodeFactories.setLocals);
                        ComposeUtils.setProperty(keyHash, composer, NodeFactories.setKeyHash);
                        ComposeUtils.applyDeferred(composer, NodeFactories.deferredUpdate);
                        ComposeUtils.setProperty(resolvedModifier, composer, NodeFactories.setModifier);
                        // The Indicator gets a null modifier here because the caller's modifier,
                        // with its size, is already on the surrounding box.
                        Verdict.Indicator(null, composer, 0, 1);
                        // The first end closes the node opened by startNode, and the second closes
                        // the replace group, mirroring the order of the starts.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // A different group key from the sized branch lets the composer tell the
                        // two layouts apart when the size switches between specified and
                        // unspecified.
                        composer.startReplaceGroup(-1243644858);
                        Verdict.Indicator(modifier2, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.value;
            default:
                String label = (String) this.content;
                composer = (Composer) obj;
                // The changed flags are built from the constant 1 instead of being read from the
                // second argument.
                int flags = ComposeUtils.changedFlags(1);
                CameraScreenKt.ValueLabel(label, this.packedSize, composer, flags);
                return UnitValue.value;
        }
    }
}
