/*
 * Abstract HexCodec subtype used as the argument class for set-selection actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class SetSelectionActionArgument extends HexCodec {
}
