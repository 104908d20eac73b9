package app.data

/**
 * A row that shows its items as a nested horizontal list.
 */
data class PlantListItem(val items: List<ListItem>) : ListItem
