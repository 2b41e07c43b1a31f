package app.update

/**
 * True for a character that may not stand unescaped in a URL: a control character, space, a
 * non-ASCII character, or one of " < > \ ^ ` { | }.
 */
internal fun Char.isUnsafeUrlChar(): Boolean = this <= ' ' || this >= '\u007f' || this in "\"<>\\^`{|}"
