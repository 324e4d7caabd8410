/*
 * Wraps a positional list of strings together with an AppLocale. Each getter reads one fixed index
 * of the list and casts that element to String, so the order of the list alone decides which text
 * a getter returns. Nothing is computed or cached: every call goes straight to the list, which is
 * held as the reference passed to the constructor. Getters appear in no index order, and the
 * largest index read is 212.
 */
package app.ui;

import app.core.AppLocale;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Localized strings of one locale, looked up by position
public final class StringTable {
    /**
     * Non-null and fixed at construction; it names the locale the list was built for.
     */
    public final AppLocale locale;
    /**
     * An untyped list held by reference, with each element cast on access. If the caller changes
     * that list later, the getters see the change.
     */
    public final List values;

    /**
     * Only nullness is checked here, not size or element types. A short or mixed list therefore
     * fails only when a getter reaches a bad position.
     */
    public StringTable(List values, AppLocale locale) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.values = values;
        this.locale = locale;
    }

    /**
     * Needs at least 179 entries; with 178 or fewer, List.get throws IndexOutOfBoundsException
     * rather than returning a fallback.
     */
    public final String getString178() {
        return (String) this.values.get(178);
    }

    /**
     * If position 155 holds something other than a String, the cast throws ClassCastException. A
     * null element passes the cast and is returned as null.
     */
    public final String getString155() {
        return (String) this.values.get(155);
    }

    public final String getString41() {
        return (String) this.values.get(41);
    }

    /**
     * Index 26 directly follows index 25, which getString25 below reads. Inserting or removing an
     * earlier entry shifts both, along with every higher getter, to different text.
     */
    public final String getString26() {
        return (String) this.values.get(26);
    }

    public final String getString168() {
        return (String) this.values.get(168);
    }

    public final String getString157() {
        return (String) this.values.get(157);
    }

    public final String getString45() {
        return (String) this.values.get(45);
    }

    public final String getString25() {
        return (String) this.values.get(25);
    }

    public final String getString161() {
        return (String) this.values.get(161);
    }

    /**
     * Position 128 is the 129th entry, since positions count from 0.
     */
    public final String getString128() {
        return (String) this.values.get(128);
    }

    public final String getString47() {
        return (String) this.values.get(47);
    }

    public final String getString56() {
        return (String) this.values.get(56);
    }

    public final String getString181() {
        return (String) this.values.get(181);
    }

    public final String getString111() {
        return (String) this.values.get(111);
    }

    public final String getString46() {
        return (String) this.values.get(46);
    }

    /**
     * Reads index 22. Because the getters are in no index order, find a position by the number
     * passed to get rather than by where the method sits in the file.
     */
    public final String getString22() {
        return (String) this.values.get(22);
    }

    public final String getString185() {
        return (String) this.values.get(185);
    }

    public final String getString133() {
        return (String) this.values.get(133);
    }

    public final String getString42() {
        return (String) this.values.get(42);
    }

    /**
     * Position 6 is the seventh entry, so a list of seven strings is the shortest one that
     * satisfies this getter.
     */
    public final String getString6() {
        return (String) this.values.get(6);
    }

    public final String getString188() {
        return (String) this.values.get(188);
    }

    public final String getString125() {
        return (String) this.values.get(125);
    }

    public final String getString59() {
        return (String) this.values.get(59);
    }

    public final String getString85() {
        return (String) this.values.get(85);
    }

    public final String getString187() {
        return (String) this.values.get(187);
    }

    public final String getString120() {
        return (String) this.values.get(120);
    }

    public final String getString50() {
        return (String) this.values.get(50);
    }

    public final String getString83() {
        return (String) this.values.get(83);
    }

    public final String getString186() {
        return (String) this.values.get(186);
    }

    public final String getString108() {
        return (String) this.values.get(108);
    }

    public final String getString51() {
        return (String) this.values.get(51);
    }

    public final String getString84() {
        return (String) this.values.get(84);
    }

    /**
     * Requires a list of at least 204 entries.
     */
    public final String getString203() {
        return (String) this.values.get(203);
    }

    public final String getString107() {
        return (String) this.values.get(107);
    }

    /**
     * Position 0 works on any non-empty list; on an empty list even this first lookup throws
     * IndexOutOfBoundsException.
     */
    public final String getString0() {
        return (String) this.values.get(0);
    }

    public final String getString81() {
        return (String) this.values.get(81);
    }

    public final String getString196() {
        return (String) this.values.get(196);
    }

    public final String getString115() {
        return (String) this.values.get(115);
    }

    /**
     * A one-entry list satisfies getString0 but fails here, because position 1 needs two entries.
     */
    public final String getString1() {
        return (String) this.values.get(1);
    }

    public final String getString82() {
        return (String) this.values.get(82);
    }

    public final String getString201() {
        return (String) this.values.get(201);
    }

    public final String getString113() {
        return (String) this.values.get(113);
    }

    public final String getString2() {
        return (String) this.values.get(2);
    }

    public final String getString200() {
        return (String) this.values.get(200);
    }

    public final String getString114() {
        return (String) this.values.get(114);
    }

    public final String getString58() {
        return (String) this.values.get(58);
    }

    public final String getString183() {
        return (String) this.values.get(183);
    }

    public final String getString151() {
        return (String) this.values.get(151);
    }

    public final String getString13() {
        return (String) this.values.get(13);
    }

    /**
     * Index 207 is among the highest positions read; getString212 sets the overall minimum size.
     */
    public final String getString207() {
        return (String) this.values.get(207);
    }

    public final String getString131() {
        return (String) this.values.get(131);
    }

    public final String getString10() {
        return (String) this.values.get(10);
    }

    public final String getString175() {
        return (String) this.values.get(175);
    }

    public final String getString124() {
        return (String) this.values.get(124);
    }

    /**
     * 212 is the largest index any getter here reads, so 213 entries is the smallest list on which
     * no getter goes out of range.
     */
    public final String getString212() {
        return (String) this.values.get(212);
    }

    public final String getString162() {
        return (String) this.values.get(162);
    }

    public final String getString152() {
        return (String) this.values.get(152);
    }

    public final String getString9() {
        return (String) this.values.get(9);
    }

    /**
     * Each call performs a fresh List.get, so the cost of a call is whatever the supplied List
     * implementation charges for index 204.
     */
    public final String getString204() {
        return (String) this.values.get(204);
    }

    public final String getString104() {
        return (String) this.values.get(104);
    }

    public final String getString14() {
        return (String) this.values.get(14);
    }

    public final String getString205() {
        return (String) this.values.get(205);
    }

    public final String getString105() {
        return (String) this.values.get(105);
    }

    public final String getString12() {
        return (String) this.values.get(12);
    }

    public final String getString167() {
        return (String) this.values.get(167);
    }

    public final String getString119() {
        return (String) this.values.get(119);
    }

    /**
     * Returns the element exactly as stored; this class applies no trimming, formatting or
     * fallback text.
     */
    public final String getString8() {
        return (String) this.values.get(8);
    }

    public final String getString202() {
        return (String) this.values.get(202);
    }

    public final String getString129() {
        return (String) this.values.get(129);
    }

    public final String getString7() {
        return (String) this.values.get(7);
    }

    public final String getString166() {
        return (String) this.values.get(166);
    }

    /**
     * Needs at least 159 entries. A list cut off anywhere between 159 and 212 entries still serves
     * this getter, while higher-index getters throw.
     */
    public final String getString158() {
        return (String) this.values.get(158);
    }

    public final String getString11() {
        return (String) this.values.get(11);
    }

    public final String getString184() {
        return (String) this.values.get(184);
    }

    public final String getString149() {
        return (String) this.values.get(149);
    }

    public final String getString53() {
        return (String) this.values.get(53);
    }

    public final String getString206() {
        return (String) this.values.get(206);
    }

    public final String getString130() {
        return (String) this.values.get(130);
    }

    public final String getString136() {
        return (String) this.values.get(136);
    }

    /**
     * Position 182 needs 183 entries. A single entry missing anywhere before it moves the text
     * returned here by one slot.
     */
    public final String getString182() {
        return (String) this.values.get(182);
    }

    public final String getString118() {
        return (String) this.values.get(118);
    }

    public final String getString142() {
        return (String) this.values.get(142);
    }

    public final String getString171() {
        return (String) this.values.get(171);
    }

    public final String getString121() {
        return (String) this.values.get(121);
    }

    public final String getString137() {
        return (String) this.values.get(137);
    }

    public final String getString192() {
        return (String) this.values.get(192);
    }

    public final String getString150() {
        return (String) this.values.get(150);
    }

    public final String getString145() {
        return (String) this.values.get(145);
    }

    /**
     * Reads position 76 when called, not from a snapshot taken in the constructor.
     */
    public final String getString76() {
        return (String) this.values.get(76);
    }

    public final String getString179() {
        return (String) this.values.get(179);
    }

    public final String getString123() {
        return (String) this.values.get(123);
    }

    public final String getString139() {
        return (String) this.values.get(139);
    }

    public final String getString71() {
        return (String) this.values.get(71);
    }

    public final String getString180() {
        return (String) this.values.get(180);
    }

    public final String getString122() {
        return (String) this.values.get(122);
    }

    public final String getString138() {
        return (String) this.values.get(138);
    }

    public final String getString73() {
        return (String) this.values.get(73);
    }

    /**
     * Requires 161 entries. The returned String is the list's own element, and since String is
     * immutable, callers cannot alter the table through it.
     */
    public final String getString160() {
        return (String) this.values.get(160);
    }

    public final String getString103() {
        return (String) this.values.get(103);
    }

    public final String getString146() {
        return (String) this.values.get(146);
    }

    public final String getString78() {
        return (String) this.values.get(78);
    }

    public final String getString165() {
        return (String) this.values.get(165);
    }

    /**
     * Position 134 needs 135 entries. The element's type is checked only here at the cast, not
     * when the table is built.
     */
    public final String getString134() {
        return (String) this.values.get(134);
    }

    public final String getString148() {
        return (String) this.values.get(148);
    }

    public final String getString75() {
        return (String) this.values.get(75);
    }

    public final String getString176() {
        return (String) this.values.get(176);
    }

    public final String getString156() {
        return (String) this.values.get(156);
    }

    public final String getString144() {
        return (String) this.values.get(144);
    }

    public final String getString72() {
        return (String) this.values.get(72);
    }

    /**
     * Index 189 must be within the list's size; if the list is shorter, this throws even though
     * lower-index getters keep working.
     */
    public final String getString189() {
        return (String) this.values.get(189);
    }

    public final String getString159() {
        return (String) this.values.get(159);
    }

    public final String getString147() {
        return (String) this.values.get(147);
    }

    public final String getString18() {
        return (String) this.values.get(18);
    }

    public final String getString91() {
        return (String) this.values.get(91);
    }

    public final String getString68() {
        return (String) this.values.get(68);
    }

    public final String getString143() {
        return (String) this.values.get(143);
    }

    public final String getString77() {
        return (String) this.values.get(77);
    }

    public final String getString95() {
        return (String) this.values.get(95);
    }

    /**
     * Requires at least 210 entries, close to the 213 the highest getter needs.
     */
    public final String getString209() {
        return (String) this.values.get(209);
    }

    public final String getString126() {
        return (String) this.values.get(126);
    }

    public final String getString210() {
        return (String) this.values.get(210);
    }

    public final String getString93() {
        return (String) this.values.get(93);
    }

    /**
     * Reads index 67, the 68th entry; removing any one entry before it would make this return what
     * was at index 68.
     */
    public final String getString67() {
        return (String) this.values.get(67);
    }

    public final String getString135() {
        return (String) this.values.get(135);
    }

    public final String getString79() {
        return (String) this.values.get(79);
    }

    public final String getString94() {
        return (String) this.values.get(94);
    }

    public final String getString17() {
        return (String) this.values.get(17);
    }

    /**
     * Index 19 is reachable by any list of 20 or more strings.
     */
    public final String getString19() {
        return (String) this.values.get(19);
    }

    public final String getString74() {
        return (String) this.values.get(74);
    }

    public final String getString87() {
        return (String) this.values.get(87);
    }

    public final String getString66() {
        return (String) this.values.get(66);
    }

    public final String getString39() {
        return (String) this.values.get(39);
    }

    public final String getString70() {
        return (String) this.values.get(70);
    }

    public final String getString96() {
        return (String) this.values.get(96);
    }

    public final String getString65() {
        return (String) this.values.get(65);
    }

    /**
     * Index 38 needs a list of at least 39 strings.
     */
    public final String getString38() {
        return (String) this.values.get(38);
    }

    public final String getString69() {
        return (String) this.values.get(69);
    }

    public final String getString89() {
        return (String) this.values.get(89);
    }

    public final String getString61() {
        return (String) this.values.get(61);
    }

    public final String getString3() {
        return (String) this.values.get(3);
    }

    public final String getString86() {
        return (String) this.values.get(86);
    }

    public final String getString98() {
        return (String) this.values.get(98);
    }

    public final String getString62() {
        return (String) this.values.get(62);
    }

    public final String getString4() {
        return (String) this.values.get(4);
    }

    public final String getString88() {
        return (String) this.values.get(88);
    }

    public final String getString92() {
        return (String) this.values.get(92);
    }

    public final String getString60() {
        return (String) this.values.get(60);
    }

    /**
     * Positions count from 0, so this is the 34th string in the list.
     */
    public final String getString33() {
        return (String) this.values.get(33);
    }

    public final String getString97() {
        return (String) this.values.get(97);
    }

    public final String getString90() {
        return (String) this.values.get(90);
    }

    public final String getString99() {
        return (String) this.values.get(99);
    }

    /**
     * Index 20 directly follows index 19, which getString19 above reads.
     */
    public final String getString20() {
        return (String) this.values.get(20);
    }

    public final String getString195() {
        return (String) this.values.get(195);
    }

    public final String getString80() {
        return (String) this.values.get(80);
    }

    public final String getString63() {
        return (String) this.values.get(63);
    }

    public final String getString27() {
        return (String) this.values.get(27);
    }

    public final String getString173() {
        return (String) this.values.get(173);
    }

    public final String getString110() {
        return (String) this.values.get(110);
    }

    public final String getString64() {
        return (String) this.values.get(64);
    }

    public final String getString31() {
        return (String) this.values.get(31);
    }

    /**
     * Needs 195 entries, but a table meant to serve every getter must reach 213 because of
     * getString212.
     */
    public final String getString194() {
        return (String) this.values.get(194);
    }

    public final String getString116() {
        return (String) this.values.get(116);
    }

    public final String getString208() {
        return (String) this.values.get(208);
    }

    public final String getString29() {
        return (String) this.values.get(29);
    }

    public final String getString191() {
        return (String) this.values.get(191);
    }

    public final String getString117() {
        return (String) this.values.get(117);
    }

    /**
     * Position 5 is the sixth entry; positions 0 through 5 all have getters in this class.
     */
    public final String getString5() {
        return (String) this.values.get(5);
    }

    public final String getString32() {
        return (String) this.values.get(32);
    }

    public final String getString198() {
        return (String) this.values.get(198);
    }

    public final String getString112() {
        return (String) this.values.get(112);
    }

    public final String getString140() {
        return (String) this.values.get(140);
    }

    public final String getString30() {
        return (String) this.values.get(30);
    }

    /**
     * Index 177 sits just before 178, which the first getter in the class reads. Their order in
     * the list, not in this file, decides which text each one returns.
     */
    public final String getString177() {
        return (String) this.values.get(177);
    }

    public final String getString153() {
        return (String) this.values.get(153);
    }

    public final String getString57() {
        return (String) this.values.get(57);
    }

    public final String getString28() {
        return (String) this.values.get(28);
    }

    public final String getString193() {
        return (String) this.values.get(193);
    }

    public final String getString127() {
        return (String) this.values.get(127);
    }

    public final String getString40() {
        return (String) this.values.get(40);
    }

    public final String getString48() {
        return (String) this.values.get(48);
    }

    public final String getString197() {
        return (String) this.values.get(197);
    }

    public final String getString132() {
        return (String) this.values.get(132);
    }

    public final String getString44() {
        return (String) this.values.get(44);
    }

    public final String getString24() {
        return (String) this.values.get(24);
    }

    /**
     * Requires at least 175 entries. Like every getter here, it throws rather than returning null
     * when the index is out of range.
     */
    public final String getString174() {
        return (String) this.values.get(174);
    }

    public final String getString106() {
        return (String) this.values.get(106);
    }

    public final String getString211() {
        return (String) this.values.get(211);
    }

    public final String getString49() {
        return (String) this.values.get(49);
    }

    public final String getString172() {
        return (String) this.values.get(172);
    }

    public final String getString154() {
        return (String) this.values.get(154);
    }

    public final String getString43() {
        return (String) this.values.get(43);
    }

    /**
     * The last getter in the file but not the last index: position 23 needs only 24 entries.
     */
    public final String getString23() {
        return (String) this.values.get(23);
    }
}
