// Stand-in for a library internal under the name that app/encoding/HandlerRegistry.java implements; not run.
// config.Registry stands for Firebase encoders' EncoderConfig (query = registerEncoder).
package config;

import encoders.Encoder;

public interface Registry {
    Registry query(Class type, Encoder encoder);
}
