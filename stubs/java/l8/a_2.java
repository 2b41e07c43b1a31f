package l8;

import java.util.List;

/** Stand-in under an R8 name for kotlin.enums.EnumEntries: the read-only list of an enum's constants. */
public interface a_2<E extends Enum<E>> extends List<E> {
}
