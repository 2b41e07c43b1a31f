package p2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in under an R8 name for androidx.compose.runtime.changelist.ChangeList: the recorded changes (a). */
public class a_2 {
    public final List<Object> a = new ArrayList<>();
}
