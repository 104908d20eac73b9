/*
 * Exposes the app's component, typed only as Any.
 */
package app.component.contract

/** A holder of the app's singleton component. */
interface GeneratedComponentContract {
    val component: Any
}
