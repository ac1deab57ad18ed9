// Stand-in for firebase-encoders-proto's annotation type used as a map key (only its class literal is
// used, by app/callbacks/MiscUtils.java); Firebase is not served here; not run.
package proto;

public @interface ProtoEncoder {
}
