// Stand-in for a library internal under the name that util/CommonUtils.kt implements; not run.
// factory.InstanceFactory stands for shaded Guava's MultimapBuilder map factory (createMap).
package factory;

public interface InstanceFactory {
    Object createMap();
}
