/*
 * Two states: Initialized has ordinal 0 and Updated ordinal 1.
 */
package app.identity2;

public enum UpdateState {
    Initialized,
    Updated
}
