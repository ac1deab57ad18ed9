// Stand-in for a library internal under the name that app/model/LookupTable.java uses; not run.
// app.provider.ProviderValue stands for the ML Kit component provider value that a LookupTable entry holds
// (no member used).
package app.provider;

public interface ProviderValue {
}
