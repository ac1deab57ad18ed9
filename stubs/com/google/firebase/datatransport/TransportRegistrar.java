// Stand-in for Firebase's TransportRegistrar (com.google.firebase:firebase-datatransport, not served
// here), with the R8 name of the static factory that app/components/ComponentFactory.java calls
// (a = the TransportFactory of a component container); not run.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(m6.c container) {
        throw null;
    }
}
