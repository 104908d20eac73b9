package app.data

/**
 * An item of the app's delegate-adapter lists.
 */
interface ListItem
