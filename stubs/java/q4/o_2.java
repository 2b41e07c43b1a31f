package q4;

import android.graphics.Typeface;

/** Stand-in under an R8 name for androidx.compose.ui.text.font.PlatformTypefaces: i is createNamed. */
public interface o_2 {
    Typeface i(m_2 name, k_2 fontWeight, int fontStyle);
}
