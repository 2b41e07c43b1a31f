/*
 * Abstract HexCodec subtype used as the argument class for scroll actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class ScrollActionArgument extends HexCodec {
}
