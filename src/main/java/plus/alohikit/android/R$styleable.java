/*
 * Holds ten public static int arrays, each a fixed, ordered list of integer constants; no code in
 * the class reads them. Several lists overlap. textFieldAttrs begins with four values of its own
 * and then repeats all eighteen values of switchAttrs in the same order. checkboxAttrs is
 * radioAttrs without its second value.
 */
package plus.alohikit.android;

/**
 * Declared abstract, so it cannot be instantiated directly. Its arrays are final only as
 * references, so writing to an element changes it for every reader.
 */
public abstract class R$styleable {
   public static final int[] chipAttrs = new int[]{
      2130968642, 2130968643, 2130968644, 2130968645,
      2130968646, 2130968647
   };

   public static final int[] switchAttrs = new int[]{
      2130968652, 2130968653, 2130968654, 2130968655,
      2130968656, 2130968657, 2130968658, 2130968659,
      2130968660, 2130968661, 2130968662, 2130968663,
      2130968664, 2130968665, 2130968666, 2130968667,
      2130968668, 2130968669
   };

   public static final int[] textFieldAttrs = new int[]{
      2130968648, 2130968649, 2130968650, 2130968651,
      2130968652, 2130968653, 2130968654, 2130968655,
      2130968656, 2130968657, 2130968658, 2130968659,
      2130968660, 2130968661, 2130968662, 2130968663,
      2130968664, 2130968665, 2130968666, 2130968667,
      2130968668, 2130968669
   };

   public static final int[] sliderAttrs = new int[]{
      2130968670, 2130968671, 2130968672, 2130968673,
      2130968674, 2130968675, 2130968676
   };

   public static final int[] badgeAttrs = new int[]{
      2130968703, 2130968704, 2130968705
   };

   public static final int[] tabAttrs = new int[]{
      2130968677, 2130968678, 2130968679, 2130968680
   };

   public static final int[] checkboxAttrs = new int[]{
      2130968684, 2130968686, 2130968687
   };

   public static final int[] radioAttrs = new int[]{
      2130968684, 2130968685, 2130968686, 2130968687
   };

   public static final int[] buttonAttrs = new int[]{
      2130968693, 2130968694, 2130968695, 2130968696,
      2130968697, 2130968698, 2130968699, 2130968700,
      2130968701, 2130968702
   };

   public static final int[] listItemAttrs = new int[]{
      2130968706, 2130968707, 2130968708, 2130968709,
      2130968710, 2130968711, 2130968712, 2130968713,
      2130968714, 2130968715, 2130968716, 2130968717,
      2130968718
   };
}
