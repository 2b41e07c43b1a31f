/*
 * Abstract HexCodec subtype used as the argument class for page actions.
 */
package view.accessibility;

import app.math.HexCodec;

public abstract class PageActionArgument extends HexCodec {
}
