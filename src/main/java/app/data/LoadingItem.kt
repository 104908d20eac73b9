package app.data

/**
 * The progress row at the end of a list still loading.
 */
class LoadingItem : ListItem
