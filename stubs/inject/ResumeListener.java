// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// Stands for a Firebase/GMS listener interface (no member is called).
package inject;

public interface ResumeListener {
}
