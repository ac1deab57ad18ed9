// Stand-in for an obfuscated library internal (R8 name) that app/components/ComponentFactory.java casts to
// and calls; only the members it calls; not run.
// m6.s_2 stands for Firebase components' RestrictedComponentContainer (a = get, h = getProvider,
// i = getProvider of a set).
package m6;

public abstract class s_2 implements c {
    public abstract <T> T a(Class<T> type);

    public abstract Object h(Class type);

    public abstract Object i(Class type);
}
