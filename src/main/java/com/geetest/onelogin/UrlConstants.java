/*
 * Holds a fixed table of strings that is built once, when the class is first used, and read
 * through static getters. The first 64 slots hold single characters, and every later slot is
 * either a short literal or a concatenation of earlier slots, so its text exists only after the
 * static block has run its assignments in order. Callers get only the returned strings, which are
 * immutable, never the array itself. The class is abstract and has only static members, so it is
 * used without an instance.
 */
package com.geetest.onelogin;

public abstract class UrlConstants {

    // Entries from 64 on are assembled from the single-character entries when the class loads.
    private static final String[] pool = new String[138];
    static {
        // Slots 0 to 9 hold the ten decimal digits in order, so slot n holds the digit n.
        pool[0] = "0";
        pool[1] = "1";
        pool[2] = "2";
        pool[3] = "3";
        pool[4] = "4";
        pool[5] = "5";
        pool[6] = "6";
        pool[7] = "7";
        pool[8] = "8";
        pool[9] = "9";
        // Slots 10 to 35 hold the lowercase letters in alphabetical order: slot 10 + k holds the
        // letter at zero-based position k.
        pool[10] = "a";
        pool[11] = "b";
        pool[12] = "c";
        pool[13] = "d";
        pool[14] = "e";
        pool[15] = "f";
        pool[16] = "g";
        pool[17] = "h";
        pool[18] = "i";
        pool[19] = "j";
        pool[20] = "k";
        pool[21] = "l";
        pool[22] = "m";
        pool[23] = "n";
        pool[24] = "o";
        pool[25] = "p";
        pool[26] = "q";
        pool[27] = "r";
        pool[28] = "s";
        pool[29] = "t";
        pool[30] = "u";
        pool[31] = "v";
        pool[32] = "w";
        pool[33] = "x";
        pool[34] = "y";
        pool[35] = "z";
        // Slots 36 to 61 repeat that order in uppercase, so slot 36 + k is the uppercase form of
        // slot 10 + k; slots 12 and 38, for example, hold one letter in its two cases.
        pool[36] = "A";
        pool[37] = "B";
        pool[38] = "C";
        pool[39] = "D";
        pool[40] = "E";
        pool[41] = "F";
        pool[42] = "G";
        pool[43] = "H";
        pool[44] = "I";
        pool[45] = "J";
        pool[46] = "K";
        pool[47] = "L";
        pool[48] = "M";
        pool[49] = "N";
        pool[50] = "O";
        pool[51] = "P";
        pool[52] = "Q";
        pool[53] = "R";
        pool[54] = "S";
        pool[55] = "T";
        pool[56] = "U";
        pool[57] = "V";
        pool[58] = "W";
        pool[59] = "X";
        pool[60] = "Y";
        pool[61] = "Z";
        // Slots 62 and 63 hold the two punctuation characters that composed slots use as
        // separators.
        pool[62] = ".";
        pool[63] = "_";
        // From here on each assignment should read only slots filled earlier, so the order of
        // these lines matters: a slot still null would add the text null to the result, because
        // Java string concatenation turns a null reference into that word. Slot 64 is four
        // characters long, one per slot read.
        pool[64] = pool[62] + pool[13] + pool[10] + pool[29];
        pool[65] = pool[62] + pool[13] + pool[11];
        pool[66] = pool[16] + pool[14] + pool[14] + pool[29] + pool[14] + pool[28] + pool[29];
        pool[67] = pool[24] + pool[23] + pool[14] + pool[21] + pool[24] + pool[16] + pool[18] + pool[23];
        pool[68] = pool[50] + pool[23] + pool[14] + pool[47] + pool[24] + pool[16] + pool[18] + pool[23];
        // Composed slots can build on other composed slots: slot 69 joins slot 68 (eight
        // characters) and slot 65 (three), giving eleven, so 65 and 68 must be filled first.
        pool[69] = pool[68] + pool[65];
        pool[70] = pool[23] + pool[30] + pool[22] + pool[11] + pool[14] + pool[27];
        // Slots 71 to 73 are single-character literals placed among the composed entries; slot 73
        // later opens each of the last three slots.
        pool[71] = "ª";
        pool[72] = "?";
        pool[73] = "/";
        pool[74] = pool[16] + pool[14] + pool[29];
        pool[75] = pool[28] + pool[14] + pool[29];
        pool[76] = pool[24] + pool[25] + pool[14] + pool[23];
        pool[77] = pool[10] + pool[23] + pool[13] + pool[27] + pool[24] + pool[18] + pool[13];
        pool[78] = pool[32] + pool[14] + pool[11] + pool[20] + pool[18] + pool[29];
        pool[79] = pool[58] + pool[14] + pool[11] + pool[57] + pool[18] + pool[14] + pool[32];
        pool[80] = pool[58] + pool[14] + pool[11] + pool[38] + pool[17] + pool[27] + pool[24] + pool[22] + pool[14] + pool[38] + pool[21] + pool[18] + pool[14] + pool[23] + pool[29];
        pool[81] = pool[58] + pool[14] + pool[11] + pool[57] + pool[18] + pool[14] + pool[32] + pool[38] + pool[21] + pool[18] + pool[14] + pool[23] + pool[29];
        pool[82] = pool[58] + pool[14] + pool[11] + pool[54] + pool[14] + pool[29] + pool[29] + pool[18] + pool[23] + pool[16] + pool[28];
        pool[83] = pool[13] + pool[10] + pool[21] + pool[31] + pool[18] + pool[20];
        pool[84] = pool[28] + pool[34] + pool[28] + pool[29] + pool[14] + pool[22];
        pool[85] = pool[38] + pool[21] + pool[10] + pool[28] + pool[28] + pool[47] + pool[24] + pool[10] + pool[13] + pool[14] + pool[27];
        // Slot 86 is three single characters followed by all eleven characters of slot 85, so it
        // is 14 characters long.
        pool[86] = pool[39] + pool[14] + pool[33] + pool[85];
        pool[87] = pool[36] + pool[25] + pool[25];
        pool[88] = pool[41] + pool[18] + pool[21] + pool[14];
        pool[89] = pool[36] + pool[12] + pool[12] + pool[14] + pool[28] + pool[28];
        pool[90] = pool[36] + pool[21] + pool[21] + pool[24] + pool[32];
        pool[91] = pool[27] + pool[14] + pool[22] + pool[24] + pool[31] + pool[14];
        pool[92] = pool[40] + pool[23] + pool[10] + pool[11] + pool[21] + pool[14] + pool[13];
        pool[93] = pool[38] + pool[10] + pool[12] + pool[17] + pool[14];
        // Slots 94 to 97 share the prefix slot 77, slot 62, slot 78, slot 62 and then end with one
        // of slots 79 to 82, so changing 77 or 78 changes all four.
        pool[94] = pool[77] + pool[62] + pool[78] + pool[62] + pool[79];
        pool[95] = pool[77] + pool[62] + pool[78] + pool[62] + pool[80];
        pool[96] = pool[77] + pool[62] + pool[78] + pool[62] + pool[81];
        pool[97] = pool[77] + pool[62] + pool[78] + pool[62] + pool[82];
        // Slot 98 mixes composed slots 66, 67 and 81 with single characters, all separated by slot
        // 62.
        pool[98] = pool[12] + pool[24] + pool[22] + pool[62] + pool[66] + pool[62] + pool[67] + pool[62] + pool[31] + pool[18] + pool[14] + pool[32] + pool[62] + pool[32] + pool[14] + pool[11] + pool[31] + pool[18] + pool[14] + pool[32] + pool[62] + pool[42] + pool[29] + pool[81];
        pool[99] = pool[19] + pool[10] + pool[31] + pool[10] + pool[62] + pool[21] + pool[10] + pool[23] + pool[16] + pool[62] + pool[85];
        // Slot 100 joins composed slots 83, 84 and 86 with slot 62, so through 86 it also depends
        // on slot 85.
        pool[100] = pool[83] + pool[62] + pool[84] + pool[62] + pool[86];
        pool[101] = pool[74] + pool[36] + pool[28] + pool[28] + pool[14] + pool[29] + pool[28];
        pool[102] = pool[74] + pool[85];
        pool[103] = pool[21] + pool[24] + pool[10] + pool[13] + pool[38] + pool[21] + pool[10] + pool[28] + pool[28];
        pool[104] = pool[74] + pool[47] + pool[10] + pool[34] + pool[24] + pool[30] + pool[29] + pool[51] + pool[10] + pool[27] + pool[10] + pool[22] + pool[28];
        pool[104] = pool[74] + pool[47] + pool[10] + pool[34] + pool[24] + pool[30] + pool[29] + pool[51] + pool[10] + pool[27] + pool[10] + pool[22] + pool[28];
        // Slot 105 has the same thirteen-part tail as slot 104 but starts with slot 75 instead of
        // 74; slots 102, 111, 112 and 116 to 126 likewise start with slot 74 or 75.
        pool[105] = pool[75] + pool[47] + pool[10] + pool[34] + pool[24] + pool[30] + pool[29] + pool[51] + pool[10] + pool[27] + pool[10] + pool[22] + pool[28];
        pool[106] = pool[74] + pool[51] + pool[10] + pool[27] + pool[14] + pool[23] + pool[29];
        pool[107] = pool[91] + pool[36] + pool[21] + pool[21] + pool[57] + pool[18] + pool[14] + pool[32] + pool[28];
        pool[108] = pool[13] + pool[14] + pool[28] + pool[29] + pool[27] + pool[24] + pool[34];
        pool[109] = pool[12] + pool[10] + pool[23] + pool[42] + pool[24] + pool[37] + pool[10] + pool[12] + pool[20];
        pool[110] = pool[16] + pool[24] + pool[37] + pool[10] + pool[12] + pool[20];
        pool[111] = pool[75] + pool[80];
        pool[112] = pool[75] + pool[81];
        pool[113] = pool[91] + pool[45] + pool[10] + pool[31] + pool[10] + pool[28] + pool[12] + pool[27] + pool[18] + pool[25] + pool[29] + pool[44] + pool[23] + pool[29] + pool[14] + pool[27] + pool[15] + pool[10] + pool[12] + pool[14];
        pool[114] = pool[74] + pool[54] + pool[14] + pool[29] + pool[29] + pool[18] + pool[23] + pool[16] + pool[28];
        pool[115] = pool[21] + pool[24] + pool[10] + pool[13] + pool[56] + pool[27] + pool[21];
        pool[116] = pool[75] + pool[45] + pool[10] + pool[31] + pool[10] + pool[54] + pool[12] + pool[27] + pool[18] + pool[25] + pool[29] + pool[92];
        pool[117] = pool[75] + pool[54] + pool[10] + pool[31] + pool[14] + pool[51] + pool[10] + pool[28] + pool[28] + pool[32] + pool[24] + pool[27] + pool[13];
        pool[118] = pool[75] + pool[90] + pool[41] + pool[18] + pool[21] + pool[14] + pool[89];
        pool[119] = pool[75] + pool[87] + pool[93] + pool[48] + pool[10] + pool[33] + pool[54] + pool[18] + pool[35] + pool[14];
        pool[120] = pool[75] + pool[90] + pool[38] + pool[24] + pool[23] + pool[29] + pool[14] + pool[23] + pool[29] + pool[89];
        pool[121] = pool[75] + pool[39] + pool[10] + pool[29] + pool[10] + pool[11] + pool[10] + pool[28] + pool[14] + pool[92];
        pool[122] = pool[75] + pool[39] + pool[24] + pool[22] + pool[54] + pool[29] + pool[24] + pool[27] + pool[10] + pool[16] + pool[14] + pool[92];
        // Slot 123 opens with slots 75, 87 and 93 exactly as slot 119 does, then ends with slot
        // 92.
        pool[123] = pool[75] + pool[87] + pool[93] + pool[92];
        pool[124] = pool[75] + pool[56] + pool[28] + pool[14] + pool[58] + pool[18] + pool[13] + pool[14] + pool[57] + pool[18] + pool[14] + pool[32] + pool[51] + pool[24] + pool[27] + pool[29];
        pool[125] = pool[75] + pool[90] + pool[88] + pool[89] + pool[41] + pool[27] + pool[24] + pool[22] + pool[88] + pool[56] + pool[53] + pool[47] + pool[28];
        // Slot 126 ends with the same run that slot 125 has from slot 89 onward; slots 118, 120,
        // 125 and 126 all begin with slot 75 followed by slot 90.
        pool[126] = pool[75] + pool[90] + pool[56] + pool[23] + pool[18] + pool[31] + pool[14] + pool[27] + pool[28] + pool[10] + pool[21] + pool[89] + pool[41] + pool[27] + pool[24] + pool[22] + pool[88] + pool[56] + pool[53] + pool[47] + pool[28];
        pool[127] = pool[28] + pool[14] + pool[10] + pool[12] + pool[17] + pool[37] + pool[24] + pool[33] + pool[45] + pool[10] + pool[31] + pool[10] + pool[37] + pool[27] + pool[18] + pool[13] + pool[16] + pool[14] + pool[63];
        pool[128] = pool[10] + pool[12] + pool[12] + pool[14] + pool[28] + pool[28] + pool[18] + pool[11] + pool[18] + pool[21] + pool[18] + pool[29] + pool[34];
        // Slot 129 is slot 128 (13 characters) plus nine single characters, 22 in all, so slot 128
        // must be assigned first; both have getters.
        pool[129] = pool[128] + pool[55] + pool[27] + pool[10] + pool[31] + pool[14] + pool[27] + pool[28] + pool[10] + pool[21];
        pool[130] = pool[25] + pool[27] + pool[24] + pool[12] + pool[14] + pool[14] + pool[13];
        pool[131] = pool[12] + pool[10] + pool[23] + pool[12] + pool[14] + pool[21];
        pool[132] = pool[12] + pool[27] + pool[14] + pool[10] + pool[29] + pool[14] + pool[51] + pool[10] + pool[12] + pool[20] + pool[10] + pool[16] + pool[14] + pool[38] + pool[24] + pool[23] + pool[29] + pool[14] + pool[33] + pool[29];
        pool[133] = pool[28] + pool[14] + pool[29] + pool[47] + pool[24] + pool[10] + pool[13] + pool[58] + pool[18] + pool[29] + pool[17] + pool[50] + pool[31] + pool[14] + pool[27] + pool[31] + pool[18] + pool[14] + pool[32] + pool[48] + pool[24] + pool[13] + pool[14];
        pool[134] = pool[28] + pool[14] + pool[29] + pool[47] + pool[10] + pool[34] + pool[24] + pool[30] + pool[29] + pool[36] + pool[21] + pool[16] + pool[24] + pool[27] + pool[18] + pool[29] + pool[17] + pool[22];
        // Slots 135 to 137 each start with slot 73 and use slot 62 after it; slot 137 is the only
        // composed entry that reads digit slots, 8 and 3.
        pool[135] = pool[73] + pool[62] + pool[28] + pool[34] + pool[28] + pool[29] + pool[14] + pool[22] + pool[63] + pool[21] + pool[24] + pool[16] + pool[62] + pool[29] + pool[27] + pool[10] + pool[12] + pool[14];
        pool[136] = pool[73] + pool[29] + pool[14] + pool[23] + pool[12] + pool[14] + pool[23] + pool[29] + pool[73] + pool[62] + pool[39] + pool[27] + pool[31] + pool[61] + pool[51] + pool[61] + pool[52];
        pool[137] = pool[73] + pool[10] + pool[21] + pool[18] + pool[25] + pool[10] + pool[34] + pool[73] + pool[62] + pool[58] + pool[16] + pool[8] + pool[3] + pool[39] + pool[54] + pool[3];
    }

    /**
     * Each getter returns the slot with the same number. Calling any of them triggers class
     * initialization, which the JVM runs once while other threads wait, so the table is complete
     * before a getter returns. Slots such as 65 and 68 have no getter and reach callers only
     * inside the strings built from them.
     */
    public static String getPoolString62() {return pool[62];}
    public static String getPoolString69() {return pool[69];}
    public static String getPoolString70() {return pool[70];}
    public static String getPoolString71() {return pool[71];}
    public static String getPoolString72() {return pool[72];}
    public static String getPoolString94() {return pool[94];}
    public static String getPoolString95() {return pool[95];}
    public static String getPoolString96() {return pool[96];}
    public static String getPoolString97() {return pool[97];}
    public static String getPoolString98() {return pool[98];}
    public static String getPoolString99() {return pool[99];}
    public static String getPoolString100() {return pool[100];}
    public static String getPoolString102() {return pool[102];}
    public static String getPoolString103() {return pool[103];}
    public static String getPoolString105() {return pool[105];}
    public static String getPoolString106() {return pool[106];}
    public static String getPoolString107() {return pool[107];}
    public static String getPoolString108() {return pool[108];}
    public static String getPoolString109() {return pool[109];}
    public static String getPoolString110() {return pool[110];}
    public static String getPoolString111() {return pool[111];}
    public static String getPoolString112() {return pool[112];}
    public static String getPoolString113() {return pool[113];}
    public static String getPoolString114() {return pool[114];}
    public static String getPoolString115() {return pool[115];}
    public static String getPoolString116() {return pool[116];}
    public static String getPoolString117() {return pool[117];}
    public static String getPoolString118() {return pool[118];}
    public static String getPoolString119() {return pool[119];}
    public static String getPoolString120() {return pool[120];}
    public static String getPoolString121() {return pool[121];}
    public static String getPoolString122() {return pool[122];}
    public static String getPoolString123() {return pool[123];}
    public static String getPoolString124() {return pool[124];}
    public static String getPoolString125() {return pool[125];}
    public static String getPoolString126() {return pool[126];}
    public static String getPoolString127() {return pool[127];}
    public static String getPoolString128() {return pool[128];}
    public static String getPoolString129() {return pool[129];}
    public static String getPoolString133() {return pool[133];}
    public static String getPoolString134() {return pool[134];}
    public static String getPoolString135() {return pool[135];}
    public static String getPoolString136() {return pool[136];}
    /**
     * Every slot from 0 to 137 is assigned, and concatenation never yields null, so every getter
     * returns a non-null string.
     */
    public static String getPoolString137() {return pool[137];}

}
