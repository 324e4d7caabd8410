/*
 * Wraps a locale and a list of strings and exposes each list position through its own accessor. No
 * accessor checks size or content: each one indexes the list when called and returns whatever
 * entry sits there, null included. The accessors appear in no index order, so the number in a name
 * is the only guide to which position it reads.
 */
package app.messages;

import java.util.List;

import app.core.AppLocale;

/**
 * Fixed-position string table. Each stringAtN accessor reads index N of values, so the list's
 * order is the contract between producer and readers. Reordering or inserting entries silently
 * changes what every later accessor returns.
 */
public final class MessageTable {
   /**
    * The field is public, so callers can also read positions directly with values.get, bypassing
    * the named accessors.
    */
   public final List<String> values;
   public final AppLocale locale;

   /**
    * The list is stored as given, not copied, so later changes to it show through the accessors.
    */
   public MessageTable(List<String> values, AppLocale locale) {
      this.values = values;
      this.locale = locale;
   }

   /**
    * Each accessor reads the list at call time; a list shorter than the index throws
    * IndexOutOfBoundsException here rather than at construction.
    */
   public final String stringAt39() {
      // The cast to String runs at call time, so a non-String element placed in the list through a
      // raw reference throws ClassCastException here rather than at construction.
      return (String)this.values.get(39);
   }

   /**
    * A null entry at 28 comes back as null, and callers get no fallback text.
    */
   public final String stringAt28() {
      return (String)this.values.get(28);
   }

   /**
    * Index 0 is the lowest position read; accessors exist for every index from 0 to 52.
    */
   public final String stringAt0() {
      // Reads the first slot, so even an empty list fails here with IndexOutOfBoundsException.
      return (String)this.values.get(0);
   }

   /**
    * Index 42 needs a list of at least 43 entries; a 40-entry list serves stringAt39 but throws
    * here.
    */
   public final String stringAt42() {
      return (String)this.values.get(42);
   }

   public final String stringAt1() {
      return (String)this.values.get(1);
   }

   public final String stringAt3() {
      return (String)this.values.get(3);
   }

   public final String stringAt7() {
      return (String)this.values.get(7);
   }

   public final String stringAt8() {
      return (String)this.values.get(8);
   }

   public final String stringAt9() {
      return (String)this.values.get(9);
   }

   public final String stringAt10() {
      return (String)this.values.get(10);
   }

   public final String stringAt37() {
      return (String)this.values.get(37);
   }

   public final String stringAt15() {
      return (String)this.values.get(15);
   }

   /**
    * With 51 entries, stringAt50 works while stringAt51 and stringAt52 throw, so a short list
    * breaks only the highest accessors.
    */
   public final String stringAt50() {
      return (String)this.values.get(50);
   }

   public final String stringAt38() {
      return (String)this.values.get(38);
   }

   public final String stringAt29() {
      return (String)this.values.get(29);
   }

   public final String stringAt40() {
      return (String)this.values.get(40);
   }

   public final String stringAt16() {
      return (String)this.values.get(16);
   }

   public final String stringAt6() {
      return (String)this.values.get(6);
   }

   public final String stringAt17() {
      return (String)this.values.get(17);
   }

   public final String stringAt18() {
      return (String)this.values.get(18);
   }

   public final String stringAt19() {
      return (String)this.values.get(19);
   }

   public final String stringAt20() {
      return (String)this.values.get(20);
   }

   public final String stringAt13() {
      return (String)this.values.get(13);
   }

   public final String stringAt14() {
      return (String)this.values.get(14);
   }

   public final String stringAt49() {
      return (String)this.values.get(49);
   }

   public final String stringAt11() {
      return (String)this.values.get(11);
   }

   /**
    * stringAt2 sits between stringAt11 and stringAt12 in the file, because the order of
    * declaration says nothing about the order of the list.
    */
   public final String stringAt2() {
      return (String)this.values.get(2);
   }

   public final String stringAt12() {
      return (String)this.values.get(12);
   }

   public final String stringAt4() {
      return (String)this.values.get(4);
   }

   /**
    * The same string may appear at two positions; each accessor still returns only its own slot.
    */
   public final String stringAt51() {
      return (String)this.values.get(51);
   }

   public final String stringAt35() {
      return (String)this.values.get(35);
   }

   public final String stringAt32() {
      return (String)this.values.get(32);
   }

   public final String stringAt5() {
      return (String)this.values.get(5);
   }

   /**
    * Inserting one string anywhere before position 33 makes this accessor return what used to sit
    * at 32.
    */
   public final String stringAt33() {
      return (String)this.values.get(33);
   }

   public final String stringAt34() {
      return (String)this.values.get(34);
   }

   public final String stringAt30() {
      return (String)this.values.get(30);
   }

   public final String stringAt45() {
      return (String)this.values.get(45);
   }

   public final String stringAt47() {
      return (String)this.values.get(47);
   }

   public final String stringAt43() {
      return (String)this.values.get(43);
   }

   public final String stringAt44() {
      return (String)this.values.get(44);
   }

   /**
    * Index 46 falls between stringAt44 and stringAt47 in value but not in placement, so editing
    * one of them means matching the number, not the neighbouring accessors.
    */
   public final String stringAt46() {
      return (String)this.values.get(46);
   }

   public final String stringAt31() {
      return (String)this.values.get(31);
   }

   public final String stringAt41() {
      return (String)this.values.get(41);
   }

   public final String stringAt26() {
      return (String)this.values.get(26);
   }

   public final String stringAt21() {
      return (String)this.values.get(21);
   }

   public final String stringAt25() {
      return (String)this.values.get(25);
   }

   public final String stringAt22() {
      return (String)this.values.get(22);
   }

   public final String stringAt24() {
      return (String)this.values.get(24);
   }

   public final String stringAt27() {
      return (String)this.values.get(27);
   }

   public final String stringAt23() {
      return (String)this.values.get(23);
   }

   public final String stringAt36() {
      return (String)this.values.get(36);
   }

   /**
    * 52 is the highest index read, so values needs at least 53 entries for all accessors to
    * succeed.
    */
   public final String stringAt52() {
      return (String)this.values.get(52);
   }

   public final String stringAt48() {
      // Declared last yet reading 48, which any list long enough for stringAt52 also covers.
      return (String)this.values.get(48);
   }
}
