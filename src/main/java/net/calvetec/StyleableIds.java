/*
 * Holds only constants: fourteen int index constants, each equal to the number in its name from 0
 * to 13, and thirty int arrays of numeric ids. Nothing here computes anything. The index constants
 * are compile-time constants, so javac copies their values into any class that uses them, and that
 * class must be recompiled if one changes. The arrays are read through their references at run
 * time.
 */
package net.calvetec;

/**
 * Attribute id arrays and attribute indices.
 */
public final class StyleableIds {

    /**
     * The index constants are declared out of numeric order. Together they cover 0 to 13, which
     * are exactly the valid positions of the 14-element arrays ATTR_SET_12 and ATTR_SET_25. On any
     * shorter array, the higher indices would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_INDEX_4 = 4;

    public static final int ATTR_INDEX_12 = 12;

    public static final int ATTR_INDEX_13 = 13;

    public static final int ATTR_INDEX_8 = 8;

    public static final int ATTR_INDEX_6 = 6;

    public static final int ATTR_INDEX_0 = 0;

    public static final int ATTR_INDEX_1 = 1;

    public static final int ATTR_INDEX_9 = 9;

    public static final int ATTR_INDEX_2 = 2;

    public static final int ATTR_INDEX_10 = 10;

    public static final int ATTR_INDEX_7 = 7;

    public static final int ATTR_INDEX_3 = 3;

    public static final int ATTR_INDEX_5 = 5;

    public static final int ATTR_INDEX_11 = 11;

    /**
     * ATTR_SET_1 and ATTR_SET_4 are both empty but are separate array objects, so == between them
     * is false. The same holds for the other empty sets: 15, 19, 20, 23, 26 and 27.
     */
    public static final int[] ATTR_SET_1 = new int[]{};

    /**
     * In every non-empty array the values ascend. Inserting a value in the middle shifts the
     * position of every later entry, so an index constant that pointed past it would then select a
     * different value.
     */
    public static final int[] ATTR_SET_2 = new int[]{16842931};

    public static final int[] ATTR_SET_3 = new int[]{16843071};

    public static final int[] ATTR_SET_4 = new int[0];

    public static final int[] ATTR_SET_5 =
            new int[]{2130771971, 2130772023, 2130772024, 2130772028, 2130772030, 2130772046};

    public static final int[] ATTR_SET_6 = new int[]{2130772047, 2130772048};

    public static final int[] ATTR_SET_7 =
            new int[]{16842994, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057};

    public static final int[] ATTR_SET_8 = new int[]{16843033, 2130772063};

    public static final int[] ATTR_SET_9 = new int[]{16842804, 2130772067};

    /**
     * The largest set has two smaller values followed by 113 consecutive values from 2130772068 to
     * 2130772180, 115 entries in all. Only its first 14 positions can be reached through the
     * ATTR_INDEX constants.
     */
    public static final int[] ATTR_SET_10 =
            new int[]{16842839, 16842926, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073,
                    2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081,
                    2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089,
                    2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097,
                    2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105,
                    2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113,
                    2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121,
                    2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129,
                    2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137,
                    2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145,
                    2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153,
                    2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161,
                    2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168, 2130772169,
                    2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177,
                    2130772178, 2130772179, 2130772180};

    public static final int[] ATTR_SET_11 = new int[]{2130772188};

    /**
     * Holds 14 consecutive values, 2130772200 to 2130772213, so ATTR_INDEX_0 to ATTR_INDEX_13 each
     * select exactly one entry.
     */
    public static final int[] ATTR_SET_12 =
            new int[]{2130772200, 2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206,
                    2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213};

    public static final int[] ATTR_SET_13 = new int[]{16843015, 2130772232, 2130772233};

    public static final int[] ATTR_SET_14 =
            new int[]{2130772245, 2130772246, 2130772247, 2130772248, 2130772249, 2130772250, 2130772251,
                    2130772252};

    public static final int[] ATTR_SET_15 = new int[]{};

    public static final int[] ATTR_SET_16 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] ATTR_SET_17 = new int[]{16843436, 16843437};

    public static final int[] ATTR_SET_18 =
            new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] ATTR_SET_19 = new int[]{};

    public static final int[] ATTR_SET_20 = new int[]{};

    public static final int[] ATTR_SET_21 = new int[]{16843126, 16843465, 2130772300};

    public static final int[] ATTR_SET_22 = new int[]{2130772301};

    public static final int[] ATTR_SET_23 = new int[]{};

    public static final int[] ATTR_SET_24 = new int[]{16842930, 16843126, 16843131, 16843362, 2130772045};

    /**
     * Three smaller values followed by eleven consecutive ones, 14 entries in all, which matches
     * the 0 to 13 index range exactly.
     */
    public static final int[] ATTR_SET_25 =
            new int[]{16843044, 16843045, 16843074, 2130772351, 2130772352, 2130772353, 2130772354,
                    2130772355, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361};

    public static final int[] ATTR_SET_26 = new int[]{};

    public static final int[] ATTR_SET_27 = new int[]{};

    public static final int[] ATTR_SET_28 = new int[]{16842752, 16842970, 2130772409, 2130772410, 2130772411};

    public static final int[] ATTR_SET_29 = new int[]{16842964, 2130772412, 2130772413};

    public static final int[] ATTR_SET_30 = new int[]{16842960, 16842994, 16842995};
}
