// Stand-in for a library internal (R8 name) that the mixed file app/callbacks/CallbackDispatcher2.kt names; only the members it calls; not run.
// u.s0_2 stands for a CameraX lambda holder returning its captured value q.
package u;

public class s0_2 {
    public Object q;
}
