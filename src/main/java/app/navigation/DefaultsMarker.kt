/*
 * Declares a class whose constructor takes a nullable DefaultConstructorMarker and stores nothing.
 */
package app.navigation

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultsMarker(marker: DefaultConstructorMarker?)
