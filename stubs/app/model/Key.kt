// Stand-in for a model key, only as the type that app/sorting/SwitchComparator.kt passes on.
package app.model

class Key
