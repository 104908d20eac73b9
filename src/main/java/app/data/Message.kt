package app.data

/**
 * A chat message shown in the chat list.
 */
abstract class Message : ListItem
