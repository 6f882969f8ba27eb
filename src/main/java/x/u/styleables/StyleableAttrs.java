/*
 * Holds groups of attribute resource IDs as public int arrays; one ID can sit in several arrays,
 * as 0x010100d0 does in commonAttrs and colorAttrs.
 */
package x.u.styleables;

public final class StyleableAttrs {
  public static final int[] commonAttrs = {
      0x010100d0, 0x7f04013c, 0x7f04016b, 0x7f040173, 0x7f040203, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313
  };
  public static final int[] textAttrs = {
      0x01010003, 0x010101ed, 0x7f040033, 0x7f0402e9
  };
  public static final int[] toolbarAttrs = {
      0x010104ee, 0x7f040000, 0x7f0402ac, 0x7f0403fb
  };
  public static final int[] cardAttrs = {
      0x7f040362
  };
  public static final int[] colorAttrs = {
      0x01010001, 0x010100d0
  };
}
