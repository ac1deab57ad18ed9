/*
 * Settings takes a snapshot of a SettingsBuilder. Its constructor copies twelve builder fields
 * into final fields, casting each one to Integer, ScanMode, Boolean or HistoryPresenter.
 */
package app.encoding;

public final class Settings {
    public final Integer firstNumber;
    public final ScanMode scanMode;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Boolean fourthFlag;
    public final HistoryPresenter historyPresenter;
    public final Boolean fifthFlag;
    public final Boolean sixthFlag;
    public final Boolean seventhFlag;
    public final Boolean eighthFlag;
    public final Integer secondNumber;

    /**
     * Each builder value is cast. A value of the wrong type throws ClassCastException, while null
     * passes through unchanged because casting null succeeds. A null builder fails with
     * NullPointerException on the first read.
     */
    public Settings(SettingsBuilder builder) {
        this.firstNumber = (Integer) builder.firstNumber;
        this.scanMode = (ScanMode) builder.scanMode;
        this.firstFlag = (Boolean) builder.firstFlag;
        this.secondFlag = (Boolean) builder.secondFlag;
        this.thirdFlag = (Boolean) builder.thirdFlag;
        this.fourthFlag = (Boolean) builder.fourthFlag;
        this.historyPresenter = (HistoryPresenter) builder.historyPresenter;
        this.fifthFlag = (Boolean) builder.fifthFlag;
        this.sixthFlag = (Boolean) builder.sixthFlag;
        this.seventhFlag = (Boolean) builder.seventhFlag;
        this.eighthFlag = (Boolean) builder.eighthFlag;
        this.secondNumber = (Integer) builder.secondNumber;
    }
}
