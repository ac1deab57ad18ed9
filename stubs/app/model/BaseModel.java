// Stand-in for a library internal under the name that app/model/LookupTable.java uses; not run.
// app.model.BaseModel stands for ML Kit common's BaseModel enum (only its class literal is used).
package app.model;

public enum BaseModel {
}
