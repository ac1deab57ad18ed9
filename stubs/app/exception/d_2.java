// Stand-in for an obfuscated library internal (R8 name) that app/components/ComponentFactory.java looks up
// in a component container; only the member it calls; not run.
// app.exception.d_2 stands for FirebaseApp (d = getPersistenceKey).
package app.exception;

public abstract class d_2 {
    public abstract String d();
}
