// Stand-in for an obfuscated library internal (R8 name) that app/encoding/LogEventWriter.java uses; not run.
// q4.g7_2 stands for the ML Kit firelog event-details builder (h = is the JSON form, f = a flag left
// unset).
package q4;

public final class g7_2 {
    public boolean h;
    public Boolean f;
}
