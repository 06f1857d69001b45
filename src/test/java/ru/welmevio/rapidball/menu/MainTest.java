/*
 * Launches the game once in a headless emulator and drives the live screens through keyPressed,
 * polling the display for each screen change. All tests share that one MIDlet, so they run in name
 * order: each leaves the menu on Help for the next, and the exit test must come last.
 */
package ru.welmevio.rapidball.menu;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Игра в эмуляторе; клавиши: -1 вверх, -2 вниз, -5 огонь
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainTest {

  static MIDlet midlet;

  @BeforeClass
  public static void start() {
    // The emulator creates Main itself, and the bridge then hands back that instance.
    Headless.main(new String[] {"--appclassloader", "system", "ru.welmevio.rapidball.Main"});
    midlet = MIDletBridge.getCurrentMIDlet();
  }

  // Ждёт смены экрана
  static MenuCanvas current(Displayable was) throws Exception {
    // Polls every 50 ms for up to 5 seconds. With null it just waits for the first screen, and on
    // timeout it returns whatever is current.
    for (int i = 0; i < 100 && Display.getDisplay(midlet).getCurrent() == was; i++) Thread.sleep(50);
    return (MenuCanvas) Display.getDisplay(midlet).getCurrent();
  }

  @Test
  public void a_startShowsMenu() throws Exception {
    MenuCanvas menu = current(null);
    assertArrayEquals(new String[] {"Help", "About", "Exit"}, menu.items);
    assertEquals(0, menu.getSelected());
  }

  @Test
  public void b_upAndDownStopAtEnds() throws Exception {
    MenuCanvas menu = current(null);
    menu.keyPressed(-1);
    assertEquals(0, menu.getSelected());
    for (int i = 0; i < 3; i++) menu.keyPressed(-2);
    assertEquals(2, menu.getSelected());
    menu.keyPressed(-1);
    menu.keyPressed(-1);
    assertEquals(0, menu.getSelected());
  }

  @Test
  public void c_helpAndAboutShowTextAndGoBack() throws Exception {
    String[] first = {"Up, Down:", "A ball game"};
    for (int item = 0; item < 2; item++) {
      MenuCanvas menu = current(null);
      if (item == 1) menu.keyPressed(-2);
      menu.keyPressed(-5);
      MenuCanvas info = current(menu);
      String[] lines = info.items;
      int n = lines.length;
      assertTrue(info instanceof InfoCanvas);
      assertEquals(first[item], lines[0]);
      // Each text screen is expected to end with two empty lines and Back, whatever its length.
      assertArrayEquals(new String[] {"", "", "Back"}, Arrays.copyOfRange(lines, n - 3, n));
      info.keyPressed(-1);
      info.keyPressed(-2);
      // Up then down must land on the last line, Back.
      assertEquals(n - 1, info.getSelected());
      info.keyPressed(-5);
      assertSame(menu, current(info));
      assertEquals(0, menu.getSelected());
    }
  }

  @Test
  public void d_exitEndsMidlet() throws Exception {
    MenuCanvas menu = current(null);
    menu.keyPressed(-2);
    menu.keyPressed(-2);
    menu.keyPressed(-5);
    // The bridge's current MIDlet is polled for up to 5 seconds until it is no longer this one.
    for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++) Thread.sleep(50);
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
