/*
 * Abstract HexCodec subtype used as the argument class for set-progress actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class SetProgressActionArgument extends HexCodec {
}
