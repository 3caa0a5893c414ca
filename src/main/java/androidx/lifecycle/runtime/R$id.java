/*
 * Holds one static integer identifier that other code reads by its field name.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
  public static int view_tree_lifecycle_owner = 0x7f0801c6;
}
