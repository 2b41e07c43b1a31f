/*
 * Abstract HexCodec subtype used as the argument class for scroll-to-position actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class ScrollToPositionActionArgument extends HexCodec {
}
