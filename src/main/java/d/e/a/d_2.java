/*
 * Generic subclass of k_2, typed by itself, adding no members.
 */
package d.e.a;

public final class d_2<TranscodeType> extends k_2<d_2<TranscodeType>, TranscodeType> {
}
