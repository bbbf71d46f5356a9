/*
 * Pure data: int arrays of ids, and int constants that name positions inside those arrays, with no
 * behaviour of their own. Each array holds its values in ascending order. The hex in each array's
 * name is the value of its first element and, when the name contains To, also of its last. A
 * constant is meant as a subscript for the array whose name it extends, so
 * attrs7f0400a1[attrs7f0400a1Index6] reads 2130969466, the last of that array's seven entries.
 */
package app.resource.ids;

// Attribute sets are named after the hex ids they hold; each index constant is a position in its set.
public final class AttrIds {
    /**
     * Subscript into the 18-element attrs0101011fTo7f040362, where position 14 holds 2130969345;
     * constants for that array run from 0 through 16, so the last slot, 17, holding 2130969442,
     * has no named index.
     */
    public static final int attrs0101011fTo7f040362Index14 = 14;
    public static final int attrs7f0400a1Index6 = 6;
    /**
     * Subscript into the 10-element attrs0101020d, where position 3 holds 2130968894; its
     * constants cover 1 to 4 and 6 to 9, while positions 0 (16843277) and 5 (2130969326) have
     * none.
     */
    public static final int attrs0101020dIndex3 = 3;
    /**
     * Last slot of the 10-element attrs7f040119, holding 2130968869; the values climb by one from
     * 2130968857 to 2130968861 and again from 2130968865 to 2130968869, so indices 0 to 4 read
     * 2130968857 plus the index and 5 to 9 read 2130968860 plus the index.
     */
    public static final int attrs7f040119Index9 = 9;
    /**
     * attrs7f040438 has a single entry, so 0 is its only valid index; that entry, 2130969656, is
     * 0x7f040438, worked out as 2130706432 + 262144 + 1080.
     */
    public static final int attrs7f040438Index0 = 0;
    /**
     * Position 50 of the 65-element attrs0101000e holds 2130969367; the constants for this array
     * jump from 54 to 57, so slots 55 and 56, holding 2130969439 and 2130969442, have no names.
     */
    public static final int attrs0101000eIndex50 = 50;
    public static final int attrs0101011fTo7f040362Index15 = 15;
    public static final int attrs0101020dIndex4 = 4;
    public static final int attrs0101000eIndex51 = 51;
    public static final int attrs0101011fTo7f040362Index16 = 16;
    public static final int attrs7f0400c7Index0 = 0;
    public static final int attrs0101020dIndex6 = 6;
    /**
     * Position 0 of attrs0101011fTo7f0402ac holds 16843039, the same first value as
     * attrs0101011fTo7f040362; the two names share their start and differ only in the last id,
     * 0x7f0402ac (2130969260) against 0x7f040362 (2130969442).
     */
    public static final int attrs0101011fTo7f0402acIndex0 = 0;
    public static final int attrs0101000eIndex0 = 0;
    public static final int attrs0101000eIndex52 = 52;
    public static final int attrs7f0400c7Index1 = 1;
    public static final int attrs0101020dIndex7 = 7;
    public static final int attrs0101011fTo7f0402acIndex1 = 1;
    public static final int attrs0101000eIndex1 = 1;
    public static final int attrs0101000eIndex53 = 53;
    /**
     * Position 0 of the 42-element attrs01010034To7f04043f holds 16842804, which is 0x01010034
     * (16842752 + 52); its constants reach 41 but leave out 38, the slot holding 2130969442.
     */
    public static final int attrs01010034To7f04043fIndex0 = 0;
    public static final int attrs0101020dIndex8 = 8;
    public static final int attrs0101011fTo7f0402acIndex2 = 2;
    public static final int attrs0101000eIndex2 = 2;
    public static final int attrs0101000eIndex54 = 54;
    public static final int attrs01010034To7f04043fIndex1 = 1;
    public static final int attrs7f0400c8Index0 = 0;
    public static final int attrs0101020dIndex9 = 9;
    public static final int attrs0101011fTo7f0402acIndex3 = 3;
    public static final int attrs0101000eIndex3 = 3;
    public static final int attrs0101000eIndex57 = 57;
    public static final int attrs01010034To7f04043fIndex2 = 2;
    public static final int attrs7f0400c8Index1 = 1;
    public static final int attrs0101011fTo7f0402acIndex4 = 4;
    public static final int attrs0101000eIndex4 = 4;
    public static final int attrs0101000eIndex58 = 58;
    public static final int attrs01010034To7f04043fIndex3 = 3;
    public static final int attrs7f0400c8Index2 = 2;
    /**
     * attrs010101b7 opens with 16843191 to 16843194, the same four values that sit at positions 1
     * to 4 of attrs010100d4, so index 0 here and index 1 there read the same id.
     */
    public static final int attrs010101b7Index0 = 0;
    public static final int attrs0101011fTo7f0402acIndex5 = 5;
    public static final int attrs0101000eIndex5 = 5;
    public static final int attrs0101000eIndex59 = 59;
    public static final int attrs01010034To7f04043fIndex4 = 4;
    public static final int attrs010101b7Index1 = 1;
    public static final int attrs0101011fTo7f0402acIndex6 = 6;
    public static final int attrs0101000eIndex6 = 6;
    public static final int attrs0101000eIndex60 = 60;
    public static final int attrs01010034To7f04043fIndex5 = 5;
    public static final int attrs7f040233Index0 = 0;
    public static final int attrs010101b7Index2 = 2;
    public static final int attrs0101011fTo7f0402acIndex7 = 7;
    public static final int attrs0101000eIndex7 = 7;
    public static final int attrs0101000eIndex61 = 61;
    public static final int attrs01010034To7f04043fIndex6 = 6;
    public static final int attrs7f040233Index1 = 1;
    public static final int attrs010101b7Index3 = 3;
    public static final int attrs0101000eIndex8 = 8;
    public static final int attrs0101000eIndex62 = 62;
    public static final int attrs01010034To7f04043fIndex7 = 7;
    public static final int attrs010101b7Index4 = 4;
    /**
     * Every position of the 26-element attrs7f0403f6 from 0 to 25 has a constant, unlike the
     * arrays with gaps; index 0 reads 2130969590.
     */
    public static final int attrs7f0403f6Index0 = 0;
    public static final int attrs0101000eIndex9 = 9;
    public static final int attrs0101000eIndex63 = 63;
    public static final int attrs01010034To7f04043fIndex8 = 8;
    /**
     * Position 0 of the two-entry attrs7f04005dTo7f04005e holds 2130968669; the one-entry
     * attrs7f04005d holds that same value alone, so index 0 reads the same from either array while
     * index 1 exists only in the longer one.
     */
    public static final int attrs7f04005dTo7f04005eIndex0 = 0;
    public static final int attrs010101b7Index5 = 5;
    public static final int attrs7f0403f6Index1 = 1;
    public static final int attrs0101000eIndex10 = 10;
    public static final int attrs0101000eIndex64 = 64;
    public static final int attrs01010034To7f04043fIndex9 = 9;
    public static final int attrs7f04005dTo7f04005eIndex1 = 1;
    public static final int attrs010101b7Index6 = 6;
    public static final int attrs7f0403f6Index2 = 2;
    public static final int attrs0101000eIndex11 = 11;
    public static final int attrs01010034To7f04043fIndex10 = 10;
    public static final int attrs010101b7Index7 = 7;
    public static final int attrs7f0403f6Index3 = 3;
    public static final int attrs0101000eIndex12 = 12;
    /**
     * Three arrays begin with 16842804 (0x01010034): attrs01010034To7f04043f,
     * attrs01010034To7f04027a and attrs01010034To7f040171, so only the To part of the name tells
     * them apart. This constant indexes the three-entry attrs01010034To7f040171, whose positions 1
     * and 2 hold 2130968944 and 2130968945.
     */
    public static final int attrs01010034To7f040171Index0 = 0;
    public static final int attrs01010034To7f04043fIndex11 = 11;
    public static final int attrs7f04005dIndex0 = 0;
    public static final int attrs010101b7Index8 = 8;
    public static final int attrs7f0403f6Index4 = 4;
    public static final int attrs0101000eIndex13 = 13;
    public static final int attrs01010034To7f040171Index1 = 1;
    public static final int attrs01010034To7f04043fIndex12 = 12;
    public static final int attrs010101b7Index9 = 9;
    public static final int attrs7f0403f6Index5 = 5;
    public static final int attrs0101000eIndex14 = 14;
    public static final int attrs01010034To7f040171Index2 = 2;
    public static final int attrs01010034To7f04043fIndex13 = 13;
    public static final int attrs7f040212Index0 = 0;
    public static final int attrs7f0403f6Index6 = 6;
    public static final int attrs0101000eIndex15 = 15;
    public static final int attrs01010034To7f04043fIndex14 = 14;
    public static final int attrs7f040212Index1 = 1;
    /**
     * attrs7f040089To7f0404a1 and attrs7f040089To7f0404a1Second are two separate arrays with the
     * same two values, 2130968713 and 2130969761, and each has its own constants 0 and 1; a
     * subscript from either set reads the same value from either array.
     */
    public static final int attrs7f040089To7f0404a1Index0 = 0;
    public static final int attrs7f0403f6Index7 = 7;
    public static final int attrs0101000eIndex16 = 16;
    public static final int attrs01010034To7f04043fIndex15 = 15;
    public static final int attrs7f040089To7f0404a1Index1 = 1;
    public static final int attrs7f0403f6Index8 = 8;
    public static final int attrs0101000eIndex17 = 17;
    public static final int attrs01010034To7f04043fIndex16 = 16;
    public static final int attrs01010109Index0 = 0;
    public static final int attrs7f0403f6Index9 = 9;
    public static final int attrs0101000eIndex18 = 18;
    public static final int attrs01010034To7f04043fIndex17 = 17;
    public static final int attrs01010109Index1 = 1;
    public static final int attrs7f040089To7f0404a1SecondIndex0 = 0;
    public static final int attrs7f0403f6Index10 = 10;
    public static final int attrs0101000eIndex19 = 19;
    public static final int attrs01010034To7f04043fIndex18 = 18;
    public static final int attrs01010109Index2 = 2;
    public static final int attrs7f040089To7f0404a1SecondIndex1 = 1;
    public static final int attrs7f0403f6Index11 = 11;
    public static final int attrs0101000eIndex20 = 20;
    public static final int attrs01010034To7f04043fIndex19 = 19;
    public static final int attrs7f0403f6Index12 = 12;
    public static final int attrs0101000eIndex21 = 21;
    public static final int attrs01010034To7f04043fIndex20 = 20;
    /**
     * attrs01010220 holds only 16843296, which is 0x01010220 (16842752 + 544), so 0 is its only
     * valid index.
     */
    public static final int attrs01010220Index0 = 0;
    public static final int attrs7f04035fIndex0 = 0;
    public static final int attrs7f0403f6Index13 = 13;
    public static final int attrs0101000eIndex22 = 22;
    public static final int attrs01010034To7f04043fIndex21 = 21;
    public static final int attrs7f04035fIndex1 = 1;
    public static final int attrs7f0403f6Index14 = 14;
    public static final int attrs0101000eIndex23 = 23;
    public static final int attrs01010034To7f04043fIndex22 = 22;
    public static final int attrs010100d4Index0 = 0;
    public static final int attrs7f0403f6Index15 = 15;
    public static final int attrs0101000eIndex24 = 24;
    public static final int attrs7f040271Index0 = 0;
    public static final int attrs01010034To7f04043fIndex23 = 23;
    public static final int attrs010100d4Index1 = 1;
    public static final int attrs010104b6Index0 = 0;
    public static final int attrs7f0403f6Index16 = 16;
    public static final int attrs0101000eIndex25 = 25;
    public static final int attrs7f040271Index1 = 1;
    public static final int attrs01010034To7f04043fIndex24 = 24;
    public static final int attrs010100d4Index2 = 2;
    public static final int attrs010104b6Index1 = 1;
    public static final int attrs7f0403f6Index17 = 17;
    public static final int attrs0101000eIndex26 = 26;
    public static final int attrs01010034To7f04043fIndex25 = 25;
    public static final int attrs010100d4Index3 = 3;
    public static final int attrs010104b6Index2 = 2;
    public static final int attrs7f0403f6Index18 = 18;
    public static final int attrs0101000eIndex27 = 27;
    public static final int attrs7f040049Index0 = 0;
    public static final int attrs01010034To7f04043fIndex26 = 26;
    public static final int attrs010100d4Index4 = 4;
    public static final int attrs7f0403f6Index19 = 19;
    public static final int attrs0101000eIndex28 = 28;
    public static final int attrs7f040049Index1 = 1;
    public static final int attrs01010034To7f04043fIndex27 = 27;
    public static final int attrs010100d4Index5 = 5;
    public static final int attrs01010034To7f04027aIndex0 = 0;
    public static final int attrs7f0403f6Index20 = 20;
    public static final int attrs0101000eIndex29 = 29;
    public static final int attrs7f040049Index2 = 2;
    public static final int attrs01010034To7f04043fIndex28 = 28;
    public static final int attrs010100d4Index6 = 6;
    public static final int attrs01010034To7f04027aIndex1 = 1;
    public static final int attrs7f0403f6Index21 = 21;
    public static final int attrs0101000eIndex30 = 30;
    public static final int attrs7f040049Index3 = 3;
    public static final int attrs01010034To7f04043fIndex29 = 29;
    public static final int attrs010100d4Index7 = 7;
    public static final int attrs01010034To7f04027aIndex2 = 2;
    public static final int attrs7f0403f6Index22 = 22;
    public static final int attrs0101000eIndex31 = 31;
    public static final int attrs7f040049Index4 = 4;
    public static final int attrs01010034To7f04043fIndex30 = 30;
    public static final int attrs010100d4Index8 = 8;
    public static final int attrs7f0403f6Index23 = 23;
    public static final int attrs0101000eIndex32 = 32;
    public static final int attrs7f040049Index5 = 5;
    public static final int attrs01010034To7f04043fIndex31 = 31;
    public static final int attrs010100d4Index9 = 9;
    public static final int attrs7f0402e8Index0 = 0;
    public static final int attrs7f0403f6Index24 = 24;
    public static final int attrs0101000eIndex33 = 33;
    public static final int attrs7f040049Index6 = 6;
    public static final int attrs01010034To7f04043fIndex32 = 32;
    public static final int attrs010100d4Index10 = 10;
    public static final int attrs7f0402e8Index1 = 1;
    public static final int attrs7f0403f6Index25 = 25;
    public static final int attrs0101000eIndex34 = 34;
    public static final int attrs01010034To7f04043fIndex33 = 33;
    public static final int attrs010100d4Index11 = 11;
    public static final int attrs7f0402e8Index2 = 2;
    public static final int attrs0101000eIndex35 = 35;
    public static final int attrs0101011fTo7f040362Index0 = 0;
    public static final int attrs01010034To7f04043fIndex34 = 34;
    public static final int attrs010100d4Index12 = 12;
    public static final int attrs01010095Index0 = 0;
    public static final int attrs0101000eIndex36 = 36;
    public static final int attrs0101011fTo7f040362Index1 = 1;
    public static final int attrs01010034To7f04043fIndex35 = 35;
    public static final int attrs010100d4Index13 = 13;
    public static final int attrs7f0402a6Index0 = 0;
    public static final int attrs01010095Index1 = 1;
    public static final int attrs0101000eIndex37 = 37;
    public static final int attrs0101011fTo7f040362Index2 = 2;
    public static final int attrs01010034To7f04043fIndex36 = 36;
    public static final int attrs010100d4Index14 = 14;
    public static final int attrs01010095Index2 = 2;
    public static final int attrs0101000eIndex38 = 38;
    public static final int attrs0101011fTo7f040362Index3 = 3;
    public static final int attrs01010034To7f04043fIndex37 = 37;
    public static final int attrs010100d4Index15 = 15;
    public static final int attrs7f040064Index0 = 0;
    public static final int attrs01010095Index3 = 3;
    public static final int attrs0101000eIndex39 = 39;
    public static final int attrs0101011fTo7f040362Index4 = 4;
    public static final int attrs01010034To7f04043fIndex39 = 39;
    public static final int attrs010100d4Index16 = 16;
    public static final int attrs01010095Index4 = 4;
    public static final int attrs0101000eIndex40 = 40;
    public static final int attrs0101011fTo7f040362Index5 = 5;
    public static final int attrs01010034To7f04043fIndex40 = 40;
    /**
     * The 21-element attrs010100d4 has constants for 0 through 16 and for 19 and 20; position 19
     * holds 2130969572, while 17 and 18, holding 2130969439 and 2130969442, have no names.
     */
    public static final int attrs010100d4Index19 = 19;
    public static final int attrs7f040119Index0 = 0;
    public static final int attrs01010095Index5 = 5;
    public static final int attrs0101000eIndex41 = 41;
    public static final int attrs0101011fTo7f040362Index6 = 6;
    public static final int attrs01010034To7f04043fIndex41 = 41;
    public static final int attrs010100d4Index20 = 20;
    public static final int attrs7f040119Index1 = 1;
    public static final int attrs01010095Index6 = 6;
    public static final int attrs0101000eIndex42 = 42;
    public static final int attrs0101011fTo7f040362Index7 = 7;
    public static final int attrs7f040119Index2 = 2;
    public static final int attrs01010095Index7 = 7;
    public static final int attrs0101000eIndex43 = 43;
    public static final int attrs0101011fTo7f040362Index8 = 8;
    public static final int attrs7f0400a1Index0 = 0;
    public static final int attrs7f0400a0Index0 = 0;
    public static final int attrs7f040119Index3 = 3;
    public static final int attrs01010095Index8 = 8;
    public static final int attrs0101000eIndex44 = 44;
    public static final int attrs0101011fTo7f040362Index9 = 9;
    public static final int attrs7f0400a1Index1 = 1;
    public static final int attrs7f0400a0Index1 = 1;
    public static final int attrs7f040119Index4 = 4;
    public static final int attrs01010095Index9 = 9;
    public static final int attrs0101000eIndex45 = 45;
    public static final int attrs0101011fTo7f040362Index10 = 10;
    public static final int attrs7f0400a1Index2 = 2;
    public static final int attrs7f0400a0Index2 = 2;
    public static final int attrs7f040119Index5 = 5;
    public static final int attrs01010095Index10 = 10;
    public static final int attrs0101000eIndex46 = 46;
    public static final int attrs0101011fTo7f040362Index11 = 11;
    public static final int attrs7f0400a1Index3 = 3;
    public static final int attrs7f040119Index6 = 6;
    /**
     * Position 12 of the 16-element attrs01010095 holds 2130969004; the constants for that array
     * cover 0 to 10, 12 and 14, so positions 11, 13 and 15 have no named index.
     */
    public static final int attrs01010095Index12 = 12;
    public static final int attrs0101000eIndex47 = 47;
    public static final int attrs0101011fTo7f040362Index12 = 12;
    public static final int attrs7f0400a1Index4 = 4;
    public static final int attrs0101020dIndex1 = 1;
    public static final int attrs7f040119Index7 = 7;
    public static final int attrs01010095Index14 = 14;
    public static final int attrs0101000eIndex48 = 48;
    public static final int attrs0101011fTo7f040362Index13 = 13;
    public static final int attrs7f0400a1Index5 = 5;
    public static final int attrs0101020dIndex2 = 2;
    public static final int attrs7f040119Index8 = 8;
    public static final int attrs0101000eIndex49 = 49;
    /**
     * 2130969201 is 0x7f040271, worked out as 2130706432 (0x7f000000) + 262144 (0x40000) + 625
     * (0x271), which is the hex carried in the array's name; the second entry is one higher.
     */
    public static final int[] attrs7f040271 = new int[]{2130969201, 2130969202};
    public static final int[] attrs7f040049 = new int[]{2130968649, 2130968659, 2130968661, 2130969054, 2130969262, 2130969329, 2130969765};
    /**
     * The first and last entries match the two ids in the name: 16843039 is 16842752 + 287, or
     * 0x0101011f, and 2130969442 is 2130968576 + 866, or 0x7f040362.
     */
    public static final int[] attrs0101011fTo7f040362 = new int[]{16843039, 16843840, 2130968657, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
            2130968677, 2130968678, 2130968679, 2130969029, 2130969342, 2130969344, 2130969345, 2130969348,
            2130969439, 2130969442};
    public static final int[] attrs01010034To7f04043f = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968738, 2130968739,
            2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751,
            2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764,
            2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968946,
            2130969043, 2130969057, 2130969064, 2130969412, 2130969439, 2130969442, 2130969449, 2130969654,
            2130969663};
    /**
     * attrs7f0400a1 and attrs7f0400a0 differ in their first entry but share 2130969436 and
     * 2130969466, which sit at positions 4 and 6 here and at 1 and 2 there, so the same id needs a
     * different index in each.
     */
    public static final int[] attrs7f0400a1 = new int[]{2130968737, 2130968756, 2130968757, 2130968758, 2130969436, 2130969465, 2130969466};
    public static final int[] attrs7f0400c7 = new int[]{2130968775, 2130968778};
    /**
     * The value 2130969254 at position 1 here is also the single entry of attrs7f0402a6, where it
     * is read with index 0.
     */
    public static final int[] attrs7f0400c8 = new int[]{2130968776, 2130969254, 2130969437};
    public static final int[] attrs7f040233 = new int[]{2130969139, 2130969140};
    public static final int[] attrs7f04005dTo7f04005e = new int[]{2130968669, 2130968670};
    public static final int[] attrs7f04005d = new int[]{2130968669};
    public static final int[] attrs7f040212 = new int[]{2130969106, 2130969211};
    public static final int[] attrs01010109 = new int[]{16843017, 16843264, 2130969016};
    public static final int[] attrs01010220 = new int[]{16843296};
    public static final int[] attrs010100d4 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968862,
            2130968934, 2130969056, 2130969058, 2130969061, 2130969063, 2130969065, 2130969066, 2130969412,
            2130969439, 2130969442, 2130969572, 2130969573};
    public static final int[] attrs7f0400a0 = new int[]{2130968736, 2130969436, 2130969466};
    public static final int[] attrs0101020d = new int[]{16843277, 2130968892, 2130968893, 2130968894, 2130968895, 2130969326, 2130969396, 2130969798,
            2130969799, 2130969800};
    public static final int[] attrs010101b7 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969089, 2130969099, 2130969100, 2130969107,
            2130969108, 2130969113};
    public static final int[] attrs7f040089To7f0404a1 = new int[]{2130968713, 2130969761};
    public static final int[] attrs7f040089To7f0404a1Second = new int[]{2130968713, 2130969761};
    /**
     * The pair 2130969439 and 2130969442 held here also sits inside larger arrays: attrs0101000e
     * at 55 and 56, attrs010100d4 at 17 and 18, attrs01010034To7f04043f at 37 and 38, and
     * attrs0101011fTo7f040362 at 16 and 17.
     */
    public static final int[] attrs7f04035f = new int[]{2130969439, 2130969442};
    public static final int[] attrs010104b6 = new int[]{16843958, 16844159, 2130969210};
    /**
     * Shares its last two entries, 16844159 and 2130969210, with attrs010104b6 and differs only at
     * position 0, so Index1 and Index2 of either array read the same values.
     */
    public static final int[] attrs01010034To7f04027a = new int[]{16842804, 16844159, 2130969210};
    public static final int[] attrs7f0402e8 = new int[]{2130969320, 2130969577, 2130969692};
    public static final int[] attrs7f0402a6 = new int[]{2130969254};
    public static final int[] attrs7f040064 = new int[]{2130968676};
    public static final int[] attrs7f040119 = new int[]{2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968869};
    public static final int[] attrs0101011fTo7f0402ac = new int[]{16843039, 2130968614, 2130968630, 2130968654, 2130968657, 2130968658, 2130968934, 2130969260};
    /**
     * Values rise by one from 2130969590 at index 0 to 2130969612 at index 22, then skip
     * 2130969613, so indices 23 to 25 hold 2130969591 plus the index; for example, index 25 holds
     * 2130969616.
     */
    public static final int[] attrs7f0403f6 = new int[]{2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
            2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
            2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969614,
            2130969615, 2130969616};
    public static final int[] attrs01010095 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969004, 2130969013, 2130969622, 2130969658};
    public static final int[] attrs7f040438 = new int[]{2130969656};
    /**
     * Largest array here, with 65 entries: five ids from 16842766 to 16843088, then sixty from
     * 2130968689 to 2130969583, so its constants can reach 64.
     */
    public static final int[] attrs0101000e = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968689, 2130968690, 2130968691, 2130968692,
            2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968870,
            2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968938, 2130968939, 2130968940,
            2130968941, 2130968942, 2130968943, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968953, 2130968954, 2130968958, 2130969038, 2130969039, 2130969040, 2130969041, 2130969048,
            2130969049, 2130969050, 2130969051, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
            2130969366, 2130969367, 2130969368, 2130969382, 2130969383, 2130969384, 2130969439, 2130969442,
            2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969581, 2130969582, 2130969583};
    public static final int[] attrs01010034To7f040171 = new int[]{16842804, 2130968944, 2130968945};
}
