/*
 * Abstract HexCodec subtype used as the argument class for move-window actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class MoveWindowActionArgument extends HexCodec {
}
