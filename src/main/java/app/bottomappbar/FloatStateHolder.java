/*
 * Mutable holder of six public float fields, extending a6.e_2 and marked Cloneable.
 */
package app.bottomappbar;

public final class FloatStateHolder extends a6.e_2 implements Cloneable {
  public float floatE;
  public float floatF;
  public float floatG;
  public float floatH;
  public float floatI;
  public float floatJ;
}
