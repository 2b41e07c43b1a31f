/*
 * Exposes size, text style and paragraph lookups, some keyed by an s_2 snapshot.
 */
package app.compose.bridge;

import z3.s_2;

public interface TextLayoutSource {
    long measureSize(s_2 paragraphSnapshot);

    h3.c_2 getTextStyle(s_2 paragraphSnapshot);

    h3.c_2 getTextStyle();

    w1.c_2 getParagraph();
}
