/*
 * Abstract HexCodec subtype used as the argument class for show-on-screen actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class ShowOnScreenActionArgument extends HexCodec {
}
