// The variable ids of the app's binding classes, as the data-binding compiler writes BR (the ids GeneratedDataBinderMapper names).
package app.ui.binding;

/**
 * Each constant is the int id that setVariable and notifyPropertyChanged use for the binding
 * variable of the same name.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, as used when a whole object reports a change.
   */
  public static final int _all = 0;

  /**
   * After _all, the ids follow the alphabetical order of the names. Adding or removing a variable
   * shifts later ids, so they must not be stored.
   */
  public static final int amount = 1;

  public static final int category = 2;

  public static final int csgo = 3;

  public static final int data = 4;

  public static final int empty = 5;

  public static final int exponent = 6;

  public static final int good = 7;

  public static final int header = 8;

  public static final int item = 9;

  public static final int match = 10;

  public static final int matchRecord = 11;

  public static final int msgItem = 12;

  public static final int news = 13;

  public static final int option = 14;

  public static final int order = 15;

  public static final int push = 16;

  public static final int quiz = 17;

  public static final int record = 18;

  public static final int setting = 19;

  public static final int tab = 20;

  public static final int tabHeader = 21;

  public static final int user = 22;
}
