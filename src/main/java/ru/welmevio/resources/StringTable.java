package ru.welmevio.resources;

// Все тексты программы
public final class StringTable {

  private static final String[] strings = {
    // 0-2: меню
    "Help", "About", "Exit",
    // 3-9: помощь
    "Up, Down:", "move the ball", "to an item.", "Fire:", "choose the item.", "Fire on Back:", "return to the menu.",
    // 10-12: о программе
    "A ball game", "for MIDP 2.0 phones.", "Version 1.0",
    // 13: последний пункт экрана текста
    "Back"
  };

  public static String get(int id) {
    return strings[id];
  }
}
