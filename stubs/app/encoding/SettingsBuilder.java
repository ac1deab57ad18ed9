// Stand-in for a library internal under the name that app/encoding/Settings.java uses; only what it uses; not run.
// app.encoding.SettingsBuilder stands for the ML Kit telemetry builder that Settings is built from (the decompile named it after the unrelated app binding RatingDialogBinding).
package app.encoding;

public final class SettingsBuilder {
    public Object firstNumber;
    public Object scanMode;
    public Object firstFlag;
    public Object secondFlag;
    public Object thirdFlag;
    public Object fourthFlag;
    public Object historyPresenter;
    public Object fifthFlag;
    public Object sixthFlag;
    public Object seventhFlag;
    public Object eighthFlag;
    public Object secondNumber;
}
