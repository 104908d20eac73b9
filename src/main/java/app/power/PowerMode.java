/*
 * Two modes: LOW_POWER has ordinal 0 and HIGH_SPEED ordinal 1.
 */
package app.power;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
