package app.adapters

import app.data.ChatItem
import app.ui.list.TitleItemDelegate

/** The "my collection" header row of my plants. */
class PlantAdapterDelegate : AdapterDelegate<ChatItem> by TitleItemDelegate()
