/*
 * Shows a three-item menu from string table entries 0 to 2. Help or About swaps in a text screen
 * of table lines, Exit ends the MIDlet, and back restores the same kept menu.
 */
package ru.welmevio.rapidball;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import ru.welmevio.rapidball.menu.InfoCanvas;
import ru.welmevio.rapidball.menu.MenuCanvas;
import ru.welmevio.resources.StringTable;

public class Main extends MIDlet {

  private MenuCanvas menu;

  public void startApp() {
    menu = new MenuCanvas(lines(0, 3), this);
    Display.getDisplay(this).setCurrent(menu);
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
  }

  // Помощь, о программе или выход
  public void itemSelected(MenuCanvas canvas) {
    int item = canvas.getSelected();
    if (item == 2) notifyDestroyed();
    else Display.getDisplay(this).setCurrent(new InfoCanvas(item == 0 ? lines(3, 7) : lines(10, 3), 2, this));
  }

  // Возврат в меню с экрана текста
  public void back() {
    // The reopened menu starts on Help again.
    menu.resetSelection(0);
    Display.getDisplay(this).setCurrent(menu);
  }

  // Строки таблицы подряд, начиная с first
  private static String[] lines(int first, int count) {
    String[] temp = new String[count];
    // An id past the end of the table throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < count; i++) temp[i] = StringTable.get(first + i);
    return temp;
  }
}
