/*
 * Top-level message holding a TrackerConfig and a ModelConfig. It uses the same q dispatch, the
 * same default instance registered in the static block, and presence bits set by its two static
 * setters.
 */
package app.config;

import java.util.Objects;

import p4.d2_2;
import p4.k3_2;
import p4.u3_2;

public final class RootConfig extends d2_2<RootConfig, RootConfigBuilder> implements k3_2 {
  private static final RootConfig DEFAULT_INSTANCE;

  private int bitField;
  private TrackerConfig trackerConfig;
  private ModelConfig modelConfig;

  public RootConfig() {
  }

  @Override
  public final Object q(final int method, final Object arg) {
    // Codes are shifted by one. Method 1 gives byte 1, 3 gives the descriptor with three slots, 4
    // a new RootConfig, 5 a builder and 6 the default. Method 2 and others give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        final Object[] objects = {"", "", ""};
        return new u3_2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new RootConfig();
      case 4:
        return new RootConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new RootConfig();
    d2_2.n(RootConfig.class, DEFAULT_INSTANCE);
  }

  public static RootConfigBuilder newBuilder() {
    return (RootConfigBuilder)DEFAULT_INSTANCE.i();
  }

  public static void setTrackerConfig(RootConfig instance, TrackerConfig value) {
    // Null throws before anything is written. Bit 1 marks trackerConfig and bit 2 marks
    // modelConfig, so the two bits are independent.
    Objects.requireNonNull(value);
    instance.trackerConfig = value;
    instance.bitField |= 1;
  }

  public static void setModelConfig(RootConfig instance, ModelConfig value) {
    Objects.requireNonNull(value);
    instance.modelConfig = value;
    instance.bitField |= 2;
  }

  public static RootConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
