package app.nodes;

/** Stand-in under an invented name for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope's item lookup: children(index) are the item's measurables. */
public interface VehicleFollowState {
    java.util.List children(int index);
}
