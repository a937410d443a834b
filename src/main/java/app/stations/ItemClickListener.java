package app.stations;

/**
 * What StationAdapter holds to react to a tapped row; MainActivity.DetailLauncher is the one kind.
 */
public interface ItemClickListener {
}
