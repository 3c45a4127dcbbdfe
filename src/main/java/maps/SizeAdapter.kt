package maps

/**
 * The store finder's name for its map manager, `SizeAdapter(1, locationHelper, map)`: the same
 * class as app.core.MapManager (kind 1), which the info-window listener takes.
 */
typealias SizeAdapter = app.core.MapManager
