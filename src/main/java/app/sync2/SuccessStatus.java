/*
 * A ResultState whose status is always ResultStatus.SUCCESS, carrying no other data.
 */
package app.sync2;

public final class SuccessStatus implements ResultState {
    public final ResultStatus status = ResultStatus.SUCCESS;
}
