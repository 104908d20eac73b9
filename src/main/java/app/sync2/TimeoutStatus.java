/*
 * A ResultState whose status is always ResultStatus.TIMEOUT, carrying no other data.
 */
package app.sync2;

public final class TimeoutStatus implements ResultState {
    public final ResultStatus status = ResultStatus.TIMEOUT;
}
