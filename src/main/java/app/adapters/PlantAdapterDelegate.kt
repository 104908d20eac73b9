package app.adapters

import app.data.ListItem
import app.ui.list.TitleItemDelegate

/** The "my collection" header row of my plants. */
class PlantAdapterDelegate : AdapterDelegate<ListItem> by TitleItemDelegate()
