/*
 * Holds fixed tables of attribute ids as int arrays, and beside some of them int constants giving
 * the position of an entry within that one array. A reader picks a set and subscripts it with the
 * INDEX constant that extends the set's name, so each constant means something only against its
 * own array. There are no methods, no instance state and no initialization order to respect: every
 * field is a static final with a literal initializer. Many ids recur across sets, often at
 * different positions, but each set is a separate array object.
 */
package app.res;

/**
 * Attribute id sets, each followed by the indices of its entries.
 * A set is named after its first attribute id in hex and, where that is shared,
 * its length or its last attribute id.
 */
public final class ResourceIds {

    /**
     * The final modifier fixes only the reference; the 29 elements stay writable, so every reader
     * depends on all code treating these arrays as read-only. First entry check: 0x7F040000 is
     * 2130968576, plus 0x4A (74) gives 2130968650. Entries rise from first to last, and 2130969075
     * sits at position 12.
     */
    public static final int[] ATTRS_7F04004A_29 = {
        2130968650, 2130968657, 2130968658, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
        2130968945, 2130969016, 2130969041, 2130969042, 2130969075, 2130969197, 2130969204, 2130969210,
        2130969211, 2130969215, 2130969238, 2130969263, 2130969391, 2130969494, 2130969551, 2130969573,
        2130969574, 2130969699, 2130969703, 2130969836, 2130969850
    };
    /**
     * 16842931 is 0x01010000 (16842752) plus 0xB3 (179). The same id opens the 7-, 4- and 35-entry
     * sets below, which is why this one-entry set carries the suffix _1.
     */
    public static final int[] ATTRS_010100B3_1 = {
        16842931
    };
    /**
     * The id 16843071 also opens ATTRS_0101013F_13 and sits at position 11 of ATTRS_010100C4_124.
     */
    public static final int[] ATTRS_0101013F_1 = {
        16843071
    };
    /**
     * Has length 0, so a loop over it runs zero times and any subscript throws
     * ArrayIndexOutOfBoundsException; no INDEX constant belongs to it.
     */
    public static final int[] EMPTY_ATTRS = {
    };
    /**
     * Shares its first two entries and its last id with ATTRS_7F04004A_29, but the third entry
     * differs (2130968877 against 2130968658) and the last id sits at position 5 here against 28
     * there, so positions from one set cannot be reused in the other past position 1.
     */
    public static final int[] ATTRS_7F04004A_6 = {
        2130968650, 2130968657, 2130968877, 2130969197, 2130969703, 2130969850
    };
    /**
     * 0x7F040000 plus 0x20D (525) gives the first entry, 2130969101.
     */
    public static final int[] ATTRS_7F04020D = {
        2130969101, 2130969246
    };
    /**
     * The one id below 0x7F040000 comes first and the seven others follow in rising order;
     * 16842994 is 0x01010000 plus 0xF2 (242).
     */
    public static final int[] ATTRS_010100F2 = {
        16842994, 2130968713, 2130968714, 2130969380, 2130969381, 2130969490, 2130969645, 2130969650
    };
    /**
     * Holds the same six ids in the same order as ATTRS_0101011C_COPY, yet the two are distinct
     * array objects, so a write to an element of one is not seen through the other.
     */
    public static final int[] ATTRS_0101011C = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * A _TO_ name carries the first and last ids: 0x010100D0 is 16842960 and 0x01010199 is
     * 16843161, the two entries here.
     */
    public static final int[] ATTRS_010100D0_TO_01010199 = {
        16842960, 16843161
    };
    /**
     * Opens with 16843161, the last entry of ATTRS_010100D0_TO_01010199 and the only entry of
     * ATTRS_01010199_1.
     */
    public static final int[] ATTRS_01010199_4 = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * 0xD4 (212) over 0x01010000 gives 16842964, which also opens the 21- and 3-entry sets. Three
     * ids below 0x7F040000 are followed by five above, with 2130969075 at position 3.
     */
    public static final int[] ATTRS_010100D4_8 = {
        16842964, 16843919, 16844096, 2130969075, 2130969102, 2130969368, 2130969369, 2130969689
    };
    /**
     * Four ids from 2130969683 to 2130969687; 2130969685 is not among them, though ATTRS_010101E5
     * holds it at position 10.
     */
    public static final int[] ATTRS_7F040453 = {
        2130969683, 2130969684, 2130969686, 2130969687
    };
    /**
     * Three consecutive ids, 2130969364 to 2130969366, so the entry at position n is 2130969364
     * plus n.
     */
    public static final int[] ATTRS_7F040314 = {
        2130969364, 2130969365, 2130969366
    };
    /**
     * Each INDEX constant equals the position it names, so ATTRS_7F040314[ATTRS_7F040314_INDEX_2]
     * yields 2130969366. As static final ints with literal values they are compile-time constants
     * copied into any class that uses them, so a changed value takes effect only after those
     * classes are recompiled.
     */
    public static final int ATTRS_7F040314_INDEX_0 = 0;
    public static final int ATTRS_7F040314_INDEX_1 = 1;
    public static final int ATTRS_7F040314_INDEX_2 = 2;
    /**
     * 0x119 (281) over 0x01010000 gives the first entry, 16843033; three ids above 0x7F040000
     * follow.
     */
    public static final int[] ATTRS_01010119 = {
        16843033, 2130969674, 2130969834, 2130969835
    };
    /**
     * The first entry, 16843074, also sits at position 2 of ATTRS_01010124.
     */
    public static final int[] ATTRS_01010142 = {
        16843074, 2130969830, 2130969831, 2130969832
    };
    /**
     * All seven entries lie below 0x7F040000. 16842804 (0x01010000 plus 0x34, 52) also opens the
     * 22-, 42- and 8-entry sets and ATTRS_01010034_TO_7F040202.
     */
    public static final int[] ATTRS_01010034_7 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * One id below 0x7F040000 followed by 21 above it, 22 entries in all. Its last two ids,
     * 2130969751 and 2130969806, are also the last two of ATTRS_01010095.
     */
    public static final int[] ATTRS_01010034_22 = {
        16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130969054, 2130969055,
        2130969056, 2130969057, 2130969059, 2130969060, 2130969061, 2130969062, 2130969079, 2130969137,
        2130969168, 2130969177, 2130969290, 2130969371, 2130969751, 2130969806
    };
    /**
     * Has 127 entries and no length suffix, since no other set is named after its first id,
     * 16842839 (0x01010000 plus 0x57, 87). Two ids below 0x7F040000 lead; the rest rise from
     * 2130968578.
     */
    public static final int[] ATTRS_01010057 = {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968640,
        2130968686, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968716, 2130968717,
        2130968814, 2130968824, 2130968890, 2130968891, 2130968892, 2130968894, 2130968895, 2130968896,
        2130968897, 2130968914, 2130968916, 2130968927, 2130968955, 2130969032, 2130969037, 2130969038,
        2130969044, 2130969049, 2130969066, 2130969067, 2130969071, 2130969072, 2130969074, 2130969210,
        2130969229, 2130969376, 2130969377, 2130969378, 2130969379, 2130969382, 2130969383, 2130969384,
        2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969526, 2130969527,
        2130969528, 2130969550, 2130969552, 2130969581, 2130969584, 2130969585, 2130969586, 2130969612,
        2130969617, 2130969619, 2130969620, 2130969662, 2130969663, 2130969715, 2130969774, 2130969776,
        2130969777, 2130969778, 2130969780, 2130969781, 2130969782, 2130969783, 2130969794, 2130969795,
        2130969852, 2130969853, 2130969855, 2130969856, 2130969895, 2130969916, 2130969917, 2130969918,
        2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925
    };
    /**
     * Twelve entries opening with 2130968651, the id one above the first entry of
     * ATTRS_7F04004A_29.
     */
    public static final int[] ATTRS_7F04004B = {
        2130968651, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130969212, 2130969213,
        2130969439, 2130969504, 2130969893, 2130969894
    };
    /**
     * Constants 0 through 11 cover every position; the last, 11, equals the array length minus
     * one. Inserting or removing an entry shifts every later position, so the array and these
     * constants must change together.
     */
    public static final int ATTRS_7F04004B_INDEX_0 = 0;
    public static final int ATTRS_7F04004B_INDEX_1 = 1;
    public static final int ATTRS_7F04004B_INDEX_2 = 2;
    public static final int ATTRS_7F04004B_INDEX_3 = 3;
    public static final int ATTRS_7F04004B_INDEX_4 = 4;
    public static final int ATTRS_7F04004B_INDEX_5 = 5;
    public static final int ATTRS_7F04004B_INDEX_6 = 6;
    public static final int ATTRS_7F04004B_INDEX_7 = 7;
    public static final int ATTRS_7F04004B_INDEX_8 = 8;
    public static final int ATTRS_7F04004B_INDEX_9 = 9;
    public static final int ATTRS_7F04004B_INDEX_10 = 10;
    public static final int ATTRS_7F04004B_INDEX_11 = 11;
    /**
     * Nine entries; the first, 16843065, is 0x01010000 plus 0x139 (313).
     */
    public static final int[] ATTRS_01010139 = {
        16843065, 2130969202, 2130969239, 2130969451, 2130969633, 2130969637, 2130969868, 2130969871,
        2130969873
    };
    /**
     * Constants run from 1 to 8; position 0, holding 16843065, has none.
     */
    public static final int ATTRS_01010139_INDEX_1 = 1;
    public static final int ATTRS_01010139_INDEX_2 = 2;
    public static final int ATTRS_01010139_INDEX_3 = 3;
    public static final int ATTRS_01010139_INDEX_4 = 4;
    public static final int ATTRS_01010139_INDEX_5 = 5;
    public static final int ATTRS_01010139_INDEX_6 = 6;
    public static final int ATTRS_01010139_INDEX_7 = 7;
    public static final int ATTRS_01010139_INDEX_8 = 8;
    /**
     * Shares its first two entries, 2130968659 and 2130969075, with ATTRS_7F040053_14; from
     * position 2 on the two sets differ.
     */
    public static final int[] ATTRS_7F040053_12 = {
        2130968659, 2130969075, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969205,
        2130969493, 2130969518, 2130969520, 2130969521
    };
    /**
     * 16843072 (0x01010000 plus 0x140, 320) is followed by 2130969257; the same 16843072 is
     * position 1 of ATTRS_0101013F_13.
     */
    public static final int[] ATTRS_01010140 = {
        16843072, 2130969257
    };
    /**
     * Cover both positions: 0 for 16843072 and 1 for 2130969257.
     */
    public static final int ATTRS_01010140_INDEX_0 = 0;
    public static final int ATTRS_01010140_INDEX_1 = 1;
    /**
     * Three ids below 0x7F040000, then 19 above. Positions 13 to 19 hold the same seven ids, in
     * the same order, as ATTRS_7F040334, and positions 20 and 21 hold the two ids of
     * ATTRS_7F04041A.
     */
    public static final int[] ATTRS_0101011F_22 = {
        16843039, 16843040, 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 2130968676,
        2130968677, 2130968679, 2130968680, 2130968681, 2130969191, 2130969396, 2130969397, 2130969398,
        2130969518, 2130969520, 2130969521, 2130969524, 2130969626, 2130969629
    };
    /**
     * Constants run from 0 to 20; position 21, holding 2130969629, has none. With this set,
     * ATTRS_7F040334's own positions equal these positions minus 13.
     */
    public static final int ATTRS_0101011F_22_INDEX_0 = 0;
    public static final int ATTRS_0101011F_22_INDEX_1 = 1;
    public static final int ATTRS_0101011F_22_INDEX_2 = 2;
    public static final int ATTRS_0101011F_22_INDEX_3 = 3;
    public static final int ATTRS_0101011F_22_INDEX_4 = 4;
    public static final int ATTRS_0101011F_22_INDEX_5 = 5;
    public static final int ATTRS_0101011F_22_INDEX_6 = 6;
    public static final int ATTRS_0101011F_22_INDEX_7 = 7;
    public static final int ATTRS_0101011F_22_INDEX_8 = 8;
    public static final int ATTRS_0101011F_22_INDEX_9 = 9;
    public static final int ATTRS_0101011F_22_INDEX_10 = 10;
    public static final int ATTRS_0101011F_22_INDEX_11 = 11;
    public static final int ATTRS_0101011F_22_INDEX_12 = 12;
    public static final int ATTRS_0101011F_22_INDEX_13 = 13;
    public static final int ATTRS_0101011F_22_INDEX_14 = 14;
    public static final int ATTRS_0101011F_22_INDEX_15 = 15;
    public static final int ATTRS_0101011F_22_INDEX_16 = 16;
    public static final int ATTRS_0101011F_22_INDEX_17 = 17;
    public static final int ATTRS_0101011F_22_INDEX_18 = 18;
    public static final int ATTRS_0101011F_22_INDEX_19 = 19;
    public static final int ATTRS_0101011F_22_INDEX_20 = 20;
    /**
     * The single entry 2130968625 is 0x7F040000 plus 0x31 (49).
     */
    public static final int[] ATTRS_7F040031 = {
        2130968625
    };
    /**
     * Opens with 16843071 and 16843072. The five 0x7F04 ids after position 7 are also found in
     * ATTRS_7F040172, at positions 0, 1, 3, 4 and 6 there.
     */
    public static final int[] ATTRS_0101013F_13 = {
        16843071, 16843072, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786, 2130968787,
        2130968946, 2130968947, 2130968949, 2130968950, 2130968952
    };
    /**
     * Forty-two entries: seven ids below 0x7F040000 in rising order, then 35 above. Position 32
     * holds 2130969091 and positions 37 and 38 hold 2130969626 and 2130969629.
     */
    public static final int[] ATTRS_01010034_42 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968817, 2130968818,
        2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968829, 2130968830, 2130968831,
        2130968832, 2130968833, 2130968834, 2130968835, 2130968840, 2130968841, 2130968842, 2130968844,
        2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130969091,
        2130969203, 2130969216, 2130969221, 2130969597, 2130969626, 2130969629, 2130969640, 2130969796,
        2130969811
    };
    /**
     * Constants cover positions 0 to 37 and 39 to 41; position 38, which holds 2130969629, has
     * none. Each value equals the position in its name.
     */
    public static final int ATTRS_01010034_42_INDEX_0 = 0;
    public static final int ATTRS_01010034_42_INDEX_1 = 1;
    public static final int ATTRS_01010034_42_INDEX_2 = 2;
    public static final int ATTRS_01010034_42_INDEX_3 = 3;
    public static final int ATTRS_01010034_42_INDEX_4 = 4;
    public static final int ATTRS_01010034_42_INDEX_5 = 5;
    public static final int ATTRS_01010034_42_INDEX_6 = 6;
    public static final int ATTRS_01010034_42_INDEX_7 = 7;
    public static final int ATTRS_01010034_42_INDEX_8 = 8;
    public static final int ATTRS_01010034_42_INDEX_9 = 9;
    public static final int ATTRS_01010034_42_INDEX_10 = 10;
    public static final int ATTRS_01010034_42_INDEX_11 = 11;
    public static final int ATTRS_01010034_42_INDEX_12 = 12;
    public static final int ATTRS_01010034_42_INDEX_13 = 13;
    public static final int ATTRS_01010034_42_INDEX_14 = 14;
    public static final int ATTRS_01010034_42_INDEX_15 = 15;
    public static final int ATTRS_01010034_42_INDEX_16 = 16;
    public static final int ATTRS_01010034_42_INDEX_17 = 17;
    public static final int ATTRS_01010034_42_INDEX_18 = 18;
    public static final int ATTRS_01010034_42_INDEX_19 = 19;
    public static final int ATTRS_01010034_42_INDEX_20 = 20;
    public static final int ATTRS_01010034_42_INDEX_21 = 21;
    public static final int ATTRS_01010034_42_INDEX_22 = 22;
    public static final int ATTRS_01010034_42_INDEX_23 = 23;
    public static final int ATTRS_01010034_42_INDEX_24 = 24;
    public static final int ATTRS_01010034_42_INDEX_25 = 25;
    public static final int ATTRS_01010034_42_INDEX_26 = 26;
    public static final int ATTRS_01010034_42_INDEX_27 = 27;
    public static final int ATTRS_01010034_42_INDEX_28 = 28;
    public static final int ATTRS_01010034_42_INDEX_29 = 29;
    public static final int ATTRS_01010034_42_INDEX_30 = 30;
    public static final int ATTRS_01010034_42_INDEX_31 = 31;
    public static final int ATTRS_01010034_42_INDEX_32 = 32;
    public static final int ATTRS_01010034_42_INDEX_33 = 33;
    public static final int ATTRS_01010034_42_INDEX_34 = 34;
    public static final int ATTRS_01010034_42_INDEX_35 = 35;
    public static final int ATTRS_01010034_42_INDEX_36 = 36;
    public static final int ATTRS_01010034_42_INDEX_37 = 37;
    public static final int ATTRS_01010034_42_INDEX_39 = 39;
    public static final int ATTRS_01010034_42_INDEX_40 = 40;
    public static final int ATTRS_01010034_42_INDEX_41 = 41;
    /**
     * Seven entries; 0xF0 (240) over 0x7F040000 gives 2130968816. The ids 2130969623 and
     * 2130969653 sit at positions 4 and 6 here, but at 1 and 2 in ATTRS_7F0400EF.
     */
    public static final int[] ATTRS_7F0400F0 = {
        2130968816, 2130968836, 2130968837, 2130968838, 2130969623, 2130969651, 2130969653
    };
    /**
     * Constants 0 through 6 cover every position of the seven-entry set.
     */
    public static final int ATTRS_7F0400F0_INDEX_0 = 0;
    public static final int ATTRS_7F0400F0_INDEX_1 = 1;
    public static final int ATTRS_7F0400F0_INDEX_2 = 2;
    public static final int ATTRS_7F0400F0_INDEX_3 = 3;
    public static final int ATTRS_7F0400F0_INDEX_4 = 4;
    public static final int ATTRS_7F0400F0_INDEX_5 = 5;
    public static final int ATTRS_7F0400F0_INDEX_6 = 6;
    /**
     * Three ids spaced by two: 2130969240, 2130969242 and 2130969244.
     */
    public static final int[] ATTRS_7F040298 = {
        2130969240, 2130969242, 2130969244
    };
    /**
     * 0x122 (290) over 0x7F040000 gives 2130968866; the second entry is three above it.
     */
    public static final int[] ATTRS_7F040122 = {
        2130968866, 2130968869
    };
    /**
     * Cover both entries, 2130968866 at 0 and 2130968869 at 1.
     */
    public static final int ATTRS_7F040122_INDEX_0 = 0;
    public static final int ATTRS_7F040122_INDEX_1 = 1;
    /**
     * Opens with 2130968867, one above ATTRS_7F040122's first entry; 2130969427 at position 1 is
     * the only entry of ATTRS_7F040353.
     */
    public static final int[] ATTRS_7F040123 = {
        2130968867, 2130969427, 2130969624
    };
    /**
     * Cover all three positions; ATTRS_7F040123_INDEX_1 reads 2130969427.
     */
    public static final int ATTRS_7F040123_INDEX_0 = 0;
    public static final int ATTRS_7F040123_INDEX_1 = 1;
    public static final int ATTRS_7F040123_INDEX_2 = 2;
    /**
     * Twenty-three entries; positions 4 to 11 are eight consecutive ids, 2130969104 to 2130969111.
     */
    public static final int[] ATTRS_7F040131 = {
        2130968881, 2130968882, 2130968883, 2130968953, 2130969104, 2130969105, 2130969106, 2130969107,
        2130969108, 2130969109, 2130969110, 2130969111, 2130969118, 2130969185, 2130969442, 2130969607,
        2130969609, 2130969690, 2130969836, 2130969838, 2130969839, 2130969847, 2130969851
    };
    /**
     * Two consecutive ids, 2130969299 and 2130969300.
     */
    public static final int[] ATTRS_7F0402D3 = {
        2130969299, 2130969300
    };
    /**
     * 16843173 is 0x01010000 plus 0x1A5 (421); it opens ATTRS_010101A5_2 as well and sits at
     * position 2 of ATTRS_01010155. The _5 suffix marks the length that tells the two sets apart.
     */
    public static final int[] ATTRS_010101A5_5 = {
        16843173, 16843551, 16844359, 2130968626, 2130969286
    };
    /**
     * Opens with 16843015, one id below 0x7F040000, then three above it.
     */
    public static final int[] ATTRS_01010107 = {
        16843015, 2130968711, 2130968718, 2130968719
    };
    /**
     * Has 124 entries: 27 ids below 0x7F040000, then 97 above. It shares its first id, 16842948,
     * with the 115-, 122-, 76-, 12- and 1-entry sets, and long runs of ids with the 115, 122 and
     * 76 sets at differing positions.
     */
    public static final int[] ATTRS_010100C4_124 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
        2130968668, 2130968669, 2130968670, 2130968809, 2130968935, 2130968936, 2130969053, 2130969148,
        2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
        2130969157, 2130969158, 2130969159, 2130969160, 2130969162, 2130969163, 2130969164, 2130969165,
        2130969166, 2130969193, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
        2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
        2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
        2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
        2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
        2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
        2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358,
        2130969359, 2130969362, 2130969367, 2130969484, 2130969485, 2130969534, 2130969542, 2130969548,
        2130969575, 2130969576, 2130969577, 2130969876, 2130969878, 2130969880, 2130969900
    };
    /**
     * Has 115 entries and opens with 16842948 like the other _010100C4 sets; 16842965 to 16842969
     * at positions 1 to 5 appear in none of the 124, 122 or 76 sets.
     */
    public static final int[] ATTRS_010100C4_115 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968668, 2130968669, 2130968670,
        2130968809, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968932, 2130968935,
        2130968936, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
        2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969162, 2130969163,
        2130969164, 2130969165, 2130969166, 2130969193, 2130969293, 2130969301, 2130969302, 2130969303,
        2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
        2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
        2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
        2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
        2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
        2130969344, 2130969345, 2130969346, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355,
        2130969356, 2130969357, 2130969358, 2130969359, 2130969362, 2130969363, 2130969367
    };
    /**
     * Two entries, 2130968938 and 2130969547.
     */
    public static final int[] ATTRS_7F04016A = {
        2130968938, 2130969547
    };
    /**
     * Has 122 entries. Up to position 12 it matches ATTRS_010100C4_124, then inserts 16843189 and
     * 16843190, so every later shared id sits two positions further on here.
     */
    public static final int[] ATTRS_010100C4_122 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968630, 2130968631, 2130968668, 2130968669, 2130968670, 2130968809, 2130968931, 2130968935,
        2130968936, 2130969031, 2130969053, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
        2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
        2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969193, 2130969301, 2130969302,
        2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
        2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
        2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
        2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
        2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969343, 2130969344,
        2130969345, 2130969346, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
        2130969357, 2130969358, 2130969359, 2130969362, 2130969367, 2130969484, 2130969485, 2130969534,
        2130969542, 2130969548, 2130969577, 2130969878, 2130969880
    };
    /**
     * Two entries; 0x2C5 (709) over 0x7F040000 gives 2130969285.
     */
    public static final int[] ATTRS_7F0402C5 = {
        2130969285, 2130969688
    };
    /**
     * Opens with 16842931 like the other _010100B3 sets; three consecutive ids, 2130969296 to
     * 2130969298, follow it.
     */
    public static final int[] ATTRS_010100B3_7 = {
        16842931, 2130969296, 2130969297, 2130969298, 2130969347, 2130969360, 2130969361
    };
    /**
     * Eleven entries; positions 1 to 6 are consecutive ids, 2130969010 to 2130969015.
     */
    public static final int[] ATTRS_7F04003E = {
        2130968638, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969017,
        2130969018, 2130969019, 2130969448
    };
    /**
     * Eight entries; 0x3C (60) over 0x7F040000 gives 2130968636, and 2130968637 follows it.
     */
    public static final int[] ATTRS_7F04003C = {
        2130968636, 2130968637, 2130968667, 2130968889, 2130969058, 2130969189, 2130969661, 2130969818
    };
    /**
     * Its one id, 2130969075 (0x7F040000 plus 0x1F3, 499), recurs in many sets here, for example
     * at position 3 of ATTRS_010100D4_8 and position 1 of ATTRS_7F040130.
     */
    public static final int[] ATTRS_7F0401F3 = {
        2130969075
    };
    /**
     * Six entries; 2130969075 sits at position 1 and 2130969203 at position 3.
     */
    public static final int[] ATTRS_7F040130 = {
        2130968880, 2130969075, 2130969112, 2130969203, 2130969640, 2130969647
    };
    /**
     * Two consecutive ids: 2130968671, 0x7F040000 plus 0x5F (95), and 2130968672; ATTRS_7F04005F_1
     * holds only the first.
     */
    public static final int[] ATTRS_7F04005F_2 = {
        2130968671, 2130968672
    };
    /**
     * Cover both positions; ATTRS_7F04005F_2_INDEX_0 has the same value as
     * ATTRS_7F04005F_1_INDEX_0 and selects the same id.
     */
    public static final int ATTRS_7F04005F_2_INDEX_0 = 0;
    public static final int ATTRS_7F04005F_2_INDEX_1 = 1;
    /**
     * Seventeen entries; 16842766 is 0x01010000 plus 0x0E (14). Positions 13 and 14 hold
     * 2130969626 and 2130969629, the two ids of ATTRS_7F04041A.
     */
    public static final int[] ATTRS_0101000E_17 = {
        16842766, 2130968659, 2130968660, 2130968685, 2130969075, 2130969091, 2130969124, 2130969125,
        2130969203, 2130969214, 2130969441, 2130969568, 2130969597, 2130969626, 2130969629, 2130969640,
        2130969889
    };
    /**
     * Constants cover positions 0 to 12, 15 and 16; positions 13 and 14 have none.
     */
    public static final int ATTRS_0101000E_17_INDEX_0 = 0;
    public static final int ATTRS_0101000E_17_INDEX_1 = 1;
    public static final int ATTRS_0101000E_17_INDEX_2 = 2;
    public static final int ATTRS_0101000E_17_INDEX_3 = 3;
    public static final int ATTRS_0101000E_17_INDEX_4 = 4;
    public static final int ATTRS_0101000E_17_INDEX_5 = 5;
    public static final int ATTRS_0101000E_17_INDEX_6 = 6;
    public static final int ATTRS_0101000E_17_INDEX_7 = 7;
    public static final int ATTRS_0101000E_17_INDEX_8 = 8;
    public static final int ATTRS_0101000E_17_INDEX_9 = 9;
    public static final int ATTRS_0101000E_17_INDEX_10 = 10;
    public static final int ATTRS_0101000E_17_INDEX_11 = 11;
    public static final int ATTRS_0101000E_17_INDEX_12 = 12;
    public static final int ATTRS_0101000E_17_INDEX_15 = 15;
    public static final int ATTRS_0101000E_17_INDEX_16 = 16;
    /**
     * Holds only the first entry of ATTRS_7F04005F_2.
     */
    public static final int[] ATTRS_7F04005F_1 = {
        2130968671
    };
    /**
     * Position 0, the only one in a one-entry array; any other subscript throws.
     */
    public static final int ATTRS_7F04005F_1_INDEX_0 = 0;
    /**
     * Two entries; 0x2BA (698) over 0x7F040000 gives 2130969274.
     */
    public static final int[] ATTRS_7F0402BA = {
        2130969274, 2130969373
    };
    /**
     * Cover both entries: 2130969274 at 0 and 2130969373 at 1.
     */
    public static final int ATTRS_7F0402BA_INDEX_0 = 0;
    public static final int ATTRS_7F0402BA_INDEX_1 = 1;
    /**
     * Seven consecutive ids, 2130969169 to 2130969175, so position n holds 2130969169 plus n.
     */
    public static final int[] ATTRS_7F040251 = {
        2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175
    };
    /**
     * Ten entries; 16844082 is 0x01010000 plus 0x532 (1330). Five ids below 0x7F040000 come first.
     */
    public static final int[] ATTRS_01010532 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969167, 2130969176, 2130969177, 2130969178,
        2130969885
    };
    /**
     * Three entries: 16843017, 16843264 and 2130969186.
     */
    public static final int[] ATTRS_01010109 = {
        16843017, 16843264, 2130969186
    };
    /**
     * Cover all three positions of ATTRS_01010109.
     */
    public static final int ATTRS_01010109_INDEX_0 = 0;
    public static final int ATTRS_01010109_INDEX_1 = 1;
    public static final int ATTRS_01010109_INDEX_2 = 2;
    /**
     * 16842755 (0x01010000 plus 3), 16842960 and 16842961. ATTRS_01010003_2 drops the middle id,
     * so 16842961 is at position 2 here but 1 there.
     */
    public static final int[] ATTRS_01010003_3 = {
        16842755, 16842960, 16842961
    };
    /**
     * Two entries; both also appear in ATTRS_01010003_3, at positions 0 and 2.
     */
    public static final int[] ATTRS_01010003_2 = {
        16842755, 16842961
    };
    /**
     * Twelve entries, all below 0x7F040000; the last four are consecutive, 16844048 to 16844051.
     */
    public static final int[] ATTRS_0101019D = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    /**
     * Shares its first id, 16843173, with ATTRS_010101A5_5; the second entry, 16844052, differs.
     */
    public static final int[] ATTRS_010101A5_2 = {
        16843173, 16844052
    };
    /**
     * Fourteen entries, opening with 2130968628 (0x7F040000 plus 0x34, 52).
     */
    public static final int[] ATTRS_7F040034 = {
        2130968628, 2130968682, 2130968705, 2130968954, 2130969007, 2130969230, 2130969231, 2130969233,
        2130969235, 2130969516, 2130969599, 2130969600, 2130969601, 2130969908
    };
    /**
     * The same seven ids, in the same order, as positions 13 to 19 of ATTRS_0101011F_22; 0x334
     * (820) over 0x7F040000 gives 2130969396.
     */
    public static final int[] ATTRS_7F040334 = {
        2130969396, 2130969397, 2130969398, 2130969518, 2130969520, 2130969521, 2130969524
    };
    /**
     * Nineteen entries; 16843551 is 0x01010000 plus 0x31F (799). Positions 0 to 9 are consecutive
     * ids, 16843551 to 16843560.
     */
    public static final int[] ATTRS_0101031F_19 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130969009, 2130969188, 2130969484, 2130969486, 2130969876, 2130969878,
        2130969880
    };
    /**
     * Twenty-one entries. It shares its first sixteen ids with ATTRS_0101031F_TO_7F040539 and ends
     * with 2130969914, 0x7F040000 plus 0x53A (1338), which that set lacks.
     */
    public static final int[] ATTRS_0101031F_TO_7F04053A = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130969009, 2130969188, 2130969484, 2130969486, 2130969878, 2130969880, 2130969910,
        2130969911, 2130969912, 2130969913, 2130969914
    };
    /**
     * Twelve entries; positions 7 to 9 are consecutive, 2130969537 to 2130969539.
     */
    public static final int[] ATTRS_7F0401B1 = {
        2130969009, 2130969053, 2130969188, 2130969283, 2130969486, 2130969534, 2130969536, 2130969537,
        2130969538, 2130969539, 2130969654, 2130969878
    };
    /**
     * Twenty-one entries ending with 2130969913, 0x7F040000 plus 0x539 (1337). From position 16 on
     * it holds 2130969909 to 2130969913, while ATTRS_0101031F_TO_7F04053A holds 2130969910 to
     * 2130969914 there, so a shared id sits one position lower in that set.
     */
    public static final int[] ATTRS_0101031F_TO_7F040539 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130969009, 2130969188, 2130969484, 2130969486, 2130969878, 2130969880, 2130969909,
        2130969910, 2130969911, 2130969912, 2130969913
    };
    /**
     * Thirteen entries; 0x264 (612) over 0x7F040000 gives 2130969188.
     */
    public static final int[] ATTRS_7F040264 = {
        2130969188, 2130969486, 2130969487, 2130969488, 2130969506, 2130969508, 2130969509, 2130969882,
        2130969883, 2130969884, 2130969897, 2130969898, 2130969899
    };
    /**
     * Has 76 entries, opening with the same 16842948 as the other _010100C4 sets, and ending with
     * four ids, 2130969440 to 2130969454, found in none of them.
     */
    public static final int[] ATTRS_010100C4_76 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968668, 2130968669, 2130968670, 2130968809, 2130968935, 2130968936, 2130969193, 2130969301,
        2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
        2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
        2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
        2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
        2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
        2130969343, 2130969344, 2130969345, 2130969346, 2130969351, 2130969352, 2130969353, 2130969354,
        2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969362, 2130969367, 2130969440,
        2130969444, 2130969450, 2130969454
    };
    /**
     * Nine entries; 16842927 is 0x01010000 plus 0xAF (175). Five ids below 0x7F040000 lead;
     * 16842948 is at position 1.
     */
    public static final int[] ATTRS_010100AF_9 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969042, 2130969047, 2130969445, 2130969638
    };
    /**
     * Four entries, all below 0x7F040000, opening with 16842931.
     */
    public static final int[] ATTRS_010100B3_4 = {
        16842931, 16842996, 16842997, 16843137
    };
    /**
     * Two entries, 2130969237 and 2130969241.
     */
    public static final int[] ATTRS_7F040295 = {
        2130969237, 2130969241
    };
    /**
     * Cover both entries of ATTRS_7F040295.
     */
    public static final int ATTRS_7F040295_INDEX_0 = 0;
    public static final int ATTRS_7F040295_INDEX_1 = 1;
    /**
     * Two consecutive ids; 16843436 is 0x01010000 plus 0x2AC (684).
     */
    public static final int[] ATTRS_010102AC = {
        16843436, 16843437
    };
    /**
     * Four consecutive ids, 2130968652 to 2130968655.
     */
    public static final int[] ATTRS_7F04004C = {
        2130968652, 2130968653, 2130968654, 2130968655
    };
    /**
     * Six consecutive ids, 2130969399 to 2130969404.
     */
    public static final int[] ATTRS_7F040337 = {
        2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404
    };
    /**
     * Three entries; 16843296 is 0x01010000 plus 0x220 (544) and also sits at position 2 of
     * ATTRS_010100DA.
     */
    public static final int[] ATTRS_01010220 = {
        16843296, 2130969648, 2130969649
    };
    /**
     * Cover all three positions of ATTRS_01010220.
     */
    public static final int ATTRS_01010220_INDEX_0 = 0;
    public static final int ATTRS_01010220_INDEX_1 = 1;
    public static final int ATTRS_01010220_INDEX_2 = 2;
    /**
     * Twenty-one entries. Positions 1 to 4 hold 16843191 to 16843194, the first four entries of
     * ATTRS_010101B7; positions 17 and 18 hold the two ids of ATTRS_7F04041A.
     */
    public static final int[] ATTRS_010100D4_21 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968962,
        2130969075, 2130969215, 2130969217, 2130969218, 2130969219, 2130969222, 2130969223, 2130969597,
        2130969626, 2130969629, 2130969691, 2130969692
    };
    /**
     * Constants cover positions 0 to 16, 19 and 20; positions 17 and 18 have none.
     */
    public static final int ATTRS_010100D4_21_INDEX_0 = 0;
    public static final int ATTRS_010100D4_21_INDEX_1 = 1;
    public static final int ATTRS_010100D4_21_INDEX_2 = 2;
    public static final int ATTRS_010100D4_21_INDEX_3 = 3;
    public static final int ATTRS_010100D4_21_INDEX_4 = 4;
    public static final int ATTRS_010100D4_21_INDEX_5 = 5;
    public static final int ATTRS_010100D4_21_INDEX_6 = 6;
    public static final int ATTRS_010100D4_21_INDEX_7 = 7;
    public static final int ATTRS_010100D4_21_INDEX_8 = 8;
    public static final int ATTRS_010100D4_21_INDEX_9 = 9;
    public static final int ATTRS_010100D4_21_INDEX_10 = 10;
    public static final int ATTRS_010100D4_21_INDEX_11 = 11;
    public static final int ATTRS_010100D4_21_INDEX_12 = 12;
    public static final int ATTRS_010100D4_21_INDEX_13 = 13;
    public static final int ATTRS_010100D4_21_INDEX_14 = 14;
    public static final int ATTRS_010100D4_21_INDEX_15 = 15;
    public static final int ATTRS_010100D4_21_INDEX_16 = 16;
    public static final int ATTRS_010100D4_21_INDEX_19 = 19;
    public static final int ATTRS_010100D4_21_INDEX_20 = 20;
    /**
     * Three entries; 2130968815 (0x7F040000 plus 0xEF, 239) comes one below the first entry of
     * ATTRS_7F0400F0.
     */
    public static final int[] ATTRS_7F0400EF = {
        2130968815, 2130969623, 2130969653
    };
    /**
     * Cover all three positions; here 2130969623 is at 1, against 4 in ATTRS_7F0400F0.
     */
    public static final int ATTRS_7F0400EF_INDEX_0 = 0;
    public static final int ATTRS_7F0400EF_INDEX_1 = 1;
    public static final int ATTRS_7F0400EF_INDEX_2 = 2;
    /**
     * Ten entries; 16843277 is 0x01010000 plus 0x20D (525), and positions 1 to 4 are consecutive
     * ids, 2130969020 to 2130969023.
     */
    public static final int[] ATTRS_0101020D = {
        16843277, 2130969020, 2130969021, 2130969022, 2130969023, 2130969500, 2130969583, 2130969926,
        2130969927, 2130969928
    };
    /**
     * Constants cover positions 1 to 4 and 6 to 9; position 0 (16843277) and position 5
     * (2130969500) have none.
     */
    public static final int ATTRS_0101020D_INDEX_1 = 1;
    public static final int ATTRS_0101020D_INDEX_2 = 2;
    public static final int ATTRS_0101020D_INDEX_3 = 3;
    public static final int ATTRS_0101020D_INDEX_4 = 4;
    public static final int ATTRS_0101020D_INDEX_6 = 6;
    public static final int ATTRS_0101020D_INDEX_7 = 7;
    public static final int ATTRS_0101020D_INDEX_8 = 8;
    public static final int ATTRS_0101020D_INDEX_9 = 9;
    /**
     * Ten entries; 16843191 is 0x01010000 plus 0x1B7 (439). Its first four ids appear at positions
     * 1 to 4 of ATTRS_010100D4_21, one position higher.
     */
    public static final int[] ATTRS_010101B7 = {
        16843191, 16843192, 16843193, 16843194, 2130969255, 2130969267, 2130969268, 2130969275,
        2130969276, 2130969280
    };
    /**
     * Constants 0 through 9 cover every position of the ten-entry set.
     */
    public static final int ATTRS_010101B7_INDEX_0 = 0;
    public static final int ATTRS_010101B7_INDEX_1 = 1;
    public static final int ATTRS_010101B7_INDEX_2 = 2;
    public static final int ATTRS_010101B7_INDEX_3 = 3;
    public static final int ATTRS_010101B7_INDEX_4 = 4;
    public static final int ATTRS_010101B7_INDEX_5 = 5;
    public static final int ATTRS_010101B7_INDEX_6 = 6;
    public static final int ATTRS_010101B7_INDEX_7 = 7;
    public static final int ATTRS_010101B7_INDEX_8 = 8;
    public static final int ATTRS_010101B7_INDEX_9 = 9;
    /**
     * Thirteen entries; 16843237 is 0x01010000 plus 0x1E5 (485). The ids 2130969626 and 2130969629
     * sit at positions 8 and 9.
     */
    public static final int[] ATTRS_010101E5 = {
        16843237, 2130968784, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130969597,
        2130969626, 2130969629, 2130969685, 2130969691, 2130969692
    };
    /**
     * Three entries; 2130968718 is 0x7F040000 plus 0x8E (142). ATTRS_7F04008E_2 drops the middle
     * id, so 2130969890 is at position 2 here but 1 there.
     */
    public static final int[] ATTRS_7F04008E_3 = {
        2130968718, 2130968807, 2130969890
    };
    /**
     * Cover all three positions; ATTRS_7F04008E_3_INDEX_2 selects 2130969890.
     */
    public static final int ATTRS_7F04008E_3_INDEX_0 = 0;
    public static final int ATTRS_7F04008E_3_INDEX_1 = 1;
    public static final int ATTRS_7F04008E_3_INDEX_2 = 2;
    /**
     * Five entries, opening with 2130969043 and ending with 2130969291.
     */
    public static final int[] ATTRS_7F0401D3 = {
        2130969043, 2130969045, 2130969046, 2130969048, 2130969291
    };
    /**
     * Two entries, both also in ATTRS_7F04008E_3; 2130969890 is also the only entry of
     * ATTRS_7F040522.
     */
    public static final int[] ATTRS_7F04008E_2 = {
        2130968718, 2130969890
    };
    /**
     * Cover both positions; ATTRS_7F04008E_2_INDEX_1 is 1 while the same id needs
     * ATTRS_7F04008E_3_INDEX_2 in the three-entry set.
     */
    public static final int ATTRS_7F04008E_2_INDEX_0 = 0;
    public static final int ATTRS_7F04008E_2_INDEX_1 = 1;
    /**
     * 2130969626 (0x7F040000 plus 0x41A, 1050) and 2130969629; this pair recurs in many larger
     * sets.
     */
    public static final int[] ATTRS_7F04041A = {
        2130969626, 2130969629
    };
    /**
     * Cover both entries of the pair.
     */
    public static final int ATTRS_7F04041A_INDEX_0 = 0;
    public static final int ATTRS_7F04041A_INDEX_1 = 1;
    /**
     * Three entries; 16843958 is 0x01010000 plus 0x4B6 (1206). The last two also close
     * ATTRS_01010034_TO_7F04031B.
     */
    public static final int[] ATTRS_010104B6 = {
        16843958, 16844159, 2130969371
    };
    /**
     * Cover all three positions of ATTRS_010104B6.
     */
    public static final int ATTRS_010104B6_INDEX_0 = 0;
    public static final int ATTRS_010104B6_INDEX_1 = 1;
    public static final int ATTRS_010104B6_INDEX_2 = 2;
    /**
     * Differs from ATTRS_010104B6 only at position 0; 2130969371 is 0x7F040000 plus 0x31B (795).
     */
    public static final int[] ATTRS_01010034_TO_7F04031B = {
        16842804, 16844159, 2130969371
    };
    /**
     * The same values as the ATTRS_010104B6 constants, because the two sets share positions 1 and
     * 2.
     */
    public static final int ATTRS_01010034_TO_7F04031B_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F04031B_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F04031B_INDEX_2 = 2;
    /**
     * Two entries, 2130968868 and 2130969284.
     */
    public static final int[] ATTRS_7F040124 = {
        2130968868, 2130969284
    };
    /**
     * Five entries; 0x330 (816) over 0x7F040000 gives 2130969392.
     */
    public static final int[] ATTRS_7F040330 = {
        2130969392, 2130969394, 2130969493, 2130969700, 2130969837
    };
    /**
     * Constants 0 through 4 cover every position of ATTRS_7F040330.
     */
    public static final int ATTRS_7F040330_INDEX_0 = 0;
    public static final int ATTRS_7F040330_INDEX_1 = 1;
    public static final int ATTRS_7F040330_INDEX_2 = 2;
    public static final int ATTRS_7F040330_INDEX_3 = 3;
    public static final int ATTRS_7F040330_INDEX_4 = 4;
    /**
     * Six entries, all below 0x7F040000; the last three are consecutive, 16843230 to 16843232.
     */
    public static final int[] ATTRS_0101000E_6 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Twenty-three entries: thirteen ids below 0x7F040000, then ten above.
     */
    public static final int[] ATTRS_01010002_23 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968939,
        2130969222, 2130969223, 2130969505, 2130969634, 2130969858
    };
    /**
     * Nine entries; 16842926 (0x01010000 plus 0xAE, 174) is also position 1 of ATTRS_01010057.
     */
    public static final int[] ATTRS_010100AE = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969567, 2130969693
    };
    /**
     * Six consecutive ids, 2130969455 to 2130969460.
     */
    public static final int[] ATTRS_7F04036F = {
        2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460
    };
    /**
     * Ten entries; the first two are consecutive, 2130968630 and 2130968631.
     */
    public static final int[] ATTRS_7F040036 = {
        2130968630, 2130968631, 2130969053, 2130969483, 2130969485, 2130969534, 2130969575, 2130969576,
        2130969577, 2130969878
    };
    /**
     * Two entries; 0x3A3 (931) over 0x7F040000 gives 2130969507.
     */
    public static final int[] ATTRS_7F0403A3 = {
        2130969507, 2130969510
    };
    /**
     * Six entries, opening with 2130968634 (0x7F040000 plus 0x3A, 58).
     */
    public static final int[] ATTRS_7F04003A = {
        2130968634, 2130969008, 2130969293, 2130969461, 2130969484, 2130969642
    };
    /**
     * Two entries, 2130969024 and 2130969294.
     */
    public static final int[] ATTRS_7F0401C0 = {
        2130969024, 2130969294
    };
    /**
     * Three consecutive ids, 2130969748 to 2130969750.
     */
    public static final int[] ATTRS_7F040494 = {
        2130969748, 2130969749, 2130969750
    };
    /**
     * Five entries; 16843093 is 0x01010000 plus 0x155 (341), and 2130969626 closes the set.
     */
    public static final int[] ATTRS_01010155 = {
        16843093, 16843097, 16843173, 2130969395, 2130969626
    };
    /**
     * Constants 0 through 4 cover every position of ATTRS_01010155.
     */
    public static final int ATTRS_01010155_INDEX_0 = 0;
    public static final int ATTRS_01010155_INDEX_1 = 1;
    public static final int ATTRS_01010155_INDEX_2 = 2;
    public static final int ATTRS_01010155_INDEX_3 = 3;
    public static final int ATTRS_01010155_INDEX_4 = 4;
    /**
     * Fourteen entries sharing their first two with ATTRS_7F040053_12; position 13 holds
     * 2130969446.
     */
    public static final int[] ATTRS_7F040053_14 = {
        2130968659, 2130969075, 2130969253, 2130969254, 2130969259, 2130969260, 2130969264, 2130969265,
        2130969266, 2130969278, 2130969279, 2130969280, 2130969289, 2130969446
    };
    /**
     * Constants 0 through 13 cover every position of the fourteen-entry set.
     */
    public static final int ATTRS_7F040053_14_INDEX_0 = 0;
    public static final int ATTRS_7F040053_14_INDEX_1 = 1;
    public static final int ATTRS_7F040053_14_INDEX_2 = 2;
    public static final int ATTRS_7F040053_14_INDEX_3 = 3;
    public static final int ATTRS_7F040053_14_INDEX_4 = 4;
    public static final int ATTRS_7F040053_14_INDEX_5 = 5;
    public static final int ATTRS_7F040053_14_INDEX_6 = 6;
    public static final int ATTRS_7F040053_14_INDEX_7 = 7;
    public static final int ATTRS_7F040053_14_INDEX_8 = 8;
    public static final int ATTRS_7F040053_14_INDEX_9 = 9;
    public static final int ATTRS_7F040053_14_INDEX_10 = 10;
    public static final int ATTRS_7F040053_14_INDEX_11 = 11;
    public static final int ATTRS_7F040053_14_INDEX_12 = 12;
    public static final int ATTRS_7F040053_14_INDEX_13 = 13;
    /**
     * Five entries; 0x26C (620) over 0x7F040000 gives 2130969196.
     */
    public static final int[] ATTRS_7F04026C = {
        2130969196, 2130969262, 2130969447, 2130969518, 2130969524
    };
    /**
     * Thirty-five entries: four ids below 0x7F040000, then 31 above.
     */
    public static final int[] ATTRS_010100B3_35 = {
        16842931, 16842964, 16842973, 16843039, 2130968688, 2130969045, 2130969046, 2130969064,
        2130969075, 2130969196, 2130969254, 2130969256, 2130969258, 2130969259, 2130969260, 2130969261,
        2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
        2130969277, 2130969280, 2130969281, 2130969446, 2130969626, 2130969629, 2130969694, 2130969695,
        2130969696, 2130969697, 2130969859
    };
    /**
     * Two entries, 2130968864 and 2130969747.
     */
    public static final int[] ATTRS_7F040120 = {
        2130968864, 2130969747
    };
    /**
     * Nineteen entries; positions 11 to 15 are consecutive ids, 2130969669 to 2130969673.
     */
    public static final int[] ATTRS_7F04003F = {
        2130968639, 2130969050, 2130969051, 2130969052, 2130969370, 2130969436, 2130969443, 2130969489,
        2130969498, 2130969512, 2130969598, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
        2130969863, 2130969864, 2130969865
    };
    /**
     * Three entries; 16843126 is 0x01010000 plus 0x176 (374).
     */
    public static final int[] ATTRS_01010176 = {
        16843126, 16843465, 2130969515
    };
    /**
     * A single entry, 2130969682.
     */
    public static final int[] ATTRS_7F040452 = {
        2130969682
    };
    /**
     * Five entries; 16842972 is 0x01010000 plus 0xDC (220).
     */
    public static final int[] ATTRS_010100DC = {
        16842972, 16843551, 2130969335, 2130969484, 2130969900
    };
    /**
     * Its one id, 2130969427, is also position 1 of ATTRS_7F040123.
     */
    public static final int[] ATTRS_7F040353 = {
        2130969427
    };
    /**
     * Two entries, 2130969452 and 2130969892.
     */
    public static final int[] ATTRS_7F04036C = {
        2130969452, 2130969892
    };
    /**
     * Two entries, 2130969517 and 2130969523.
     */
    public static final int[] ATTRS_7F0403AD = {
        2130969517, 2130969523
    };
    /**
     * Twelve entries opening with 16842948; positions 3 to 7 are consecutive, 2130969129 to
     * 2130969133.
     */
    public static final int[] ATTRS_010100C4_12 = {
        16842948, 16842987, 16842993, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969295, 2130969596, 2130969660, 2130969675
    };
    /**
     * A single entry, 2130969248.
     */
    public static final int[] ATTRS_7F0402A0 = {
        2130969248
    };
    /**
     * A single entry, 2130968678.
     */
    public static final int[] ATTRS_7F040066 = {
        2130968678
    };
    /**
     * Seventeen entries; 16842970 is 0x01010000 plus 0xDA (218), and four ids below 0x7F040000
     * lead.
     */
    public static final int[] ATTRS_010100DA = {
        16842970, 16843039, 16843296, 16843364, 2130968870, 2130968930, 2130969025, 2130969192,
        2130969224, 2130969292, 2130969578, 2130969579, 2130969610, 2130969611, 2130969698, 2130969707,
        2130969901
    };
    /**
     * Ten entries running from 2130968957 to 2130968967 without 2130968962, which sits at position
     * 8 of ATTRS_010100D4_21.
     */
    public static final int[] ATTRS_7F04017D = {
        2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963, 2130968964, 2130968965,
        2130968966, 2130968967
    };
    /**
     * Constants 0 through 9 cover every position; from INDEX_5 on, the id is 2130968958 plus the
     * index.
     */
    public static final int ATTRS_7F04017D_INDEX_0 = 0;
    public static final int ATTRS_7F04017D_INDEX_1 = 1;
    public static final int ATTRS_7F04017D_INDEX_2 = 2;
    public static final int ATTRS_7F04017D_INDEX_3 = 3;
    public static final int ATTRS_7F04017D_INDEX_4 = 4;
    public static final int ATTRS_7F04017D_INDEX_5 = 5;
    public static final int ATTRS_7F04017D_INDEX_6 = 6;
    public static final int ATTRS_7F04017D_INDEX_7 = 7;
    public static final int ATTRS_7F04017D_INDEX_8 = 8;
    public static final int ATTRS_7F04017D_INDEX_9 = 9;
    /**
     * Eleven entries; positions 0 to 6 are consecutive ids, 2130968946 to 2130968952.
     */
    public static final int[] ATTRS_7F040172 = {
        2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969626,
        2130969629, 2130969691, 2130969692
    };
    /**
     * Twenty-two entries; five ids below 0x7F040000 lead, with 16842766 first.
     */
    public static final int[] ATTRS_0101000E_22 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969194, 2130969195, 2130969287, 2130969288,
        2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969827, 2130969828, 2130969829,
        2130969833, 2130969868, 2130969869, 2130969870, 2130969872
    };
    /**
     * Three consecutive ids, 2130969656 to 2130969658.
     */
    public static final int[] ATTRS_7F040438 = {
        2130969656, 2130969657, 2130969658
    };
    /**
     * Eight entries, opening with 16843039, the same first id as ATTRS_0101011F_22.
     */
    public static final int[] ATTRS_0101011F_8 = {
        16843039, 2130968612, 2130968632, 2130968656, 2130968659, 2130968660, 2130969075, 2130969437
    };
    /**
     * Constants 0 through 7 cover every position of the eight-entry set.
     */
    public static final int ATTRS_0101011F_8_INDEX_0 = 0;
    public static final int ATTRS_0101011F_8_INDEX_1 = 1;
    public static final int ATTRS_0101011F_8_INDEX_2 = 2;
    public static final int ATTRS_0101011F_8_INDEX_3 = 3;
    public static final int ATTRS_0101011F_8_INDEX_4 = 4;
    public static final int ATTRS_0101011F_8_INDEX_5 = 5;
    public static final int ATTRS_0101011F_8_INDEX_6 = 6;
    public static final int ATTRS_0101011F_8_INDEX_7 = 7;
    /**
     * Five entries; 16842930 is 0x01010000 plus 0xB2 (178).
     */
    public static final int[] ATTRS_010100B2 = {
        16842930, 16843126, 16843131, 16843362, 2130969551
    };
    /**
     * Two entries: 16842960 (0x010100D0) and 2130968937 (0x7F040169), which opens ATTRS_7F040169.
     */
    public static final int[] ATTRS_010100D0_TO_7F040169 = {
        16842960, 2130968937
    };
    /**
     * Identical contents to ATTRS_0101011C, held in its own array object.
     */
    public static final int[] ATTRS_0101011C_COPY = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Holds only 16843161, the first id of ATTRS_01010199_4.
     */
    public static final int[] ATTRS_01010199_1 = {
        16843161
    };
    /**
     * A single entry, 2130969026.
     */
    public static final int[] ATTRS_7F0401C2 = {
        2130969026
    };
    /**
     * Fourteen entries; 16843044 is 0x01010000 plus 0x124 (292).
     */
    public static final int[] ATTRS_01010124 = {
        16843044, 16843045, 16843074, 2130969644, 2130969668, 2130969711, 2130969712, 2130969716,
        2130969824, 2130969825, 2130969826, 2130969867, 2130969874, 2130969875
    };
    /**
     * Its one id, 2130969890, is also the last entry of both _7F04008E sets.
     */
    public static final int[] ATTRS_7F040522 = {
        2130969890
    };
    /**
     * Three entries, all below 0x7F040000, opening with 16842754.
     */
    public static final int[] ATTRS_01010002_3 = {
        16842754, 16842994, 16843087
    };
    /**
     * Twenty-six entries: 2130969719 to 2130969740 consecutively, then 2130969742, then 2130969744
     * to 2130969746.
     */
    public static final int[] ATTRS_7F040477 = {
        2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726,
        2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734,
        2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969742, 2130969744,
        2130969745, 2130969746
    };
    /**
     * Sixteen entries: twelve ids below 0x7F040000, then four above; 16842901 is 0x01010000 plus
     * 0x95 (149).
     */
    public static final int[] ATTRS_01010095 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969168, 2130969177, 2130969751, 2130969806
    };
    /**
     * Constants cover positions 0 to 10, 12 and 14; positions 11, 13 and 15 have none.
     */
    public static final int ATTRS_01010095_INDEX_0 = 0;
    public static final int ATTRS_01010095_INDEX_1 = 1;
    public static final int ATTRS_01010095_INDEX_2 = 2;
    public static final int ATTRS_01010095_INDEX_3 = 3;
    public static final int ATTRS_01010095_INDEX_4 = 4;
    public static final int ATTRS_01010095_INDEX_5 = 5;
    public static final int ATTRS_01010095_INDEX_6 = 6;
    public static final int ATTRS_01010095_INDEX_7 = 7;
    public static final int ATTRS_01010095_INDEX_8 = 8;
    public static final int ATTRS_01010095_INDEX_9 = 9;
    public static final int ATTRS_01010095_INDEX_10 = 10;
    public static final int ATTRS_01010095_INDEX_12 = 12;
    public static final int ATTRS_01010095_INDEX_14 = 14;
    /**
     * A single entry, 2130969801 (0x7F040000 plus 0x4C9, 1225).
     */
    public static final int[] ATTRS_7F0404C9 = {
        2130969801
    };
    /**
     * Position 0, the only one in this one-entry array.
     */
    public static final int ATTRS_7F0404C9_INDEX_0 = 0;
    /**
     * Sixty-seven entries: seven ids below 0x7F040000, then 60 above. Positions 7 to 17 are
     * consecutive ids, 2130968694 to 2130968704, and positions 57 and 58 hold 2130969626 and
     * 2130969629.
     */
    public static final int[] ATTRS_0101000E_67 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968694, 2130968695,
        2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
        2130968704, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130969083,
        2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969094, 2130969095, 2130969096,
        2130969097, 2130969098, 2130969099, 2130969100, 2130969103, 2130969198, 2130969199, 2130969200,
        2130969201, 2130969206, 2130969207, 2130969208, 2130969209, 2130969529, 2130969530, 2130969531,
        2130969532, 2130969533, 2130969544, 2130969545, 2130969546, 2130969564, 2130969565, 2130969566,
        2130969626, 2130969629, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969704,
        2130969705, 2130969706
    };
    /**
     * Constants cover positions 0 to 56 and 59 to 66; positions 57 and 58 have none.
     */
    public static final int ATTRS_0101000E_67_INDEX_0 = 0;
    public static final int ATTRS_0101000E_67_INDEX_1 = 1;
    public static final int ATTRS_0101000E_67_INDEX_2 = 2;
    public static final int ATTRS_0101000E_67_INDEX_3 = 3;
    public static final int ATTRS_0101000E_67_INDEX_4 = 4;
    public static final int ATTRS_0101000E_67_INDEX_5 = 5;
    public static final int ATTRS_0101000E_67_INDEX_6 = 6;
    public static final int ATTRS_0101000E_67_INDEX_7 = 7;
    public static final int ATTRS_0101000E_67_INDEX_8 = 8;
    public static final int ATTRS_0101000E_67_INDEX_9 = 9;
    public static final int ATTRS_0101000E_67_INDEX_10 = 10;
    public static final int ATTRS_0101000E_67_INDEX_11 = 11;
    public static final int ATTRS_0101000E_67_INDEX_12 = 12;
    public static final int ATTRS_0101000E_67_INDEX_13 = 13;
    public static final int ATTRS_0101000E_67_INDEX_14 = 14;
    public static final int ATTRS_0101000E_67_INDEX_15 = 15;
    public static final int ATTRS_0101000E_67_INDEX_16 = 16;
    public static final int ATTRS_0101000E_67_INDEX_17 = 17;
    public static final int ATTRS_0101000E_67_INDEX_18 = 18;
    public static final int ATTRS_0101000E_67_INDEX_19 = 19;
    public static final int ATTRS_0101000E_67_INDEX_20 = 20;
    public static final int ATTRS_0101000E_67_INDEX_21 = 21;
    public static final int ATTRS_0101000E_67_INDEX_22 = 22;
    public static final int ATTRS_0101000E_67_INDEX_23 = 23;
    public static final int ATTRS_0101000E_67_INDEX_24 = 24;
    public static final int ATTRS_0101000E_67_INDEX_25 = 25;
    public static final int ATTRS_0101000E_67_INDEX_26 = 26;
    public static final int ATTRS_0101000E_67_INDEX_27 = 27;
    public static final int ATTRS_0101000E_67_INDEX_28 = 28;
    public static final int ATTRS_0101000E_67_INDEX_29 = 29;
    public static final int ATTRS_0101000E_67_INDEX_30 = 30;
    public static final int ATTRS_0101000E_67_INDEX_31 = 31;
    public static final int ATTRS_0101000E_67_INDEX_32 = 32;
    public static final int ATTRS_0101000E_67_INDEX_33 = 33;
    public static final int ATTRS_0101000E_67_INDEX_34 = 34;
    public static final int ATTRS_0101000E_67_INDEX_35 = 35;
    public static final int ATTRS_0101000E_67_INDEX_36 = 36;
    public static final int ATTRS_0101000E_67_INDEX_37 = 37;
    public static final int ATTRS_0101000E_67_INDEX_38 = 38;
    public static final int ATTRS_0101000E_67_INDEX_39 = 39;
    public static final int ATTRS_0101000E_67_INDEX_40 = 40;
    public static final int ATTRS_0101000E_67_INDEX_41 = 41;
    public static final int ATTRS_0101000E_67_INDEX_42 = 42;
    public static final int ATTRS_0101000E_67_INDEX_43 = 43;
    public static final int ATTRS_0101000E_67_INDEX_44 = 44;
    public static final int ATTRS_0101000E_67_INDEX_45 = 45;
    public static final int ATTRS_0101000E_67_INDEX_46 = 46;
    public static final int ATTRS_0101000E_67_INDEX_47 = 47;
    public static final int ATTRS_0101000E_67_INDEX_48 = 48;
    public static final int ATTRS_0101000E_67_INDEX_49 = 49;
    public static final int ATTRS_0101000E_67_INDEX_50 = 50;
    public static final int ATTRS_0101000E_67_INDEX_51 = 51;
    public static final int ATTRS_0101000E_67_INDEX_52 = 52;
    public static final int ATTRS_0101000E_67_INDEX_53 = 53;
    public static final int ATTRS_0101000E_67_INDEX_54 = 54;
    public static final int ATTRS_0101000E_67_INDEX_55 = 55;
    public static final int ATTRS_0101000E_67_INDEX_56 = 56;
    public static final int ATTRS_0101000E_67_INDEX_59 = 59;
    public static final int ATTRS_0101000E_67_INDEX_60 = 60;
    public static final int ATTRS_0101000E_67_INDEX_61 = 61;
    public static final int ATTRS_0101000E_67_INDEX_62 = 62;
    public static final int ATTRS_0101000E_67_INDEX_63 = 63;
    public static final int ATTRS_0101000E_67_INDEX_64 = 64;
    public static final int ATTRS_0101000E_67_INDEX_65 = 65;
    public static final int ATTRS_0101000E_67_INDEX_66 = 66;
    /**
     * Three entries; the last, 2130969090, is 0x7F040000 plus 0x202 (514), and it follows
     * 2130969089.
     */
    public static final int[] ATTRS_01010034_TO_7F040202 = {
        16842804, 2130969089, 2130969090
    };
    /**
     * Cover all three positions of this set.
     */
    public static final int ATTRS_01010034_TO_7F040202_INDEX_0 = 0;
    public static final int ATTRS_01010034_TO_7F040202_INDEX_1 = 1;
    public static final int ATTRS_01010034_TO_7F040202_INDEX_2 = 2;
    /**
     * Thirty entries. Positions 5 to 10 hold 2130968940 to 2130968945, the same run found at
     * positions 3 to 8 of ATTRS_7F04004A_29.
     */
    public static final int[] ATTRS_010100AF_30 = {
        16842927, 16843072, 2130968712, 2130968878, 2130968879, 2130968940, 2130968941, 2130968942,
        2130968943, 2130968944, 2130968945, 2130969391, 2130969393, 2130969438, 2130969446, 2130969491,
        2130969492, 2130969551, 2130969699, 2130969701, 2130969702, 2130969836, 2130969840, 2130969841,
        2130969842, 2130969843, 2130969844, 2130969845, 2130969848, 2130969849
    };
    /**
     * Eight entries: seven ids below 0x7F040000, then 2130968659.
     */
    public static final int[] ATTRS_01010034_8 = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659
    };
    /**
     * Twelve entries; 16843552 is 0x01010000 plus 0x320 (800), and positions 0 to 8 are
     * consecutive ids up to 16843560.
     */
    public static final int[] ATTRS_01010320 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969876
    };
    /**
     * Eleven entries, opening with 16842960, the same first id as ATTRS_010100D0_3.
     */
    public static final int[] ATTRS_010100D0_11 = {
        16842960, 2130968648, 2130968933, 2130968934, 2130969069, 2130969294, 2130969481, 2130969534,
        2130969676, 2130969877, 2130969879
    };
    /**
     * Five entries; positions 1 to 4 are consecutive ids, 2130969592 to 2130969595.
     */
    public static final int[] ATTRS_7F040169 = {
        2130968937, 2130969592, 2130969593, 2130969594, 2130969595
    };
    /**
     * Five entries; the first, 16842752, is exactly 0x01010000.
     */
    public static final int[] ATTRS_01010000 = {
        16842752, 16842970, 2130969519, 2130969522, 2130969816
    };
    /**
     * Three entries; its last two, 2130968659 and 2130968660, sit at positions 6 and 7 of
     * ATTRS_010100D4_21.
     */
    public static final int[] ATTRS_010100D4_3 = {
        16842964, 2130968659, 2130968660
    };
    /**
     * Holds only 16842948, the first entry of every other _010100C4 set.
     */
    public static final int[] ATTRS_010100C4_1 = {
        16842948
    };
    /**
     * Three entries; the last two are consecutive, 16842994 and 16842995.
     */
    public static final int[] ATTRS_010100D0_3 = {
        16842960, 16842994, 16842995
    };
}
