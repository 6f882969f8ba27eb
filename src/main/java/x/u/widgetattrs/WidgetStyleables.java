/*
 * Holds single-entry attribute ID arrays; lightAttrs and tintAttrs hold the same ID.
 */
package x.u.widgetattrs;

public final class WidgetStyleables {
  public static final int[] lightAttrs = {
      0x01010003
  };
  public static final int[] tintAttrs = {
      0x01010003
  };
  public static final int[] iconAttrs = {
      0x7f040136
  };
}
