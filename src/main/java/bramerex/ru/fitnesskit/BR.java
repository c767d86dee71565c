/*
 * Fixed integer ids, one per name, numbered in alphabetical order of the names from _all at 0 up
 * to user at 11.
 */
package bramerex.ru.fitnesskit;

public class BR {
  public static final int _all = 0;

  public static final int card = 1;

  public static final int cardItem = 2;

  public static final int client = 3;

  public static final int data = 4;

  public static final int friend = 5;

  public static final int item = 6;

  public static final int lesson = 7;

  public static final int money = 8;

  public static final int payment = 9;

  public static final int presenter = 10;

  public static final int user = 11;
}
