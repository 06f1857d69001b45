/*
 * Draws a vertically centered list of text rows on a full-screen canvas, with a ball image on each
 * side of the selected row. Up and down keys move the selection, and FIRE hands the canvas to
 * main.itemSelected, which can read the choice through getSelected. The static block computes the
 * row height and offsets once from the ball image and the small system font, and all instances
 * share them.
 */
package ru.welmevio.rapidball.menu;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import ru.welmevio.rapidball.Main;

public class MenuCanvas extends Canvas {
	
  protected Main main;
  protected String[] items;
  protected int selected;

  private int width;
  private int height;
  private int top;
  
  // Шрифт для отрисовки списка
  private static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  
  // Отступы
  private static int imageOffset;
  private static int textOffset;
  
  // Изображение мяча для отрисовки у выделенного пункта
  private static Image ballImage;
  
  // Высота ряда
  private static int rowHeight;

  static { 
	  try {
		  ballImage = Image.createImage("/png/ball.png");
      
		  // Установка отступа текста
		  textOffset = (ballImage.getHeight() - font.getHeight() ) >> 1;
      
		  // Если текст выше мяча, смещается мяч, а не текст
		  if (textOffset < 0) { 
      	imageOffset = -textOffset; 
      	textOffset = 0;
		  }
      
		  rowHeight = Math.max(font.getHeight(), ballImage.getHeight());
	  } catch(Exception e) {
	  	e.printStackTrace();
	  }
	}

  public MenuCanvas(String[] items, Main main) {
    this.main = main;
    this.items = items;
    setFullScreenMode(true);

    width = getWidth();
    height = getHeight();

    // When there are more rows than fit on the screen, top becomes negative and the first rows are
    // drawn above the screen.
    top = (height - (rowHeight * items.length)) >> 1;

    selected = 0;
  }

  public void paint(Graphics g) {

    // Отрисовка фона
    g.setColor(0xd6b498);
    g.fillRect(0, 0, width, height);

    // Отрисовка текста
    g.setFont(font);
    g.setColor(0x000000);

    int y = top;
    int x;

    for (int i = 0; i < items.length; i++) {

        x = (width - font.stringWidth(items[i])) >> 1;
        g.drawString(items[i], x, y + textOffset, 0);

        if (i == selected) {
        	
            // Each ball sits one pixel outside its side of the text.
            g.drawImage(ballImage, x - ballImage.getWidth() - 1, y + imageOffset, 0);
            g.drawImage(ballImage, x + font.stringWidth(items[i]) + 1, y + imageOffset, 0);
        }
        y += rowHeight;
    }
  }

  // Получение выбранного пункта меню
  public final int getSelected() {
  	return selected;
  }

  // Сброс выбора
  public final void resetSelection(int newItem) {
  	selected = newItem;
  	repaint();
  }

  // Работа с клавиатурой
  public void keyPressed(int key) {
    switch (getGameAction(key)) {
        // Up
        case UP:
        	// The selection stops at both ends and does not wrap.
        	if(selected > 0) selected--; 
            break;
        // Down
        case DOWN:
        	if(selected != items.length - 1) selected++;
            break;
        // Fire
        case FIRE:
        	main.itemSelected(this);
            break;
    }
    // Repaints after every key, including keys with no game action.
    repaint();
  }
  
}
