/*
 * Lazily creates one shared instance on the first getInstance call, under the class lock.
 */
package app.encoding;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }

        return instance;
    }

}
