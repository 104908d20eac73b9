package app.data

import androidx.annotation.StringRes

/**
 * A list section title.
 */
data class HeaderItem(@StringRes val title: Int) : ListItem
