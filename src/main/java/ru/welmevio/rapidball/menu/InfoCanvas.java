package ru.welmevio.rapidball.menu;

import ru.welmevio.resources.StringTable;
import ru.welmevio.rapidball.Main;

public final class InfoCanvas extends MenuCanvas {

  public InfoCanvas(String[] items, int blankLines, Main main) {
    super(makeLines(items, blankLines), main);
    // The ball stays on the appended last entry, because keyPressed never moves the selection.
    selected = this.items.length - 1;
  }

  public final void keyPressed(int key) {
	  if(getGameAction(key) == FIRE) main.back();
  }
  
  // Добавление пустых строк и последнего пункта после текста
  private static String[] makeLines(String[] items, int blankLines) {
  	
    // Text lines, then blankLines empty lines, then one final entry: 3 lines with blankLines 2 gives 6.
    String[] temp = new String[items.length + blankLines + 1];
    System.arraycopy(items, 0, temp, 0, items.length);

    for(int i = 0; i < blankLines; i++) 
    temp[items.length+i] = "";

    temp[temp.length-1] = StringTable.get(13);

    return temp;
  }
}
