// Stand-in for a library internal under the name that app/model/ModelSpec.java uses; not run.
// app.model.kind.ModelKind stands for ML Kit common's ModelType enum (only its class literal is used).
package app.model.kind;

public enum ModelKind {
    UNKNOWN,
    BASE,
    AUTOML,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM
}
