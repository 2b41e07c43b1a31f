package app.compose

/** A slot table's contents as plain arrays: the group count, the packed group fields and the slot values. */
internal class SlotData(
    @JvmField val groupsSize: Int,
    @JvmField val groups: LongArray,
    @JvmField val slots: Array<Any?>,
)
