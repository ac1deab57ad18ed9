// Stand-in for a library internal under the name that the mixed file app/callbacks/CallbackDispatcher3.java uses; only the members it calls; not run.
// ProcessorConfig stands for CameraX's SessionProcessor session config.
package app.callbacks;

public class ProcessorConfig {
}
