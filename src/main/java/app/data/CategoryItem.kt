package app.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A photo-tips row: title with a do and a don't picture.
 */
data class CategoryItem(@StringRes val title: Int, @DrawableRes val icon: Int, @DrawableRes val secondaryIcon: Int) : ListItem
